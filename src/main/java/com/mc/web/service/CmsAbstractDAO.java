/*
 * Base for DAOs that run MyBatis mapped statements, named by query id, through one injected
 * SqlSessionTemplate.
 */
package com.mc.web.service;

import java.util.List;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class CmsAbstractDAO {
	@Autowired
	private SqlSessionTemplate sqlSession;

	public <E> List<E> selectList(String queryId, Object param) {
		return sqlSession.selectList(queryId, param);
	}

	public Object selectOne(String queryId, Object param) {
		return sqlSession.selectOne(queryId, param);
	}

	/**
	 * Returns the number of rows the statement affected.
	 */
	public int update(String queryId, Object param) {
		return sqlSession.update(queryId, param);
	}
}
