/*
 * Checks that LogUtil's d, e and i methods each log one entry under the tag READER at the matching
 * level, in call order.
 */
package com.ixneren.reader.singlebook.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void eachLevelLogsWithTheCallersClassName() {
        LogUtil.d(this, "debug");
        LogUtil.e(this, "error");
        LogUtil.i(this, "info");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("READER");
        assertEquals(3, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        // The caller passed is this test, so the message is its simple class name, a space, then
        // the text.
        assertEquals("LogUtilTest debug", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("LogUtilTest error", logs.get(1).msg);
        assertEquals(Log.INFO, logs.get(2).type);
        assertEquals("LogUtilTest info", logs.get(2).msg);
    }
}
