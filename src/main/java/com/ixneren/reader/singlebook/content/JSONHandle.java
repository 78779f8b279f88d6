/*
 * Parses server-style JSON whose top-level "error_code" field decides success, and builds a
 * PackageBook from a bundled asset. Each field is read through null-tolerant getters that return a
 * fixed default when the key is absent or JSON null. A code of "0" means success. Any other code
 * is turned into an ErrorMsgException carrying the "error_msg" text. Callers get either a filled
 * PackageBook or an ErrorMsgException.
 */
package com.ixneren.reader.singlebook.content;

import android.content.Context;

import com.ixneren.reader.singlebook.network.ErrorMsgException;
import com.ixneren.reader.singlebook.simple.entity.PackageBook;
import com.ixneren.reader.singlebook.utils.FileUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONHandle {
    private static boolean getBoolean(JSONObject object, String name)
            throws JSONException {
        if (!object.isNull(name))
            return object.getBoolean(name);
        else
            return false;
    }

    /**
     * Unlike the other getters, an absent or null int yields 2 rather than 0.
     */
    private static int getInt(JSONObject object, String name)
            throws JSONException {
        if (!object.isNull(name))
            return object.getInt(name);
        else
            return 2;
    }

    private static long getLong(JSONObject object, String name)
            throws JSONException {
        if (!object.isNull(name))
            return object.getLong(name);
        else
            return 0;
    }

    private static double getDouble(JSONObject object, String name)
            throws JSONException {
        if (!object.isNull(name))
            return object.getDouble(name);
        else
            return 0;
    }

    private static String getString(JSONObject object, String name)
            throws JSONException {
        if (!object.isNull(name))
            return object.getString(name);
        else
            return "";
    }


    /**
     * Returns 0 for code "0", otherwise the code parsed as an int; an absent code becomes "",
     * which Integer.valueOf rejects with NumberFormatException.
     */
    public static int getJSONRespose(String JStr) throws JSONException, ErrorMsgException {
        JSONObject mainObject = new JSONObject(JStr);
        String error_code = getString(mainObject, "error_code");
        return error_code.equals("0") ? 0 : Integer.valueOf(error_code);
    }

    public static PackageBook getJSONBookIntroduction(String bookId,Context ctx) throws ErrorMsgException {
        PackageBook pb = new PackageBook();
        // The book data is read from the asset named after the id, e.g. bookId "26479" reads
        // "26479.dat".
        byte data[] = FileUtils.readAssetData(ctx,bookId+".dat");
        if (data == null) {
            throw new ErrorMsgException("数据错误");
        }
        try {
            String JStr = new String(data, "utf-8");
            JSONObject mainObject = new JSONObject(JStr);
            String error_code = getString(mainObject, "error_code");
            // Only the exact string "0" counts as success; a missing code reads as "" and goes to
            // the error branch.
            if (error_code.equals("0")) {
                JSONObject book = mainObject.getJSONObject("book");
                if (book != null) {
                    pb.setAuthorId(getString(book, "authorId"));
                    pb.setAuthorPenname(getString(book, "authorPenname"));
                    pb.setBookId(getString(book, "bookId"));
                    pb.setBookName(getString(book, "bookName"));
                    pb.setBookType(getString(book, "bookchannel"));
                    pb.setBookStatus(getString(book, "bookstatus"));
                    pb.setFlowerCount(getString(book, "flowerCount"));
                    pb.setIntroduction(getString(book, "introduction"));
                    pb.setLastUpdateChapterDate(getString(book, "lastUpdateChapterDate"));
                    pb.setLastUpdateChapterId(getString(book, "lastUpdateChapterId"));
                    pb.setLastUpdateChapterName(getString(book, "lastUpdateChapterName"));
                    pb.setWordCount(getString(book, "wordCount"));
                    //bookStatus	上架状态         01连载   02暂停   03完本
                    if (pb.getBookStatus().equals("01")) {
                        pb.setBookStatus("连载");
                    } else if (pb.getBookStatus().equals("03")) {
                        pb.setBookStatus("完本");
                    } else if (pb.getBookStatus().equals("02")) {
                        pb.setBookStatus("暂停");
                    } else {
                        pb.setBookStatus("未知");
                    }
                }
            } else {
                String error_msg = getString(mainObject, "error_msg");
                throw new ErrorMsgException(error_msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures, including a missing "book" object, reach callers as
            // ErrorMsgException, so they only need to handle that one type.
            throw new ErrorMsgException("数据错误\ue1e4");
        } catch (UnsupportedEncodingException e) {
            // With an encoding failure the method falls through and returns the PackageBook with
            // no fields set.
            e.printStackTrace();
        }
        return pb;
    }
}
