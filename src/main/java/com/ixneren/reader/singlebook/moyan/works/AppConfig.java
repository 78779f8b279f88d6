/*
 * Application subclass that publishes itself through a static instance set in onCreate, alongside
 * static settings for asset paths, file extension, client package name and storage folder.
 */
package com.ixneren.reader.singlebook.moyan.works;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class AppConfig extends Application
{
	public static String ASSETS_DATA_ROOT_PATH = "data";
	public static String CHAPTER_FILE_EXT = ".t";
	public static int REQUEST_BASE_VERSION_CLIENT = 8;
	public static String _17KREADER_FULL_CLIENT_PACKAGENAME = "com.ixneren.reader";
	public static String FILE_SOURCE = "17KReader/book/";
	public static String WORDCOUNT = "32446543";
	private static AppConfig instance;
	private List<String> assetFiles = new ArrayList<String>();

	public static AppConfig getInstance()
	{
		return instance;
	}

	public boolean hasAssetsFile(String fileName)
	{
		return assetFiles.contains(fileName);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Until the platform calls onCreate, getInstance returns null.
		instance = this;
	}
}
