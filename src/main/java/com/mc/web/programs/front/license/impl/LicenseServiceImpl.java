/*
 * Serves the front-end license list page by returning the fixed view path "programs/license/list".
 * The parameter map has no effect on the result, and the method never throws despite its
 * declaration.
 */
package com.mc.web.programs.front.license.impl;

import com.mc.web.programs.front.license.LicenseDAO;
import com.mc.web.programs.front.license.LicenseService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LicenseServiceImpl implements LicenseService{
	@Autowired
	private LicenseDAO dao;

	@Override
	public String list(Map<String, String> param) throws Exception {

		return "programs/license/list";
	}

}
