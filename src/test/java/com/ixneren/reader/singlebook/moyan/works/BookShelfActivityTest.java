/*
 * Drives the bookshelf screen under Robolectric, with storage mounted and the default zone pinned.
 * The tests read rows through the adapter and tap them with and without a fake installed client.
 * They follow the download offer through a loopback HTTP proxy that serves the client file.
 * restore undoes the JVM-wide zone and proxy settings. Dialog buttons are pressed through click,
 * which CommonDialogTest also uses.
 */
package com.ixneren.reader.singlebook.moyan.works;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixneren.reader.singlebook.utils.FileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BookShelfActivityTest {
    /**
     * Expected titles in shelf order; index 0 is book 48094 and index 1 is 47671, as the later
     * tests check.
     */
    private static final String[] NAMES = {"牛", "生死疲劳", "红高粱家族", "四十一炮", "师傅越来越幽默", "司令的女人",
            "一匹误入民宅的狼", "丰乳肥臀", "红树林", "酒国", "檀香刑", "红蝗", "酒神", "白杨林里的战斗", "长安大道上的骑驴美人", "我们的七叔"};
    private TimeZone zone;
    private BookShelfActivity shelf;
    private ListView list;

    @Before
    public void openShelf() {
        // The tests check book files on external storage, which needs the card to read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        zone = TimeZone.getDefault();
        // Row dates are rendered in the default zone, so pinning it makes "2012/10/12 01:44"
        // reproducible.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
        list = (ListView) shelf.findViewById(R.id.book_list);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        // proxy sets these properties for the whole JVM; leaving them in place would send later
        // tests' HTTP to a dead port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void shelfShowsTheSixteenBooksInOrder() {
        assertEquals(16, list.getAdapter().getCount());
        for (int i = 0; i < NAMES.length; i++) {
            // A null convertView makes the adapter inflate a fresh row each time.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(NAMES[i], text(row, R.id.txt_bookname));
            assertEquals("莫言", text(row, R.id.txt_author));
            assertEquals("更新时间 : ", text(row, R.id.txt_date_tip));
        }
        View first = list.getAdapter().getView(0, null, list);
        // The time string below depends on the GMT+08:00 zone pinned in openShelf.
        assertEquals("13", text(first, R.id.txt_unread_count));
        assertEquals("2012/10/12 01:44", text(first, R.id.txt_update_date));
        ImageView cover = (ImageView) first.findViewById(R.id.img_book_cover);
        assertEquals(R.drawable.cover_48094, shadowOf(cover.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, first.findViewById(R.id.view_last_read).getVisibility());
    }

    private void tap(int position) {
        // Clicks with a freshly inflated row as the view and the position as both position and id,
        // which reaches the list's item-click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Idling the main looper after the click runs whatever the button posted, such as a dismissal
     * or a finish, before the caller asserts.
     */
    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappedBookOpensInTheInstalledClient() throws Exception {
        // A package with this name and versionCode 8 counts as a present, new enough client for
        // this test.
        PackageInfo client = new PackageInfo();
        client.packageName = "com.ixneren.reader";
        client.versionCode = 8;
        shadowOf(shelf.getPackageManager()).installPackage(client);
        tap(1);

        Intent intent = shadowOf(shelf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(new ComponentName("com.ixneren.reader", "com.ixneren.reader.ui.BookIntroductionActivity"),
                intent.getComponent());
        assertEquals("47671", intent.getStringExtra("bookId"));
        assertEquals("生死疲劳", intent.getStringExtra("bookname"));
        assertEquals("莫言", intent.getStringExtra("author"));
        assertEquals("/2012/238/1/47671.jpg", intent.getStringExtra("coverUrl"));
        assertEquals("86", intent.getStringExtra("chapterCount"));
        assertEquals("1349977412000", intent.getStringExtra("lastUpdateDate"));
        // The shelf passes the other 15 books as a serializable list of maps keyed by bookId, in
        // shelf order and without the tapped one.
        List<?> others = (List<?>) intent.getSerializableExtra("book_list");
        assertEquals(15, others.size());
        assertEquals("48094", ((Map<?, ?>) others.get(0)).get("bookId"));
        assertEquals("41850", ((Map<?, ?>) others.get(1)).get("bookId"));
        // By the time the client is opened, the tapped book's external file matches its bundled
        // asset byte for byte.
        assertArrayEquals(FileUtils.readAssetData(shelf, "ids/47671"),
                FileUtils.readData(SplashActivityTest.bookFile("47671")));
        assertTrue(shelf.isFinishing());
    }

    /** Taps a book with no client installed, checks the offer and gives its dialog. */
    private AlertDialog offer() {
        tap(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到你还未安装17K客户端或客户端版本过低，下载最新阅读组件后即可正常阅读？",
                shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /** Points the JVM's HTTP proxy at a loopback server that serves the client by its path. */
    private HttpServer proxy(final byte[] apk) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/client/android/reader_single_moyan_novel.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        // With http.proxyHost and http.proxyPort set, HttpURLConnection sends plain HTTP requests
        // for any host to this server, which matches on the path alone.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    @Test
    public void missingClientIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Seeded random bytes give the same 5000-byte payload on every run.
        byte[] apk = new byte[5000];
        new Random(1).nextBytes(apk);
        HttpServer server = proxy(apk);
        try {
            click(offer(), DialogInterface.BUTTON_POSITIVE);
            Intent intent = SplashActivityTest.nextStarted(shelf);
            // The download lands at the root of external storage, under the file name from the URL
            // path.
            File file = new File(Environment.getExternalStorageDirectory(), "reader_single_moyan_novel.apk");
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("application/vnd.android.package-archive", intent.getType());
            assertEquals(Uri.fromFile(file), intent.getData());
            assertArrayEquals(apk, FileUtils.readData(file));
            assertTrue(shelf.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadSaysTheFileIsMissing() throws Exception {
        // Starting the server and stopping it at once leaves the proxy pointing at a closed port,
        // so the download cannot connect.
        proxy(new byte[1]).stop(0);
        click(offer(), DialogInterface.BUTTON_POSITIVE);
        // The download runs off the main thread, so the test polls up to 100 times, 20 ms apart,
        // for the toast.
        for (int i = 0; ShadowToast.getTextOfLatestToast() == null && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("文件不存在!", ShadowToast.getTextOfLatestToast());
        // A failed download neither starts the installer nor closes the shelf.
        assertNull(shadowOf(shelf).getNextStartedActivity());
        assertFalse(shelf.isFinishing());
    }

    @Test
    public void cancelOnlyDismissesTheOffer() {
        AlertDialog dialog = offer();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(shelf).getNextStartedActivity());
        assertFalse(shelf.isFinishing());
    }

    private void press(int keyCode) {
        shelf.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shelf.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void backAsksBeforeExit() {
        // Volume up must not open the exit dialog; only back does.
        press(KeyEvent.KEYCODE_VOLUME_UP);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        press(KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出应用程序?", shadowOf(dialog).getMessage().toString());
        assertFalse(shelf.isFinishing());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(shelf.isFinishing());

        // A second back press opens a fresh dialog, and confirming it finishes the shelf.
        press(KeyEvent.KEYCODE_BACK);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(shelf.isFinishing());
    }
}
