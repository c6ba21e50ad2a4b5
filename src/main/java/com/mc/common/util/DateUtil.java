/*
 * Parses a date string with fromPattern and reprints it with toPattern; input that does not match
 * throws.
 */
package com.mc.common.util;

import java.text.SimpleDateFormat;

public class DateUtil {
	public static String simpleDateFormat(String date, String fromPattern, String toPattern) throws Exception {
		return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
	}
}
