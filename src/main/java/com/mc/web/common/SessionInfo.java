/*
 * Stores the current request's authenticated user name under admin_id in param; the value is null
 * when nobody is logged in, and the call throws outside a request thread.
 */
package com.mc.web.common;

import java.util.Map;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class SessionInfo {
	public static void sessionAuth(Map param) {
		param.put("admin_id", ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getRemoteUser());
	}
}
