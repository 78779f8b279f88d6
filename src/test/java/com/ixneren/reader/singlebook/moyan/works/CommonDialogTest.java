/*
 * Checks the shared exit dialog on a bare Activity: cancel only dismisses it, confirm finishes the
 * activity, and once the activity is finishing no further dialog is shown.
 */
package com.ixneren.reader.singlebook.moyan.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    /**
     * Returns whichever dialog Robolectric saw last, which is the previous one if this call showed
     * none.
     */
    private static AlertDialog show(Activity activity) {
        CommonDialog.showCommonExitAlertDialog(activity);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void exitDialogFinishesOnlyOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = show(activity);
        assertEquals("是否退出应用程序?", shadowOf(dialog).getMessage().toString());
        BookShelfActivityTest.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = show(activity);
        BookShelfActivityTest.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // The same dialog object comes back, so asking a finishing activity for the exit dialog
        // opens nothing new.
        assertSame(dialog, show(activity));
    }
}
