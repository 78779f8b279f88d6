/*
 * Exercises the splash screen, which on first run copies each bundled book from assets/ids to
 * external storage before opening the shelf. The firstRun preference gates the copy: once it is
 * true, the shelf opens after a delay and nothing is copied. A copy that cannot write shows a
 * toast and leaves the preference false. The helpers poll the looper while a background copy runs
 * and give the path each book is copied to.
 */
package com.ixneren.reader.singlebook.moyan.works;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.ProgressBar;

import com.ixneren.reader.singlebook.network.SystemSettingSharedPreferencesUtils;
import com.ixneren.reader.singlebook.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void mountCard() {
        // The copy target is external storage, so every test starts with it mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Runs the main looper, and a background task beside it, until activity starts another. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Gives up after 100 rounds of 20 ms, about two seconds, and returns null; the sleep lets
        // a copy on a worker thread progress between looper idles.
        Intent next = null;
        for (int i = 0; next == null && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static SplashActivity launch() {
        // Starts the activity with the app's own launch intent from the package manager.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    static File bookFile(String bookId) {
        // One directory per book id, each holding a single book.dat.
        return new File(Environment.getExternalStorageDirectory(), "17KReader/book/" + bookId + "/book.dat");
    }

    @Test
    public void firstRunCopiesEveryBookThenOpensTheShelf() throws Exception {
        SplashActivity splash = launch();
        // By the time the activity runs, AppConfig is the application and getInstance is already
        // set.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppConfig);
        assertNotNull(AppConfig.getInstance());

        Intent next = nextStarted(splash);
        assertEquals(BookShelfActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The progress bar ends at 100 once every book is copied.
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.flash_progress1)).getProgress());
        String[] ids = splash.getAssets().list("ids");
        assertEquals(16, ids.length);
        for (String id : ids) {
            assertArrayEquals(FileUtils.readAssetData(splash, "ids/" + id), FileUtils.readData(bookFile(id)));
        }
        assertTrue(new SystemSettingSharedPreferencesUtils(splash).readBool("firstRun"));
    }

    @Test
    public void copyThatCannotWriteFailsAndSavesNothing() throws Exception {
        // A plain file where the 17KReader directory should go makes creating the book directories
        // fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "17KReader").createNewFile());
        SplashActivity splash = launch();
        // Polls until the splash finishes itself, again capped near two seconds.
        for (int i = 0; !splash.isFinishing() && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("初始化资源失败,请检查手机扩展卡是否正常！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(new SystemSettingSharedPreferencesUtils(splash).readBool("firstRun"));
    }

    @Test
    public void resumeDuringTheCopyStartsNoSecondCopy() {
        // A paused executor queues AsyncTask work without running it, so the pause and resume
        // below happen while the copy is still pending.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().resume();
        // Exactly one task was queued, so resuming did not start a second copy.
        assertEquals(1, executor.runAll());
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
        // Only one start of the shelf was recorded.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void laterRunCopiesNothingAndOpensTheShelfAfterTheDelay() throws Exception {
        // Marking firstRun as done skips the copy.
        new SystemSettingSharedPreferencesUtils(RuntimeEnvironment.getApplication()).saveBool("firstRun", true);
        long launched = SystemClock.uptimeMillis();
        SplashActivity splash = launch();

        // Idles until 799 ms after launch, counting the time already spent launching, so the 800
        // ms delay has not yet passed.
        ShadowLooper.idleMainLooper(launched + 799 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(BookShelfActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No book directory was created on a later run.
        assertFalse(bookFile("48094").getParentFile().exists());
    }
}
