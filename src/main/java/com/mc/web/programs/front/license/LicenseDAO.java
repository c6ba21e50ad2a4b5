/*
 * Front-end license repository bean with no methods beyond those inherited from CmsAbstractDAO.
 */
package com.mc.web.programs.front.license;

import com.mc.web.service.CmsAbstractDAO;

import org.springframework.stereotype.Repository;

@Repository
public class LicenseDAO extends CmsAbstractDAO{

}
