/*
 * Map with String keys that keeps its keys in insertion order.
 */
package com.mc.web;

import java.util.LinkedHashMap;

public class MCMap extends LinkedHashMap<String, Object> {
}
