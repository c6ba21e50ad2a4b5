/*
 * Runs the admin license operations on top of AdminLicenseDAO. list returns the page rows and the
 * pagination data in a single map. write, modify and del first pass the parameter map to
 * SessionInfo.sessionAuth, adjust some keys and then return the DAO's row count under "rst". issue
 * loads a license as a LicenseDTO and streams its toString text to the response as a download
 * named license.txt.
 */
package com.mc.web.programs.back.license.impl;

import com.mc.common.util.DateUtil;
import com.mc.web.MCMap;
import com.mc.web.common.SessionInfo;
import com.mc.web.programs.back.license.AdminLicenseDAO;
import com.mc.web.programs.back.license.AdminLicenseService;
import com.mc.web.programs.back.license.LicenseDTO;

import egovframework.rte.fdl.cmmn.EgovAbstractServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminLicenseServiceImpl extends EgovAbstractServiceImpl implements AdminLicenseService{
	@Autowired
	private AdminLicenseDAO dao;

	@Override
	public Map list(Map param) throws Exception {
		Map rstMap = new HashMap<>();
		rstMap.put("list", this.dao.list(param));
		rstMap.put("pagination", this.dao.pagination(param));
		return rstMap;
	}

	@Override
	public MCMap view(Map param) throws Exception {
		return this.dao.view(param);
	}

	@Override
	public Map write(Map param) throws Exception {
		SessionInfo.sessionAuth(param);
		Map rstMap = new HashMap<>();
		// issued_dt must be in yyyy-MM-dd form. It is reformatted to yyyyMMdd, which gives the
		// prefix "eGov" + yyyyMMdd + "-" for the write statement.
		param.put("build_id_prefix", new StringBuilder("eGov")
				  						.append(DateUtil.simpleDateFormat((String) param.get("issued_dt"), "yyyy-MM-dd", "yyyyMMdd" ))
				  						.append("-").toString());
		// When gubun is the string "0", mac_address is replaced with "-" whatever value was
		// submitted. modify applies the same rule.
		if("0".equals(param.get("gubun"))) {
			param.put("mac_address" , "-");
		}
		rstMap.put("rst", this.dao.write(param));
		return rstMap;
	}

	@Override
	public Map modify(Map param) throws Exception {
		SessionInfo.sessionAuth(param);
		Map rstMap = new HashMap<>();
		if("0".equals(param.get("gubun"))) {
			param.put("mac_address" , "-");
		}
		rstMap.put("rst", this.dao.modify(param));
		return rstMap;
	}

	@Override
	public Map del(Map param) throws Exception {
		SessionInfo.sessionAuth(param);
		Map rstMap = new HashMap<>();
		rstMap.put("rst", this.dao.del(param));
		return rstMap;
	}

	@Override
	public void issue(Map<String, String> param, HttpServletRequest req, HttpServletResponse res) {
		// If no row matches, view is null and view.toString() throws NullPointerException, which
		// the IOException handler below does not catch.
		LicenseDTO view = this.dao.view2(param);

		res.setContentType("application/octet-stream; charset=utf-8");
        res.setHeader("Content-Disposition", "filename=license.txt");
        InputStream is = null;

        try {
        	ServletOutputStream outputStream = res.getOutputStream();
            is = new ByteArrayInputStream(view.toString().getBytes());
            byte[] buf = new byte[1024];
            int bytesread = 0, bytesBuffered = 0;
            // Copies the bytes in 1024-byte chunks and flushes each time more than 1 MiB has been
            // written since the last flush.
            while( (bytesread = is.read( buf )) > -1 ) {
                outputStream.write( buf, 0, bytesread );
                bytesBuffered += bytesread;
                if (bytesBuffered > 1024*1024) { //flush after 1MB
                    bytesBuffered = 0;
                    outputStream.flush();
                }
            }
		} catch (IOException e) {
			// Copy errors are only printed, so the method returns normally with a partial or empty
			// body.
			e.printStackTrace();
		}
	}

}
