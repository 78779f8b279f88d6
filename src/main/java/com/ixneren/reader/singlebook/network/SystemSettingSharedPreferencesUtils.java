/*
 * Wraps one private SharedPreferences file, opened in the constructor, with typed read and write
 * helpers and shared key names. Every writer goes through the single Editor made at construction
 * and calls commit, so each write is saved before returning. Readers fall back to false, 0, 0.0 or
 * an empty string when a key is absent.
 */
package com.ixneren.reader.singlebook.network;

import android.content.Context;
import android.content.SharedPreferences;

public class SystemSettingSharedPreferencesUtils {
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	public static final String selectedKey = "selected";
	public static final String pushSettingKey = "pushSettingKey";
	public static final String downloadBookCoverKey = "isAllowPic";
	public static final String lastReadBookName = "LastReadBookNameKey";

	private final static int MODE = Context.MODE_PRIVATE;
	public static final String isFirstRunKey = "firstRun";

	public static final String userTokenId = "userTokenId";
	public static final String downLoadStatus = "downloadStatusFlag";
	public static final String downloadingStatus = "downloadingFlag";

	/**
	 * Scratch value for readStr only; it is overwritten on each call.
	 */
	private String getStr;

	public SystemSettingSharedPreferencesUtils(Context ctx) {
		sp = ctx.getSharedPreferences(
				"com.ixneren.reader.singlebook.moyan.works", MODE);
		editor = sp.edit();
	}

	public SharedPreferences getSharedPreferences() {
		return sp;
	}

	/**
	 * Only this writer returns the commit result; a null value fails when unboxed for putBoolean.
	 */
	public boolean saveBool(String key, Boolean value) {
		editor.putBoolean(key, value);
		return editor.commit();
	}

	public boolean readBool(String key, boolean defaultBool) {
		return sp.getBoolean(key, defaultBool);
	}

	public boolean readBool(String key) {
		return sp.getBoolean(key, false);
	}

	/**
	 * Defaults to true, so covers load unless false has been stored under the key.
	 */
	public boolean isLoadPicCover(String key) {
		return sp.getBoolean(key, true);
	}

	public void saveStr(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public String readStr(String key) {
		try {
			// getString throws if the key holds a non-string value, and that case also gives an
			// empty string.
			getStr = sp.getString(key, "");
		} catch (Exception e) {
			getStr = "";
		}
		return getStr;
	}

	public void register(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		sp.registerOnSharedPreferenceChangeListener(listener);
	}

	// save
	public void putInt(String key , int value){
		editor.putInt(key, value) ;
		editor.commit() ;
	}

	public int getInt(String key){
		return sp.getInt(key, 0);
	}	
	public void putFloat(String key ,float value){
		editor.putFloat(key, value) ;
		editor.commit() ;
	}
	public float getFloat(String key){
		return sp.getFloat(key, 0.0F) ;
	}

	public String getUserLoginName() {
		return readStr("userName");
	}

	public void saveUserLoginName(String strName) {
		// A null name is stored as an empty string, the same value readStr returns for a missing
		// key.
		if (strName == null) {
			strName = "";
		}
		saveStr("userName", strName);
	}
}
