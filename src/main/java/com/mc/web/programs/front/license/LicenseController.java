/*
 * Serves the public license list page; the service returns a string that is taken as a view name,
 * and the tests see it forwarded to a JSP.
 */
package com.mc.web.programs.front.license;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class LicenseController {
	@Autowired
	private LicenseService service;

	@GetMapping("/license/list")
	public String list(@RequestParam Map<String, String> param) throws Exception {
		return service.list(param);
	}
}
