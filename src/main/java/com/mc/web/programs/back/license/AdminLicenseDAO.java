/*
 * Maps each admin license operation onto a statement in the License mapper namespace through the
 * inherited selectList, selectOne and update helpers, passing the caller's parameter map through
 * as given.
 */
package com.mc.web.programs.back.license;

import com.mc.web.MCMap;
import com.mc.web.service.CmsAbstractDAO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdminLicenseDAO extends CmsAbstractDAO{
	public List<MCMap> list(Map param) {
		return selectList("License.list", param);
	}

	public MCMap pagination(Map param) {
		return (MCMap) selectOne("License.pagination", param);
	}

	public MCMap view(Map param) {
		return (MCMap) selectOne("License.view", param);
	}

	/**
	 * write, modify and del all run through update and return its int result, which the service
	 * wraps under the "rst" key.
	 */
	public int write(Map param) {
		return update("License.write", param);
	}

	public int modify(Map param) {
		return update("License.modify", param);
	}

	public int del(Map param) {
		return update("License.del", param);
	}

	/**
	 * Unlike view, this returns the row as a LicenseDTO, whose toString builds the issued license
	 * text.
	 */
	public LicenseDTO view2(Map<String, String> param) {
		return (LicenseDTO) selectOne("License.view2", param);
	}

}
