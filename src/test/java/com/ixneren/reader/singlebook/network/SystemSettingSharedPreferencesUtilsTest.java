/*
 * Checks that the settings wrapper returns defaults for unset keys. It also checks that values
 * saved through one instance are read by a new one over the same context, so they persist outside
 * the object.
 */
package com.ixneren.reader.singlebook.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingSharedPreferencesUtilsTest {

    @Test
    public void savedValuesAreReadBackInANewInstance() {
        Context context = RuntimeEnvironment.getApplication();
        SystemSettingSharedPreferencesUtils settings = new SystemSettingSharedPreferencesUtils(context);
        // Unset keys give false, the caller's default, true for cover loading, "" and 0.
        assertFalse(settings.readBool(SystemSettingSharedPreferencesUtils.isFirstRunKey));
        assertTrue(settings.readBool(SystemSettingSharedPreferencesUtils.pushSettingKey, true));
        assertTrue(settings.isLoadPicCover(SystemSettingSharedPreferencesUtils.downloadBookCoverKey));
        assertEquals("", settings.readStr(SystemSettingSharedPreferencesUtils.userTokenId));
        assertEquals(0, settings.getInt("count"));

        // saveBool reports success as true.
        assertTrue(settings.saveBool(SystemSettingSharedPreferencesUtils.isFirstRunKey, true));
        settings.saveBool(SystemSettingSharedPreferencesUtils.downloadBookCoverKey, false);
        settings.saveStr(SystemSettingSharedPreferencesUtils.userTokenId, "token");
        settings.putInt("count", 3);
        settings.putFloat("size", 1.5f);
        // A null login name reads back as "".
        settings.saveUserLoginName(null);

        SystemSettingSharedPreferencesUtils again = new SystemSettingSharedPreferencesUtils(context);
        assertTrue(again.readBool(SystemSettingSharedPreferencesUtils.isFirstRunKey));
        assertFalse(again.isLoadPicCover(SystemSettingSharedPreferencesUtils.downloadBookCoverKey));
        assertEquals("token", again.readStr(SystemSettingSharedPreferencesUtils.userTokenId));
        assertEquals(3, again.getInt("count"));
        // Compared exactly, which works because 1.5 is exact in binary.
        assertEquals(1.5f, again.getFloat("size"), 0f);
        assertEquals("", again.getUserLoginName());
        // A key holding an int, read as a string, gives "" rather than throwing.
        assertEquals("", again.readStr("count"));
    }
}
