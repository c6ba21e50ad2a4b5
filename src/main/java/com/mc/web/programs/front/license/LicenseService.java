/*
 * Front-end license service contract whose single method resolves the license list view.
 */
package com.mc.web.programs.front.license;

import java.util.Map;

public interface LicenseService {
	String list(Map<String, String> param) throws Exception;
}
