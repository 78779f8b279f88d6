/*
 * Pairs a response stream with a gzip flag.
 */
package com.ixneren.reader.singlebook.network;

import java.io.InputStream;

/*
 * Http请求结果 */
public class ResponseRetContent {
	public InputStream instream;
	public boolean isGzip;
}
