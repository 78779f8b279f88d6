/*
 * Covers FileUtils' helpers for HTTP text, version names, files on disk and Android assets. HTTP
 * cases use a loopback server and a port known to be closed, and file cases use a JUnit temporary
 * folder. Asset cases use both the app's real assets and a zip-backed context from
 * JSONHandleTest.assets. Failures show up as "", null, false or 0 rather than as exceptions.
 */
package com.ixneren.reader.singlebook.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixneren.reader.singlebook.common.GlobalConstants;
import com.ixneren.reader.singlebook.content.JSONHandleTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clientVersionIsReadOverHttp() throws Exception {
        // The gzip body is built before the server starts, so its exact length can be sent in the
        // header.
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
            gzip.write("x_v13.apk".getBytes("utf-8"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/plain", exchange -> {
            // 9 is the byte length of "x_v12.apk" in UTF-8.
            exchange.sendResponseHeaders(200, 9);
            exchange.getResponseBody().write("x_v12.apk".getBytes("utf-8"));
            exchange.close();
        });
        server.createContext("/gzip", exchange -> {
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, gzipped.size());
            exchange.getResponseBody().write(gzipped.toByteArray());
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals("x_v12.apk", FileUtils.readFileVersion(context, base + "/plain"));
            assertEquals("x_v13.apk", FileUtils.readFileVersion(context, base + "/gzip"));
            // A 404 reads as "", and so does the refused connection below.
            assertEquals("", FileUtils.readFileVersion(context, base + "/missing"));
        } finally {
            server.stop(0);
        }
        int closed;
        // Binding port 0 and then closing the socket yields a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEquals("", FileUtils.readFileVersion(context, "http://127.0.0.1:" + closed + "/plain"));
    }

    @Test
    public void versionRules() {
        // "x_v12.apk" gives "12", while "x12.apk", which lacks "_v", gives null.
        assertEquals("12", FileUtils.getVersion("x_v12.apk"));
        assertNull(FileUtils.getVersion("x12.apk"));
        // The URL lives in a static field, so the second call replaces the first.
        FileUtils.generateVersionUrl("a");
        FileUtils.generateVersionUrl("b");
        assertEquals("http://client.reader.example/client/android/b", GlobalConstants.updateVersionUrl);
    }

    @Test
    public void filesAreWrittenReadBackAndDeleted() throws Exception {
        String dir = folder.getRoot() + "/a/b";
        // The parent directories a/b are created as needed, and the shorter second write truncates
        // the file to 3 bytes.
        FileUtils.writeFromBuffer(dir, "x.txt", "older and longer".getBytes("utf-8"));
        FileUtils.writeFromBuffer(dir, "x.txt", "new".getBytes("utf-8"));
        assertEquals("new", FileUtils.readFiletoBuffer(dir, "x.txt"));
        assertTrue(FileUtils.isFileExist(dir, "x.txt"));
        assertEquals(3, FileUtils.getFileSiz(dir + "/x.txt"));

        byte[] data = new byte[5000];
        new Random(1).nextBytes(data);
        File copy = FileUtils.writeFromInput(dir, "y.dat", new ByteArrayInputStream(data));
        assertArrayEquals(data, FileUtils.readData(copy));
        // Write returns true on success and, as shown below, false when the parent directory does
        // not exist, unlike writeFromBuffer.
        assertTrue(FileUtils.Write(dir + "/z.txt", "text"));
        assertEquals("text", FileUtils.readFiletoBuffer(dir + "/z.txt"));

        assertTrue(FileUtils.deleteFile(dir, "x.txt"));
        // Deleting a file that is already gone returns false.
        assertFalse(FileUtils.deleteFile(dir, "x.txt"));
        assertFalse(FileUtils.isFileExist(dir + "/x.txt"));
        assertNull(FileUtils.readFiletoBuffer(dir, "x.txt"));
        assertNull(FileUtils.readFiletoBuffer(dir + "/x.txt"));
        assertNull(FileUtils.readToInputStream(dir, "x.txt"));
        assertEquals(0, FileUtils.getFileSiz(dir + "/x.txt"));
        assertFalse(FileUtils.Write(dir + "/missing/z.txt", "text"));
        // A stream whose every read throws; writeFromInput must return null and leave no partial
        // w.dat behind.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("card full");
            }
        };
        assertNull(FileUtils.writeFromInput(dir, "w.dat", broken));
        assertFalse(FileUtils.isFileExist(dir, "w.dat"));
        // A path with no slash gives null.
        assertNull(FileUtils.writeFromBuffer("no-slash", data));
    }

    @Test
    public void multibyteTextLongerThanOneChunkIsReadWhole() throws Exception {
        // 3000 copies of a two-character word make 6000 characters, or 18000 UTF-8 bytes at three
        // bytes each.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 3000; i++) {
            text.append("莫言");
        }
        String dir = folder.getRoot().getPath();
        FileUtils.writeFromBuffer(dir, "t.txt", text.toString().getBytes("utf-8"));
        assertEquals(text.toString(), FileUtils.readFiletoBuffer(dir, "t.txt"));
        assertEquals(text.toString(), FileUtils.readFiletoBuffer(dir + "/t.txt"));
        // The asset lands at a/t.txt in a zip-backed context and is read through
        // readAssetToBuffer's directory and name arguments.
        Context context = JSONHandleTest.assets(folder, "a/t.txt", text.toString());
        assertEquals(text.toString(), FileUtils.readAssetToBuffer(context, "a", "t.txt"));
    }

    @Test
    public void assetsAreRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asset ids/48094 holds the title 牛 and a newline, encoded as UTF-8.
        assertArrayEquals("牛\n".getBytes("utf-8"), FileUtils.readAssetData(context, "ids/48094"));
        assertEquals(new String(FileUtils.readAssetData(context, "ids/48094")),
                FileUtils.readAssetToBuffer(context, "ids", "48094"));
        // A missing asset gives null from both readers.
        assertNull(FileUtils.readAssetData(context, "ids/1"));
        assertNull(FileUtils.readAssetToBuffer(context, "ids", "1"));
    }
}
