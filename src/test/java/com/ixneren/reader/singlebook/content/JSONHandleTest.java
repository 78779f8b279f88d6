/*
 * Checks how JSONHandle parses book introductions, read from assets named by book id plus ".dat",
 * and how it reads the error code. The real shipped assets serve the cases that succeed. For
 * status codes and failures, assets() builds throwaway contexts whose files hold hand-written
 * JSON, and message() captures the ErrorMsgException text that a failing lookup raises.
 */
package com.ixneren.reader.singlebook.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.ixneren.reader.singlebook.network.ErrorMsgException;
import com.ixneren.reader.singlebook.simple.entity.PackageBook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class JSONHandleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A context whose assets are the given pairs of file name and text. */
    public static Context assets(TemporaryFolder folder, String... nameAndText) throws Exception {
        File apk = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < nameAndText.length; i += 2) {
                zip.putNextEntry(new ZipEntry("assets/" + nameAndText[i]));
                zip.write(nameAndText[i + 1].getBytes("utf-8"));
            }
        }
        final AssetManager manager = new AssetManager();
        manager.addAssetPath(apk.getPath());
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return manager;
            }
        };
    }

    /**
     * Only ErrorMsgException is caught; a lookup that succeeds fails the test with an
     * AssertionError naming the id.
     */
    private static String message(String bookId, Context context) {
        try {
            JSONHandle.getJSONBookIntroduction(bookId, context);
        } catch (ErrorMsgException e) {
            return e.getMessage();
        }
        throw new AssertionError("no ErrorMsgException for " + bookId);
    }

    @Test
    public void shippedIntroductionsReadBackWithTheirStatusText() throws Exception {
        PackageBook book = JSONHandle.getJSONBookIntroduction("40520", RuntimeEnvironment.getApplication());
        assertEquals("40520", book.getBookId());
        assertEquals("四十一炮", book.getBookName());
        assertEquals("莫言", book.getAuthorPenname());
        assertEquals("1349977290000", book.getLastUpdateChapterDate());
        assertEquals("连载", book.getBookStatus());
        assertEquals("完本", JSONHandle.getJSONBookIntroduction("48094", RuntimeEnvironment.getApplication()).getBookStatus());
    }

    @Test
    public void pausedAndUnknownStatus() throws Exception {
        // Status 02 maps to 暂停, and a code with no mapping, here 09, falls back to 未知.
        Context context = assets(folder, "1.dat", "{\"error_code\":\"0\",\"book\":{\"bookstatus\":\"02\"}}",
                "2.dat", "{\"error_code\":\"0\",\"book\":{\"bookstatus\":\"09\"}}");
        assertEquals("暂停", JSONHandle.getJSONBookIntroduction("1", context).getBookStatus());
        assertEquals("未知", JSONHandle.getJSONBookIntroduction("2", context).getBookStatus());
    }

    @Test
    public void errorsBecomeErrorMsgExceptions() throws Exception {
        // A nonzero error_code passes error_msg through. Book 404 has no asset, so a missing file
        // gives 数据错误; unparsable text also gives 数据错误, possibly followed by more text.
        Context context = assets(folder, "1.dat", "{\"error_code\":\"5\",\"error_msg\":\"书籍不存在\"}",
                "2.dat", "not json");
        assertEquals("书籍不存在", message("1", context));
        assertEquals("数据错误", message("404", context));
        assertTrue(message("2", context).startsWith("数据错误"));
    }

    @Test
    public void responseCode() throws Exception {
        // The error_code string comes back as an int.
        assertEquals(0, JSONHandle.getJSONRespose("{\"error_code\":\"0\"}"));
        assertEquals(7, JSONHandle.getJSONRespose("{\"error_code\":\"7\"}"));
    }
}
