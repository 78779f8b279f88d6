/*
 * Android log wrappers that put every message under one shared tag, prefixed with the simple class
 * name of the object passed in.
 */
package com.ixneren.reader.singlebook.utils;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "READER";
	
	public static void d(Object c, String msg) {
		String cName = getClassName(c);
		Log.d(TAG, cName+" "+msg);
	}
	public static void e(Object c, String msg) {
		String cName = getClassName(c);
		Log.e(TAG, cName+" "+msg);
	}
	public static void i(Object c, String msg) {
		String cName = getClassName(c);
		Log.i(TAG, cName+" "+msg);
	}
	
	/**
	 * Takes the part of the binary class name after the last dot, so a nested class keeps its
	 * "Outer$Inner" form.
	 */
	private static String getClassName(Object c) {
		String[] tmp = c.getClass().getName().split("\\.");
		return tmp[tmp.length-1];
	}
}
