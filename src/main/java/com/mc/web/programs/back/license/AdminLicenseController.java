/*
 * Exposes license administration under /admin/license, passing each request's parameters unchanged
 * to AdminLicenseService.
 */
package com.mc.web.programs.back.license;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a RestController, it writes each returned map as the response body, which the tests read as
 * JSON.
 */
@RestController
@RequestMapping("/admin/license")
public class AdminLicenseController {
	@Autowired
	private AdminLicenseService service;

	/**
	 * These mappings set no HTTP method, so any method reaches them; the tests use POST.
	 */
	@RequestMapping("/list")
	public Map list(@RequestParam Map<String, String> param) throws Exception {
		return service.list(param);
	}

	@RequestMapping("/view")
	public Map view(@RequestParam Map<String, String> param) throws Exception {
		return service.view(param);
	}

	@RequestMapping("/write")
	public Map write(@RequestParam Map<String, String> param) throws Exception {
		return service.write(param);
	}

	@RequestMapping("/modify")
	public Map modify(@RequestParam Map<String, String> param) throws Exception {
		return service.modify(param);
	}

	@RequestMapping("/del")
	public Map del(@RequestParam Map<String, String> param) throws Exception {
		return service.del(param);
	}

	/**
	 * Returns nothing because the service writes the downloadable license file straight into the
	 * response.
	 */
	@RequestMapping("/issue")
	public void issue(@RequestParam Map<String, String> param, HttpServletRequest req, HttpServletResponse res) {
		service.issue(param, req, res);
	}
}
