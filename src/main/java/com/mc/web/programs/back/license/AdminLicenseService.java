/*
 * Admin license operations: list, view, write, modify and del take a parameter map and return maps
 * or rows, while issue writes a license file to the HTTP response.
 */
package com.mc.web.programs.back.license;

import com.mc.web.MCMap;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface AdminLicenseService {
	Map list(Map param) throws Exception;

	MCMap view(Map param) throws Exception;

	Map write(Map param) throws Exception;

	Map modify(Map param) throws Exception;

	Map del(Map param) throws Exception;

	void issue(Map<String, String> param, HttpServletRequest req, HttpServletResponse res);
}
