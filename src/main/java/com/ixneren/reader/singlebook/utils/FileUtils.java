/*
 * Static helpers for creating, deleting, writing and reading files and Android assets, plus
 * fetching and parsing a version string. Each overload that takes a path and a file name joins
 * them with getFilePath and then does the same work as, or delegates to, its full-path variant.
 * The write methods create the directory with creatDirs, create the file with creatFile and then
 * stream bytes into it. If writing fails, they delete the partial file and return null instead of
 * throwing. Most read methods also print errors and return null. generateVersionUrl changes the
 * shared static GlobalConstants.updateVersionUrl field.
 */
package com.ixneren.reader.singlebook.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.ixneren.reader.singlebook.common.GlobalConstants;
import com.ixneren.reader.singlebook.network.ConnectUtil;
import com.ixneren.reader.singlebook.network.ErrorMsgException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.UnknownHostException;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Joins with a single '/'. A null path becomes the text "null", e.g. ("books", "a.txt") gives
     * "books/a.txt".
     */
    public static String getFilePath(String path, String fileName) {
        return path + "/" + fileName;
    }

    /**
     * Because the target is built from the two parts, its parent directory must already exist, or
     * creatFile throws an IOException.
     */
    public static File creatFile(String path, String fileName) throws IOException {
        return creatFile(getFilePath(path, fileName));
    }

    /**
     * The boolean from createNewFile is ignored, so the same File comes back whether the file was
     * just created or already existed.
     */
    public static File creatFile(String fullpath) throws IOException {
        File file = new File(fullpath);
        file.createNewFile();
        return file;
    }

    /**
     * mkdirs also creates missing parent directories. Its result is not checked, so the returned
     * File may not exist on disk.
     */
    public static File creatDirs(String dirName) {
        Log.d("FileUtils", "creatDirs() dirName = " + dirName);
        File file = new File(dirName);
        file.mkdirs();
        return file;
    }

    public static boolean isFileExist(String path, String fileName) {
        File file = new File(getFilePath(path, fileName));
        return file.exists();
    }

    // 判断文件是否存在
    public static boolean isFileExist(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    // 删除文件 
    public static boolean deleteFile(String path, String fileName) {
        return deleteFile(getFilePath(path, fileName));
    }

    /**
     * A true result only means the file existed when it was checked, not that the delete call
     * itself succeeded.
     */
    public static boolean deleteFile(String fullPath) {
        boolean ret = false;
        File file = new File(fullPath);
        if (file.exists()) {
            file.delete();
            ret = true;
        }
        return ret;
    }

    /**
     * Copies src into path/fileName in 2048-byte chunks, creating the directory first. An error is
     * printed, the partial file removed and null returned. src is not closed here; the caller
     * keeps ownership of it.
     */
    public static File writeFromInput(String path, String fileName, InputStream src) {
        File file = null;
        OutputStream o = null;
        try {
            creatDirs(path);
            file = creatFile(path, fileName);
            o = new FileOutputStream(file);
            byte buffer[] = new byte[2048];
            int len = 0;
            while (true) {
                // read returns -1 only at end of stream, so a zero-length read keeps looping
                // rather than ending the copy.
                len = src.read(buffer);
                if (len == -1) {
                    o.flush();
                    break;
                }
                o.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            try {
                o.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return file;
    }

    /**
     * The old file is removed and recreated before writing, so no earlier content survives.
     * Failures are printed, the partial file removed and null returned.
     */
    public static File writeFromBuffer(String path, String fileName, byte[] buffer) {
        File file = null;
        OutputStream o = null;
        try {
            creatDirs(path);
            String fullPath = getFilePath(path, fileName);
            if (FileUtils.deleteFile(fullPath)) {
                Log.d(TAG, "delete old file");
            }
            file = creatFile(fullPath);
            o = new FileOutputStream(file);
            o.write(buffer);
            o.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            try {
                o.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return file;
    }

    /**
     * The directory is everything before the last '/'. For example, "books/12/ch1.txt" creates
     * "books/12" before the file is replaced.
     */
    public static File writeFromBuffer(String fullPath, byte[] buffer) {
        File file = null;
        OutputStream o = null;
        try {
            String path = fullPath.substring(0, fullPath.lastIndexOf('/'));
            creatDirs(path);
            if (FileUtils.deleteFile(fullPath)) {
                Log.d(TAG, "delete old file");
            }
            file = creatFile(fullPath);
            o = new FileOutputStream(file);
            o.write(buffer);
            o.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            try {
                o.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Returns an open stream that the caller must close, or null when the file is missing or
     * cannot be opened.
     */
    public static InputStream readToInputStream(String path, String fileName) {
        InputStream is = null;
        try {
            // Checking first means a missing file yields null quietly instead of raising and
            // printing FileNotFoundException.
            if (isFileExist(path, fileName)) {
                is = new FileInputStream(getFilePath(path, fileName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * The whole asset is decoded at once with the platform default charset. Returns null on any
     * error, including a missing asset.
     */
    public static String readAssetToBuffer(Context context, String path, String fileName) {
        try {
            return new String(readAssetData(context, getFilePath(path, fileName)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the full-path variant, with path and fileName joined by getFilePath.
     */
    public static String readFiletoBuffer(String path, String fileName) {
        return readFiletoBuffer(getFilePath(path, fileName));
    }

    /**
     * Loads the whole asset into memory in 1024-byte reads and returns null when the asset is
     * missing or reading fails.
     */
    public static byte[] readAssetData(Context context, String fullPathFile) {
        try {
            byte[] readData = new byte[1024];
            int bytesRead;
            ByteArrayOutputStream baos = new ByteArrayOutputStream(
                    readData.length);
            InputStream is = context.getAssets().open(fullPathFile);
            // The loop continues while read returns 0 or more and stops only at -1, the end of the
            // asset.
            while ((bytesRead = is.read(readData, 0, readData.length)) >= 0) {
                baos.write(readData, 0, bytesRead);
            }
            // Free temporary array
            is.close();
            readData = null;
            return baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readData(File file) {
        int readBytes = 0;
        // The array is sized from the file length at this moment. If the file is shorter by the
        // time it is read, the loop exits at end of stream and the trailing bytes stay zero.
        byte[] buffer = new byte[(int) file.length()];
        try {
            InputStream is = new FileInputStream(file);
            while (readBytes < buffer.length) {
                // A single read may return fewer bytes than asked for. readBytes moves the offset
                // forward; for example, reads of 700 and then 300 fill a 1000-byte buffer.
                int readBytesTemp = is.read(buffer, readBytes, buffer.length
                        - readBytes);
                if (readBytesTemp < 0) {
                    break;
                }
                readBytes += readBytesTemp;
            }
            is.close();
            return buffer;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the file does not exist or reading fails. The whole file is decoded at once
     * with the default charset.
     */
    public static String readFiletoBuffer(String fullPathFile) {
        try {
            File file = new File(fullPathFile);
            if (file.exists()) {
                ByteArrayOutputStream strBuf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                InputStream is = new FileInputStream(fullPathFile);
                int n;
                while ((n = is.read(b)) != -1) {
                    strBuf.write(b, 0, n);
                }
                is.close();
                return strBuf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites the file with txt, encoded in the default charset. Returns true only if every
     * write and close succeeds; any IOException is swallowed and gives false.
     */
    public static boolean Write(String filePathFileName, String txt) {
        boolean flag = false;
        try {
            OutputStream outputstream = new FileOutputStream(filePathFileName);
            OutputStreamWriter outputstreamwriter = new OutputStreamWriter(outputstream);
            outputstreamwriter.write(txt);
            outputstreamwriter.close();
            outputstream.close();
            flag = true;
        } catch (FileNotFoundException e1) {
        } catch (IOException e2) {
        }
        return flag;
    }

    /**
     * Returns the last '/'-separated segment, so "book/12/345" gives "345". For "/", split returns
     * an empty array, so "0" is returned.
     */
    public static String getChapterIdByPath(String textBookPath) {
        String[] strArr = textBookPath.split("/");
        String chapterId = "0";
        if (strArr.length > 0) {
            chapterId = strArr[strArr.length - 1];
        }
        return chapterId;
    }

    /**
     * Gives 0 for a null, empty or missing path, which cannot be told apart from an existing empty
     * file.
     */
    public static long getFileSiz(String fullPath) {
        if (fullPath == null || fullPath.length() == 0)
            return 0;
        File file=new File(fullPath);
        return file.exists()?file.length():0;
    }

    /**
     * Returns whatever ConnectUtil.get returns for path. If it throws one of the three caught
     * exceptions, the stack trace is printed and "" is returned.
     */
    public static String readFileVersion(Context c,String path) {
        String result = "";
        try {
            ConnectUtil cu = new ConnectUtil(c);
            result = cu.get(path);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (ErrorMsgException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes the text between the last 'v' and the last '.'. For example, "reader_v1.2.apk" gives
     * "1.2" because 'v' is at index 6 and the last '.' is at index 10. Returns null when there is
     * no 'v' or no character lies between them, as in "v.apk".
     */
    public static String getVersion(String content) {
        int dex1 = content.lastIndexOf("v");
        int dex2 = content.lastIndexOf(".");
        String version = null;
        if (dex1+1 < dex2 && dex1 >= 0) {
            version = content.substring(dex1 + 1, dex2);
        }
        return version;
    }
    /**
     * Assigning the base before appending means repeated calls replace the id instead of piling
     * ids onto the URL.
     */
    public static void generateVersionUrl(String android_id) {
        GlobalConstants.updateVersionUrl = "http://client.reader.example/client/android/";
        GlobalConstants.updateVersionUrl += android_id;
    }
    /**
     * 获取SD卡路径
     */
    public static String getSDPath(){
        // Returns "" when external storage is not mounted, so callers need to handle an empty
        // path.
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return "";
    }
}
