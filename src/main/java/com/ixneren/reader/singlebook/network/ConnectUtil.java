/*
 * Fetches a URL with HTTP GET and returns the body as text. get sets timeouts and asks for gzip,
 * and turns any status but 200 into an ErrorMsgException carrying the code. It then passes the
 * stream, with a gzip flag taken from Content-Encoding, to read, which inflates it when flagged,
 * buffers every byte and only then decodes UTF-8.
 */
package com.ixneren.reader.singlebook.network;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

/**
 * Plain HTTP requests that give the response body as text.
 */
public class ConnectUtil {
    private Context context;

    public ConnectUtil(Context context) {
        this.context = context;
    }

    /**
     * GETs url and returns its body, decoded as UTF-8 and unzipped when the server sent it
     * gzipped. A status other than 200 is an ErrorMsgException.
     */
    public String get(String url) throws IOException, ErrorMsgException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Fifteen seconds each to connect and to wait between reads.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ErrorMsgException("Http请求失败,状态码:" + code);
            }
            ResponseRetContent ret = new ResponseRetContent();
            ret.instream = conn.getInputStream();
            ret.isGzip = "gzip".equalsIgnoreCase(conn.getContentEncoding());
            return read(ret);
        } finally {
            // Runs on the error path too, including when the status check throws before any read.
            conn.disconnect();
        }
    }

    private static String read(ResponseRetContent ret) throws IOException {
        InputStream is = ret.isGzip ? new GZIPInputStream(ret.instream) : ret.instream;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            // Decoding once, after all bytes are in, keeps a multi-byte character that straddles
            // two 1024-byte reads intact.
            return new String(baos.toByteArray(), "utf-8");
        } finally {
            is.close();
        }
    }
}
