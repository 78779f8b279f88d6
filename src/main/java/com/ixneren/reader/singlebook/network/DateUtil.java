/*
 * Decides whether one "yyyy-MM-dd HH:mm:ss" timestamp string is later than another, and throws a
 * plain Exception for null, wrongly sized or unparseable input.
 */
package com.ixneren.reader.singlebook.network;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static boolean compareDate(String lastServerTimestamps,
			String serverTimestamps) throws Exception {

		// The trimmed string must be exactly 19 characters, the length of a full value in the
		// pattern below.
		if (lastServerTimestamps == null
				|| lastServerTimestamps.trim().length() != 19) {
			throw new Exception(
					"formatDate() strDate is invalid，strDate="+lastServerTimestamps);
		}
		
		if (serverTimestamps == null
				|| serverTimestamps.trim().length() != 19) {
			throw new Exception(
					"formatDate() strDate is invalid，strDate="+serverTimestamps);
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date lastDate = sdf.parse(lastServerTimestamps);
			Date serverDate = sdf.parse(serverTimestamps);
			// Strictly later: equal timestamps return false.
			return serverDate.after(lastDate);
		} catch (ParseException e) {
			throw new Exception(
					"formatDate() strDate is invalid，remoteStr="+serverTimestamps);
		}
	}
}
