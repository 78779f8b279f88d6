/*
 * Static text helpers that strip spaces and line breaks, detect which line separator a text uses,
 * and reindent paragraphs so each line starts with two full-width spaces.
 */
package com.ixneren.reader.singlebook.content;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentUtils {
    public static String replaceSpace(String oldStr) {
        if (oldStr.indexOf(" ") != -1)
            oldStr = oldStr.replaceAll(" ", "");
        // Tabs become spaces only after the earlier space removal, so each tab survives as one
        // space; then all CR and LF characters are removed.
        return replaceRN(oldStr.contains("\t") ? oldStr.replaceAll("\t", " ")
                : oldStr);
    }

    public static String replaceRN(String oldStr) {
        return oldStr.replaceAll("\n", "").replaceAll("\r", "");
    }

    public static String checkReturn(String txt) {
        return txt.indexOf("\r\n") != -1 ? "\r\n" : (txt.indexOf("\n") != -1) ? "\n" : "";

    }

    public static String formatParagraph(String srcContent) {

        String res = srcContent.contains("\t") ? srcContent.replaceAll("\t", " ") : srcContent;


        Pattern p1 = Pattern.compile("\n([ 　]*\n)+");
        Matcher m1 = p1.matcher(res);
        res = m1.replaceAll("\n");

        Pattern p2 = Pattern.compile("\n[ 　]*");
        Matcher m2 = p2.matcher(res);
        res = "　　" + m2.replaceAll("\n　　");

        System.gc();
        return res;
    }
}
