/*
 * Shows a fixed shelf of books in a list and decides, when one is tapped, whether to hand it to a
 * separately installed full reader client or to offer that client's download. The shelf entries
 * are built once in initView and kept in packBooks, which the list adapter and the hand-off code
 * both read. A tap reads the installed client's versionCode. If it is below
 * AppConfig.REQUEST_BASE_VERSION_CLIENT, the user is asked to download, and GetContentThread
 * fetches an APK in the background and opens the package installer. Otherwise the book's data file
 * is copied from assets to external storage, the client's introduction screen is started with the
 * book and the rest of the shelf as extras, and this activity finishes. The back key asks for
 * confirmation before the activity closes.
 */
package com.ixneren.reader.singlebook.moyan.works;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.ixneren.reader.singlebook.simple.entity.PackageBook;
import com.ixneren.reader.singlebook.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single-screen activity. onCreate must set the content view before initView runs, because
 * initView looks up the ListView by id and wires the adapter and click handling to it.
 */
public class BookShelfActivity extends Activity {

    /**
     * Holds the ListView found in initView. It stays null until onCreate has run.
     */
    private ListView bookList = null;
    /**
     * Wraps the very same packBooks list object, not a snapshot. Any later change to that list is
     * only shown after notifyDataSetChanged is called.
     */
    private ShelfContentAdapter bookAdapter = null;
    /**
     * Shared shelf state, visible in the package. Its order is the display order, and it is also
     * the order in which the other books are sent to the client in startAnotherApplication.
     */
    List<PackageBook> packBooks = new ArrayList<PackageBook>();

    /**
     * Builds every shelf entry in code, attaches the adapter and installs the tap handler. It must
     * run after setContentView, or findViewById has no layout to search and bookList stays null.
     */
    private void initView() {
        bookList = (ListView) findViewById(R.id.book_list);

        // Clearing first means a second call rebuilds the shelf instead of appending a duplicate
        // copy of every entry.
        packBooks.clear();
        // The adapter is created on the still-empty list. It sees the entries added below because
        // it holds the same list reference.
        bookAdapter = new ShelfContentAdapter(this, packBooks);

        // 添加本地书籍
        PackageBook packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        // The id doubles as the asset file name under "ids/" and as the per-book folder name on
        // external storage. An id with no matching asset makes the copy in startAnotherApplication
        // fail quietly.
        packageBook.setBookId("48094");
        // The status is stored as given. Nothing in this class reads it or branches on it.
        packageBook.setBookStatus("03");
        // A drawable bundled with the app, kept apart from coverImageUrl. Only the URL path is
        // forwarded to the other application.
        packageBook.setImageResId(R.drawable.cover_48094);
        packageBook.setBookName("牛");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002    \u300a\u725b\u300b\u4ee5\u6587\u5316\u5927\u9769\u547d\u4e3a\u65f6\u4ee3\u80cc\u666f\uff0c\u8bb2\u8ff0\u4e86\u4e00\u4e2a\u519c\u6751\u5c11\u5e74\u4e0e\u725b\u4e4b\u95f4\u7684\u6545\u4e8b\u3002    \u6587\u5316\u5927\u9769\u547d\u65f6\u671f\uff0c\u8c03\u76ae\u6363\u86cb\u7684\u5c11\u5e74\u7f57\u6c49\u8f8d\u5b66\u5728\u5bb6\uff0c\u4e0e\u751f\u4ea7\u961f\u9972\u517b\u5458\u675c\u5927\u7237\u4e00\u8d77\u653e\u725b\u3002\u56e0\u751f\u6d3b\u8d2b\u56f0\u517b\u4e0d\u8d77\u66f4\u591a\u7684\u725b\uff0c\u751f\u4ea7\u961f\u957f\u9ebb\u53d4\u8bf7\u6765\u4e86\u516c\u793e\u517d\u533b\u7ad9\u7684\u8001\u8463\u540c\u5fd7\u4e3a\u53cc\u810a\u3001\u5927\u5c0f\u9c81\u897f\u4e09\u5934\u5c0f\u516c\u725b\u65bd\u884c\u4e86\u9609\u5272\u624b\u672f\u3002\u672f\u540e\uff0c\u7f57\u6c49\u3001\u675c\u5927\u7237\u4e0e\u4e09\u5934\u725b\u671d\u5915\u76f8\u5904\uff0c\u5386\u7ecf\u714e\u71ac\uff0c\u5927\u5c0f\u9c81\u897f\u7ec8\u4e8e\u5eb7\u590d\u4e86\u3002\u4f46\u6840\u9a9c\u4e0d\u8bad\u7684\u53cc\u810a\u5374\u56e0\u672f\u4e2d\u5927\u51fa\u8840\u3001\u672f\u540e\u611f\u67d3\uff0c\u5728\u7ecf\u5386\u4e86\u6570\u5929\u7684\u6298\u78e8\u540e\u800c\u4e0d\u5e78\u6b7b\u53bb\u2026\u2026");
        packageBook.setBookType("最新畅销");
        // A relative path, passed on unchanged under the "coverUrl" key.
        packageBook.setCoverImageUrl("/2012/240/1/48094.jpg");
        // Stored as an int and later turned into a string for the intent, so 13 becomes "13".
        packageBook.setChapterCount(13);
        // A string of digits, forwarded unchanged under "lastUpdateDate". No code in this class
        // parses it.
        packageBook.setLastUpdateChapterDate("1349977467000");
        // Appending here fixes this book's position: it is shown first and is the first candidate
        // in the other-books loop.
        packBooks.add(packageBook);

        // A fresh object is needed for each entry. Reusing the previous instance would put the
        // same object in the list several times, and every setter call would overwrite the earlier
        // book.
        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("47671");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_47671);
        packageBook.setBookName("生死疲劳");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab\u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002   \u300a\u751f\u6b7b\u75b2\u52b3\u300b\u662f\u4e00\u90e8\u5411\u4e2d\u56fd\u53e4\u5178\u5c0f\u8bf4\u548c\u6c11\u95f4\u53d9\u4e8b\u7684\u4f1f\u5927\u4f20\u7edf\u81f4\u656c\u7684\u5927\u4e66\u3002\u5728\u8fd9\u6b21\u795e\u5723\u7684\u201c\u8ba4\u7956\u5f52\u5b97\u201d\u4eea\u5f0f\u4e2d\uff0c\u5c0f\u8bf4\u5c06\u516d\u9053\u8f6e\u56de\u8fd9\u4e00\u4e1c\u65b9\u60f3\u8c61\u529b\u8349\u7070\u86c7\u7ebf\u822c\u9690\u6ca1\u5728\u5168\u4e66\u7684\u5b57\u91cc\u884c\u95f4\uff0c\u5199\u51fa\u4e86\u519c\u6c11\u5bf9\u751f\u547d\u65e0\u6bd4\u6267\u8457\u7684\u9882\u6b4c\u548c\u60b2\u6b4c\u3002");
        packageBook.setBookType("最新畅销");
        packageBook.setCoverImageUrl("/2012/238/1/47671.jpg");
        packageBook.setChapterCount(86);
        packageBook.setLastUpdateChapterDate("1349977412000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("41850");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_41850);
        packageBook.setBookName("红高粱家族");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab\u3000\u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002\u83ab\u8a00\u7684\u4ee3\u8868\u4f5c\uff0c\u5c5e\u4e8e\u5bfb\u6839\u6587\u5b66\u3002\u7531\u300a\u9ad8\u7cb1\u9152\u300b\u300a\u9ad8\u7cb1\u6ba1\u300b\u300a\u72d7\u9053\u300b\u300a\u5947\u6b7b\u300b\u300a\u7ea2\u9ad8\u7cb1\u300b\u4e94\u90e8\u7ec4\u6210\uff01\u4f59\u5360\u9ccc\u662f\u4e2a\u70ed\u8840\u7537\u513f\uff0c\u6b63\u4e49\u53c8\u91ce\u86ee\u3002\u4ed6\u6740\u6b7b\u4e86\u4e00\u4e2a\u4e0e\u81ea\u5df1\u5b88\u5be1\u591a\u5e74\u7684\u6bcd\u4eb2\u53d1\u751f\u5173\u7cfb\u7684\u548c\u5c1a\uff0c\u800c\u540e\u6bcd\u4eb2\u4e5f\u540a\u6b7b\u4e86\u3002\u4ed6\u4e3a\u4e86\u5973\u4eba\u6740\u4eba\u653e\u706b\uff0c\u9738\u5360\u4e86\u540e\u6765\u6210\u4e86\u4ed6\u59bb\u5b50\u7684\u6234\u51e4\u83b2\u3002\u4ed6\u4e3a\u4e86\u62a5\u4ec7\u96ea\u803b\uff0c\u82e6\u7ec3\u67aa\u6cd5\uff0c\u5c06\u66fe\u975e\u793c\u8fc7\u4ed6\u59bb\u5b50\u7684\u571f\u532a\u82b1\u8116\u5b50\u4e00\u4f19\u4e00\u7f51\u6253\u5c3d\u3002\u4ed6\u4e3a\u4e86\u8fd8\u4e00\u4e2a\u6751\u59d1\u7684\u6e05\u767d\uff0c\u4e0d\u60dc\u5c06\u9152\u540e\u65bd\u5978\u7684\u4eb2\u53d4\u67aa\u6bd9\u3002\u4e3a\u4e86\u5c0f\u59be\u604b\u513f\u4e0d\u60dc\u548c\u59bb\u5b50\u95f9\u7ffb\u5e76\u5206\u5c45\u3002\u4ed6\u4e3a\u4e86\u6c11\u65cf\u5927\u4e49\uff0c\u6bc5\u7136\u6297\u65e5\u4f46\u6700\u7ec8\u5168\u519b\u8986\u6ca1......\u4ed6\u4e3a\u4e86\u7231\u60c5\u800c\u62fc\u640f\uff0c\u4e3a\u4e86\u62a5\u4ec7\u800c\u6b8b\u5fcd\uff0c\u4e3a\u4e86\u6b63\u4e49\u800c\u679c\u51b3\uff0c\u4e3a\u4e86\u8363\u8a89\u800c\u6218......");
        packageBook.setBookType("新锐学术");
        packageBook.setCoverImageUrl("/2012/209/1/41850.jpg");
        packageBook.setChapterCount(20);
        packageBook.setLastUpdateChapterDate("1349977343000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("40520");
        // This entry carries a different status value from the rest. It is treated exactly like
        // the others, since status is never consulted.
        packageBook.setBookStatus("01");
        packageBook.setImageResId(R.drawable.cover_40520);
        packageBook.setBookName("四十一炮");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab\u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002\u3000    \u5341\u5e74\u524d\uff0c\u4e00\u4e2a\u51ac\u65e5\u7684\u65e9\u6668\uff1b\u5341\u5e74\u524d\u4e00\u4e2a\u51ac\u65e5\u7684\u65e9\u6668\u2014\u2014\u90a3\u662f\u4ec0\u4e48\u5c81\u6708\uff1f\u4f60\u51e0\u5c81\uff1f\u4e91\u6e38\u56db\u65b9\u3001\u884c\u8e2a\u4e0d\u5b9a\u3001\u6682\u65f6\u5bd3\u5c45\u8fd9\u5e9f\u5f03\u5c0f\u5e99\u7684\u5170\u5927\u548c\u5c1a\u7741\u5f00\u773c\u775b\uff0c\u7528\u4e00\u79cd\u542c\u8d77\u6765\u4eff\u4f5b\u662f\u4ece\u5e7d\u6697\u7684\u5730\u6d1e\u91cc\u4f20\u4e0a\u6765\u7684\u58f0\u97f3\uff0c\u95ee\u6211\u3002\u6211\u4e0d\u7531\u5f97\u6253\u4e86\u4e00\u4e2a\u5bd2\u98a4\uff0c\u5728\u519c\u5386\u4e03\u6708\u7684\u95f7\u70ed\u5929\u6c14\u91cc\u3002");
        packageBook.setBookType("名家经典");
        packageBook.setCoverImageUrl("/2012/202/1/40520.jpg");
        packageBook.setChapterCount(36);
        packageBook.setLastUpdateChapterDate("1349977290000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29389");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29389);
        packageBook.setBookName("师傅越来越幽默");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002    \u7701\u7ea7\u52b3\u6a21\u4e01\u5e08\u5085\u4e3a\u5de5\u5382\u5356\u4e86\u4e00\u8f88\u5b50\u7684\u529b\u6c14\uff0c\u773c\u770b\u5c31\u53ef\u4ee5\u9000\u4f11\uff0c\u5374\u7a81\u7136\u88ab\u629b\u5165\u4e86\u4e0b\u5c97\u7684\u961f\u4f0d\u3002\u4e00\u70b9\u83f2\u8584\u7684\u79ef\u84c4\u53c8\u88ab\u4e00\u573a\u4f24\u75c5\u82b1\u5f97\u56ca\u7a7a\u5982\u6d17\uff0c\u4e01\u5e08\u5085\u8d70\u6295\u65e0\u8def\u7684\u65f6\u5019\uff0c\u5c06\u62a5\u5e9f\u5728\u5c0f\u6811\u6797\u4e2d\u7684\u516c\u5171\u6c7d\u8f66\u58f3\u5b50\u6539\u9020\u6210\u201c\u6797\u95f4\u4f11\u95f2\u5c0f\u5c4b\u201d\uff0c\u4e3a\u7537\u7537\u5973\u5973\u63d0\u4f9b\u5e7d\u4f1a\u3001\u91ce\u5408\u7684\u573a\u6240\uff0c\u4ece\u800c\u4f7f\u81ea\u5df1\u53c8\u5bcc\u88d5\u8d77\u6765\u3002\u968f\u7740\u5929\u6c14\u6e10\u51b7\uff0c\u4e01\u5e08\u5085\u60f3\u6536\u62fe\u6536\u62fe\u7b49\u5f85\u6765\u5e74\u518d\u505a\u65f6\uff0c\u4e0d\u6599\u4e00\u5bf9\u7231\u5f97\u4e0d\u80fd\u81ea\u62d4\u7684\u7537\u5973\u4f3c\u4e4e\u5728\u4ed6\u7684\u201c\u7231\u5de2\u201d\u91cc\u6b89\u60c5\u4e86\u3002\u5728\u5411\u516c\u5b89\u673a\u5173\u62a5\u6848\u540e\uff0c\u6700\u540e\u5374\u53d1\u73b0\u8fd9\u4e0d\u8fc7\u662f\u4e00\u573a\u865a\u60ca\uff1a\u6c7d\u8f66\u58f3\u5b50\u91cc\u6839\u672c\u5c31\u6ca1\u4eba\uff01");
        packageBook.setBookType("名家经典");
        packageBook.setCoverImageUrl("/2012/146/0/29389.jpg");
        packageBook.setChapterCount(2);
        packageBook.setLastUpdateChapterDate("1349977189000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29324");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29324);
        packageBook.setBookName("司令的女人");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab\u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002     \u8c03\u67e5\u7ec4\u91cc\u6709\u4e24\u4e2a\u5065\u58ee\u5973\u4eba\uff0c\u80f3\u818a\u4e0a\u7684\u529b\u6c14\u80dc\u8fc7\u7537\u4eba\u3002\u5979\u4eec\u628a\u201c\u8336\u58f6\u76d6\u5b50\u201d\u67b6\u4e0a\u5409\u666e\uff0c\u8981\u62c9\u5979\u53bb\u53bf\u91cc\u5f3a\u884c\u624b\u672f\u3002\u53f8\u4ee4\u5a18\u624b\u6301\u68cd\u5b50\u6321\u5728\u8f66\u524d\uff0c\u8c03\u67e5\u7ec4\u770b\u60c5\u51b5\u4e0d\u6562\u52a8\u86ee\uff0c\u90a3\u4e24\u4e2a\u5973\u4eba\u8bf4\uff1a\u53ea\u8981\u4f60\u628a\u8ba9\u4f60\u6000\u5b55\u7684\u7537\u4eba\u8bf4\u51fa\u6765\uff0c\u6211\u4eec\u5c31\u653e\u4f60\u4e00\u9a6c\u2026\u2026");
        packageBook.setBookType("名家经典");
        packageBook.setCoverImageUrl("/2012/146/0/29324.jpg");
        packageBook.setChapterCount(13);
        packageBook.setLastUpdateChapterDate("1349977135000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29288");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29288);
        packageBook.setBookName("一匹误入民宅的狼");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002\u300a\u4e00\u5339\u8bef\u5165\u6c11\u5b85\u7684\u72fc\u300b\u4e2d\uff0c\u72fc\u7684\u5f62\u8c61\u8868\u73b0\u4e86\u4e00\u79cd\u4e0d\u5c48\u4e0d\u6320\u7684\u7cbe\u795e\uff0c\u8fd9\u79cd\u7cbe\u795e\u662f\u4ee4\u4eba\u9707\u60ca\u7684\uff0c\u540c\u65f6\u4e5f\u662f\u72fc\u7684\u5bf9\u5934\u2014\u2014\u7ae0\u53e4\u5df4\u540c\u6837\u636e\u6709\u7684\u4e00\u79cd\u7cbe\u795e\u3002\u5728\u7ae0\u56de\u5fc6\u8fc7\u53bb\u4e0e\u72fc\u7684\u6597\u667a\u6597\u52c7\u7684\u8a00\u8f9e\u4e2d\uff0c\u6beb\u4e0d\u63a9\u9970\u4ed6\u5bf9\u4e8e\u8fd9\u4e2a\u4ec7\u5bb6\u7684\u656c\u4f69\u4e4b\u60c5\uff0c\u76f8\u4fe1\u5728\u72fc\u7684\u773c\u4e2d\uff0c\u8fd9\u4e2a\u7528\u987d\u5f3a\u7684\u751f\u547d\u529b\u4e0e\u4ed6\u5bf9\u6297\u7684\u4eba\u7c7b\u540c\u6837\u4e0d\u662f\u7b49\u95f2\u4e4b\u8f88\uff0c\u5728\u8fd9\u79cd\u7acb\u573a\u7684\u5bf9\u7acb\u4e2d\uff0c\u4e24\u4e2a\u60fa\u60fa\u76f8\u60dc\u7684\u7075\u9b42\u5f62\u6210\u7684\u662f\u7cbe\u795e\u4e0a\u7684\u7edf\u4e00\uff0c\u8fd9\u65f6\u5019\u72fc\u7684\u5f62\u8c61\u6210\u4e3a\u4e86\u7ae0\u7684\u5f62\u8c61\u7684\u4e00\u90e8\u5206\u3002");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/146/0/29288.jpg");
        packageBook.setChapterCount(2);
        packageBook.setLastUpdateChapterDate("1349977089000");
        packBooks.add(packageBook);

        // The ids from here on are not in ascending order; list order comes only from the order of
        // the add calls.
        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("26479");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_26479);
        packageBook.setBookName("丰乳肥臀");
        packageBook
                .setIntroduction("2012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u83ab\u8a00\u529b\u4f5c\u30021997\u5e74\u300a\u4e30\u4e73\u80a5\u81c0\u300b\u593a\u5f97\u4e2d\u56fd\u6709\u53f2\u4ee5\u6765\u6700\u9ad8\u989d\u7684\u201c\u5927\u5bb6\u6587\u5b66\u5956\u201d\uff0c\u83b7\u5f97\u9ad8\u8fbe\u5341\u4e07\u5143\u4eba\u6c11\u5e01\u7684\u5956\u91d1\u3002\u8be5\u4e66\u5728\u8bfb\u8005\u4e2d\u4ea7\u751f\u4e86\u5e7f\u6cdb\u5f71\u54cd\u3001\u540c\u65f6\u4e5f\u5f15\u8d77\u4e86\u5f88\u5927\u4e89\u8bae\u3002\u672c\u4e66\u4e3a\u6700\u65b0\u589e\u8865\u7248\u3002\u3000\u3000\u5c0f\u8bf4\u70ed\u60c5\u8bb4\u6b4c\u4e86\u751f\u547d\u6700\u539f\u521d\u7684\u521b\u9020\u8005--\u6bcd\u4eb2\u7684\u4f1f\u5927\u3001\u6734\u7d20\u4e0e\u65e0\u79c1\uff0c\u751f\u547d\u7684\u6cbf\u88ad\u7684\u65e0\u4e0e\u4f26\u6bd4\u7684\u91cd\u8981\u610f\u4e49\u3002\u5e76\u4e14\u5728\u8fd9\u4e00\u5e45\u751f\u547d\u7684\u6d41\u7a0b\u56fe\u4e2d\uff0c\u5f25\u6f2b\u7740\u5386\u53f2\u4e0e\u6218\u4e89\u7684\u785d\u70df\uff0c\u771f\u5b9e\uff0c\u4e0d\u5e26\u4efb\u4f55\u504f\u89c1\uff0c\u518d\u73b0\u4e86\u4e00\u6bb5\u65f6\u671f\u5185\u7684\u5386\u53f2\u3002");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/132/0/26479.jpg");
        packageBook.setChapterCount(71);
        packageBook.setLastUpdateChapterDate("1349975999000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("26480");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_26480);
        packageBook.setBookName("红树林");
        packageBook
                .setIntroduction("\u7f8e\u4e3d\u7eaf\u6734\u7684\u6e14\u5bb6\u59d1\u5a18\u73cd\u73e0\uff0c\u4ece\u7ea2\u6811\u6797\u8fb9\u95ef\u5165\u73b0\u4ee3\u5316\u90fd\u5e02\uff0c\u7ecf\u5386\u4e86\u8ff7\u832b\u800c\u51c4\u695a\u7684\u4eba\u751f\uff0c\u7ec8\u4e8e\u6602\u8d77\u5934\uff0c\u52c7\u6562\u5730\u8fce\u63a5\u6311\u6218\u3002\u4e24\u4e2a\u9752\u6885\u7af9\u9a6c\u7684\u8001\u5e72\u90e8\u5b50\u5973\uff0c\u5728\u51e0\u5341\u5e74\u7684\u78e8\u70bc\u594b\u6597\u548c\u6069\u6028\u60c5\u4ec7\u7684\u78b0\u649e\u4e0e\u7ea0\u845b\u4e2d\uff0c\u867d\u7136\u5206\u9053\u626c\u9573\uff0c\u5374\u662f\u85d5\u65ad\u4e1d\u8fde\u3002\u4e09\u540d\u540c\u7a97\u597d\u53cb\uff0c\u5728\u5171\u548c\u56fd\u7684\u65d7\u5e1c\u4e0b\u76f8\u4f34\u6210\u957f\uff0c\u5230\u4e86\u6539\u9769\u5f00\u653e\u7684\u5e74\u4ee3\uff0c\u9762\u5bf9\u6743\u6b32\u3001\u94b1\u6b32\u3001\u60c5\u6b32\u7684\u9677\u9631\uff0c\u6709\u7684\u7ecf\u4e0d\u4f4f\u8bf1\u60d1\uff0c\u8d2a\u8d43\u6789\u6cd5\uff0c\u8dcc\u8fdb\u6df1\u6e0a\uff1b\u6709\u7684\u51fa\u6de4\u6ce5\u800c\u4e0d\u67d3\uff0c\u4e24\u8896\u6e05\u98ce\uff0c\u6b63\u4e49\u51db\u7136\u2026\u2026");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/132/0/26480.jpg");
        packageBook.setChapterCount(11);
        packageBook.setLastUpdateChapterDate("1349976487000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("26481");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_26481);
        packageBook.setBookName("酒国");
        packageBook
                .setIntroduction("\u7701\u4eba\u6c11\u68c0\u5bdf\u9662\u7684\u7279\u7ea7\u4fa6\u5bdf\u5458\u4e01\u94a9\u513f\u5949\u547d\u5230\u9152\u56fd\u5e02\u53bb\u8c03\u67e5\u4e00\u4e2a\u7279\u6b8a\u7684\u6848\u5b50\uff1a\u9152\u56fd\u5e02\u7684\u5b98\u5458\u5403\u6389\u4e86\u65e0\u6570\u5a74\u513f\u3002\u4f46\u5230\u9152\u56fd\u5e02\u7684\u4eba\u6ca1\u6709\u80fd\u7ecf\u5f97\u8d77\u8bf1\u60d1\u7684\uff0c\u4e01\u94a9\u513f\u867d\u4e0d\u65ad\u63d0\u9192\u81ea\u5df1\u4e0d\u559d\u9152\uff0c\u6700\u540e\u5374\u9189\u9152\u6df9\u6b7b\u5728\u8305\u5395\u91cc\u3002\u3000\u3000\u300a\u9152\u56fd\u300b\u4e2d\u7684\u5b98\u5458\u4e4b\u6240\u4ee5\u4e3a\u5b98\uff0c\u4e0d\u662f\u56e0\u4e3a\u4ed6\u4eec\u624d\u534e\u9ad8\u8fc7\u4ed6\u4eba\uff0c\u800c\u662f\u56e0\u4e3a\u6d77\u91cf\uff0c\u5e76\u4e14\u98df\u6b32\u65fa\u76db\u3002\u5403\u7684\u5f71\u54cd\u5df2\u7ecf\u5230\u4e86\u8fd9\u6837\u4e00\u79cd\u5730\u6b65\uff0c\u5403\u53ef\u4ee5\u6539\u53d8\u4e00\u4e2a\u4eba\u7684\u547d\u8fd0\u3002\u3000\u3000\u300a\u9152\u56fd\u300b\u4e0d\u662f\u901a\u5e38\u610f\u4e49\u4e0a\u7684\u53cd\u8150\u5c0f\u8bf4\uff0c\u83ab\u8a00\u5728\u9152\u56fd\u4e2d\u8fd8\u901a\u8fc7\u9152\u56fd\u917f\u9020\u5b66\u9662\u52fe\u5151\u4e13\u4e1a\u7684\u535a\u58eb\u7814\u7a76\u751f\u674e\u4e00\u6597\u4e0d\u65ad\u5bc4\u7ed9\u4f5c\u5bb6\u83ab\u8a00\u7684\u5c0f\u8bf4\u4e2d\uff0c\u51e0\u4e4e\u5c06\u6574\u4e2a20\u4e16\u7eaa\u4e2d\u56fd\u5404\u79cd\u5404\u6837\u5c0f\u8bf4\uff0c\u4ece\u72c2\u4eba\u65e5\u8bb0\u5230\u6b66\u4fa0\u5c0f\u8bf4\uff0c\u518d\u5230\u9b54\u5e7b\u5c0f\u8bf4\u3001\u5148\u950b\u5c0f\u8bf4\u4e4b\u7c7b\u90fd\u620f\u4eff\u4e86\u4e00\u904d\u3002\u3000\u3000\u300a\u9152\u56fd\u300b\u5e76\u6ca1\u6709\u4e00\u4e2a\u56fa\u5b9a\u7684\u5355\u4e00\u7684\u610f\u4e49\u6307\u5411\uff0c\u5b83\u7684\u610f\u4e49\u662f\u6ed1\u52a8\u7684\u3001\u53d8\u5e7b\u4e0d\u5c45\u7684\uff0c\u5728\u8bdd\u8bed\u65b9\u5f0f\u4e0a\u5145\u6ee1\u4e86\u5404\u79cd\u5404\u6837\u7684\u53cd\u8bbd\u3001\u620f\u4eff\u548c\u6096\u7f2a\u7684\u624b\u6cd5\u3002");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/132/0/26481.jpg");
        packageBook.setChapterCount(28);
        packageBook.setLastUpdateChapterDate("1349976596000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("26497");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_26497);
        packageBook.setBookName("檀香刑");
        packageBook.setIntroduction("\u300a\u6a80\u9999\u5211\u300b\u662f\u83ab\u8a00\u6f5c\u5fc3\u4e94\u5e74\u5b8c\u6210\u7684\u4e00\u90e8\u957f\u7bc7\u529b\u4f5c\u3002\u5728\u8fd9\u90e8\u795e\u54c1\u5999\u6784\u7684\u5c0f\u8bf4\u4e2d\uff0c\u83ab\u8a00\u4ee51900\u5e74\u5fb7\u56fd\u4eba\u5728\u5c71\u4e1c\u4fee\u5efa\u80f6\u6d4e\u94c1\u8def\u3001\u8881\u4e16\u51ef\u9547\u538b\u5c71\u4e1c\u4e49\u548c\u56e2\u8fd0\u52a8\u3001\u516b\u56fd\u8054\u519b\u653b\u9677\u5317\u4eac\u3001\u6148\u79a7\u4ed3\u7687\u51fa\u9003\u4e3a\u5386\u53f2\u80cc\u666f\uff0c\u7528\u6447\u66f3\u591a\u59ff\u7684\u7b14\u89e6\uff0c\u5927\u60b2\u5927\u559c\u7684\u6fc0\u60c5\uff0c\u9ad8\u77bb\u6df1\u777f\u7684\u601d\u60f3\uff0c\u6d3b\u9f99\u6d3b\u73b0\u7684\u8bb2\u8ff0\u4e86\u53d1\u751f\u5728\"\u9ad8\u5bc6\u4e1c\u5317\u4e61\"\u7684\u4e00\u573a\u53ef\u6b4c\u53ef\u6ce3\u7684\u5175\u8352\u9a6c\u4e71\u7684\u8fd0\u52a8\uff0c\u4e00\u6869\u9a87\u4eba\u542c\u95fb\u7684\u9177\u5211\uff0c\u4e00\u6bb5\u60ca\u5fc3\u52a8\u9b44\u7684\u7231\u60c5\u3002");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/132/0/26497.jpg");
        packageBook.setChapterCount(87);
        packageBook.setLastUpdateChapterDate("1349976687000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("28887");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_28887);
        packageBook.setBookName("红蝗");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002    \u5728\u80f6\u4e1c\u5927\u5730\u9ad8\u5bc6\u53bf\uff0c50\u5e74\u524d\u540e\u53d1\u751f\u4e86\u9707\u5929\u52a8\u5730\u3001\u89e6\u76ee\u60ca\u5fc3\u7684\u4e24\u6b21\u5927\u8757\u707e\u300250\u5e74\u524d\u90a3\u573a\u5927\u8757\u707e\uff0c\u9ad8\u5bc6\u53bf\u4e1c\u5317\u4e61\u4eba\u5728\u56db\u8001\u7237\u7684\u5e26\u9886\u4e0b\u8017\u5de8\u8d44\u5efa\u8757\u5e99\u62dc\u8757\u795e\uff0c\u9a71\u8d76\u6cdb\u6ee5\u6210\u707e\u7684\u8757\u866b\uff0c\u4f46\u90a3\u751f\u547d\u529b\uff0c\u7e41\u6b96\u529b\u65fa\u76db\u7684\u8757\u866b\u4ecd\u6c79\u6d8c\u6f8e\u6e43\u3001\u8fde\u7ef5\u4e0d\u65ad\uff1b\u53c8\u5728\u4e5d\u8001\u7237\u7684\u5e26\u9886\u4e0b\u6bc1\u8757\u5e99\u9a71\u8757\u795e\uff0c\u7528\u5c3d\u6240\u6709\u65b9\u6cd5\u6740\u706d\u8757\u866b\uff0c\u5e76\u8bf7\u6765\u4e86\u5218\u5c06\u519b\uff0c\u4f46\u8757\u866b\u4ecd\u706d\u800c\u4e0d\u7edd\u2026\u2026\u56db\u8001\u5988\u4e0e\u4ed6\u7684\u60c5\u4eba\u4e5f\u6b7b\u5728\u4e86\u90a3\u573a\u8757\u707e\u4e2d\u2026\u202650\u5e74\u540e\u7684\u5927\u8757\u707e\uff0c\u4eba\u4eec\u5728\u89e3\u653e\u519b\u3001\u79d1\u5b66\u5bb6\u7684\u5e2e\u52a9\u4e0b\u7ec8\u4e8e\u6218\u80dc\u4e86\u8757\u866b\u2026\u2026");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/144/0/28887.jpg");
        packageBook.setChapterCount(11);
        packageBook.setLastUpdateChapterDate("1349976761000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29014");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29014);
        packageBook.setBookName("酒神");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002    \u7701\u4eba\u6c11\u68c0\u5bdf\u9662\u7684\u7279\u7ea7\u4fa6\u5bdf\u5458\u4e01\u94a9\u513f\u5949\u547d\u5230\u9152\u56fd\u5e02\u53bb\u8c03\u67e5\u4e00\u4e2a\u7279\u6b8a\u7684\u6848\u5b50\uff1a\u9152\u56fd\u5e02\u7684\u5b98\u5458\u5403\u6389\u4e86\u65e0\u6570\u5a74\u513f\u3002\u4f46\u5230\u9152\u56fd\u5e02\u7684\u4eba\u6ca1\u6709\u80fd\u7ecf\u5f97\u8d77\u8bf1\u60d1\u7684\uff0c\u4e01\u94a9\u513f\u867d\u4e0d\u65ad\u63d0\u9192\u81ea\u5df1\u4e0d\u559d\u9152\uff0c\u6700\u540e\u5374\u9189\u9152\u6df9\u6b7b\u5728\u8305\u5395\u91cc\u3002");
        packageBook.setBookType("名家经典");
        packageBook.setCoverImageUrl("/2012/145/0/29014.jpg");
        packageBook.setChapterCount(11);
        packageBook.setLastUpdateChapterDate("1349976844000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29285");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29285);
        packageBook.setBookName("白杨林里的战斗");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab\u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002    \u4e0a\u519c\u573a\u540e\u8fb9\u7684\u80f6\u6cb3\u5927\u5824,\u4e00\u773c\u5c31\u770b\u5230\u4e86\u5728\u6cb3\u6ee9\u7684\u767d\u6768\u6811\u6797\u91cc,\u6709\u4e00\u7fa4\u82f1\u4fca\u7684\u5c11\u5e74,\u8ffd\u9010\u7740\u53e6\u4e00\u7fa4\u82f1\u4fca\u7684\u5c11\u5e74\u3002\u4ed6\u4eec\u50cf\u8d70\u9a6c\u706f\u4e00\u6837\u5728\u6211\u7684\u773c\u524d\u8f6c\u6765\u8f6c\u53bb,\u8f6c\u5f97\u6211\u5934\u6655\u773c\u82b1\u3002\u8fc7\u4e86\u7247\u523b,\u6211\u7684\u773c\u775b\u9002\u5e94\u4e86,\u624d\u53d1\u73b0\u8bf4\u4ed6\u4eec\u82f1\u4fca\u662f\u5f88\u4e0d\u59a5\u5f53\u7684\u3002\u4ed6\u4eec\u4e00\u4e2a\u4e2a\u90fd\u662f\u5c0f\u77ed\u817f,\u5927\u8111\u888b,\u7ea2\u8138\u86cb,\u816e\u5e2e\u5b50\u9f13\u5f97\u6e9c\u5706\u3002\u4ed6\u4eec\u7684\u5c0f\u6a21\u6837\u8fd8\u7b97\u53ef\u7231,\u4f46\u4ed6\u4eec\u5634\u91cc\u53d1\u51fa\u7684\u58f0\u97f3\u5374\u5f88\u51f6\u6b8b\u3002\u6740\u6740\u6740,\u6740\u6740\u6740,\u6740\u58f0\u9707\u8033,\u4ece\u4ed6\u4eec\u5634\u91cc\u55b7\u51fa\u3002");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/146/0/29285.jpg");
        packageBook.setChapterCount(5);
        packageBook.setLastUpdateChapterDate("1349976920000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29286");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29286);
        packageBook.setBookName("长安大道上的骑驴美人");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002     \u300a\u957f\u5b89\u5927\u9053\u4e0a\u7684\u9a91\u9a74\u7f8e\u4eba\u300b\u4ee5\u4e61\u95f4\u7684\u5947\u4eba\u5947\u4e8b\u5f81\u670d\u8bfb\u8005\uff0c\u4faf\u4e03\u4eec\u9047\u5230\u4e00\u5bf9\u5929\u5916\u6765\u5ba2\u822c\u7684\u53e4\u4ee3\u7537\u5973\uff0c\u56e0\u6574\u65e5\u8eab\u5904\u67af\u71e5\u3001\u5355\u8c03\u3001\u5e73\u5eb8\u7684\u7cbe\u795e\u72b6\u6001\uff0c\u5bf9\u8fd9\u5bf9\u5947\u5f02\u7537\u5973\u7684\u73b0\u8eab\u65e0\u9650\u5173\u6ce8\u548c\u8ff7\u604b\uff0c\u5947\u9047\u60c5\u8282\u6fc0\u6d3b\u4e86\u4ed6\u4eec\u7684\u65e5\u8d8b\u5355\u8c03\u3001\u7269\u5316\u7684\u751f\u6d3b\u6a21\u5f0f\u3002\u5c0f\u8bf4\u4ee5\u6e05\u95f2\u5178\u96c5\u4e4b\u7b14\u98ce\u5c06\u73b0\u4ee3\u793e\u4f1a\u4eba\u7c7b\u7684\u597d\u5947\u6b32\u671b\u63cf\u6479\u5230\u6781\u81f4\uff0c\u5bf9\u666e\u901a\u4eba\u8fd1\u4e4e\u75c5\u6001\u7684\u597d\u5947\u5fc3\u505a\u4e86\u6076\u4f5c\u5267\u822c\u7684\u6253\u8da3\u548c\u8c03\u7b11\uff1a\u4e00\u7537\u4e00\u5973\u9a91\u7740\u4e00\u9a74\u4e00\u9a6c\u6765\u5230\u957f\u5b89\u5927\u9053,\u201c\u4faf\u4e03\u201d\u4eec\u4e00\u8def\u8ddf\u8e2a,\u4f46\u8ddf\u8e2a\u3001\u56f4\u89c2\u7684\u7ed3\u679c\u662f\u767d\u9a6c\u9ed1\u9a74\u5206\u522b\u7fd8\u8d77\u5c3e\u5df4\u62c9\u51fa\u51e0\u5341\u4e2a\u7caa\u86cb\u5b50,\u7136\u540e\u50cf\u7535\u4e00\u6837\u5730\u5f80\u524d\u8dd1\u53bb\u3002");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/146/0/29286.jpg");
        packageBook.setChapterCount(2);
        packageBook.setLastUpdateChapterDate("1349977003000");
        packBooks.add(packageBook);

        packageBook = new PackageBook();
        packageBook.setAuthorPenname("莫言");
        packageBook.setBookId("29287");
        packageBook.setBookStatus("03");
        packageBook.setImageResId(R.drawable.cover_29287);
        packageBook.setBookName("我们的七叔");
        packageBook
                .setIntroduction("\u5317\u4eac\u65f6\u95f410\u670811\u65e519\u65f6(\u5f53\u5730\u65f6\u95f410\u670811\u65e513\u65f6)\uff0c\u745e\u5178\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u5ba3\u5e032012\u5e74\u8bfa\u8d1d\u5c14\u6587\u5b66\u5956\u83b7\u5f97\u8005\u4e3a\u83ab \u8a00\u3002\u8bfa\u8d1d\u5c14\u59d4\u5458\u4f1a\u7ed9\u5176\u7684\u9881\u5956\u8bcd\u4e3a\uff1a\u83ab\u8a00\u201c\u5c06\u9b54\u5e7b\u73b0\u5b9e\u4e3b\u4e49\u4e0e\u6c11\u95f4\u6545\u4e8b\u3001\u5386\u53f2\u4e0e\u5f53\u4ee3\u793e\u4f1a\u878d\u5408\u5728\u4e00\u8d77\u201d\u3002\u6211\u4eec\u78d5\u7f62\u5934\u4ece\u4e03\u53d4\u7684\u575f\u5893\u524d\u7ad9\u8d77\u6765\u3002\u4e00\u80a1\u7f8e\u4e3d\u9634\u5c0f\u65cb\u98ce\u4ece\u5730\u4e0b\u5192\u51fa,\u5728\u575f\u5893\u524d\u4fcf\u76ae\u5730\u65cb\u8f6c\u7740\u3002\u5927\u5bb6\u90fd\u5b9a\u773c\u770b\u7740\u5c0f\u65cb\u98ce,\u5fc3\u91cc\u8fb9\u795e\u795e\u9b3c\u9b3c\u524d\u6765\u5e2e\u5fd9\u4e3b\u796d\u7684\u738b\u5927\u7237\u5c06\u4e00\u676f\u6c34\u9152\u5012\u5728\u5c0f\u65cb\u98ce\u4e2d\u95f4,\u8bf4:\u4e03\u54e5,\u4f60\u8fd8\u6709\u4ec0\u4e48\u4e8b\u653e\u5fc3\u4e0d\u4e0b?\u5982\u679c\u4f60\u8fd8\u6709\u4ec0\u4e48\u4e8b\u8981\u4ea4\u4ee3,\u5c31\u7ed9\u4e03\u5ac2\u5b50\u6258\u4e2a\u68a6\u5427\u3002\u4e03\u5a76\u6025\u5fd9\u8dea\u5012,\u54c0\u53f7\u7740:\u8001\u5934\u5b50,\u8001\u5934\u5b50.\u4f60\u6b7b\u5f97\u51a4\u6789\u5440\u2026\u2026\u5728\u4e03\u5a76\u7684\u5e26\u52a8\u4e0b,\u5979\u7684\u513f\u5b50\u5ab3\u5987\u4e5f\u8ddf\u7740\u8dea\u5012,\u54a7\u7740\u5927\u5634\u568e\u54ed,\u4f46\u90fd\u662f\u5e72\u568e,\u5149\u6253\u96f7\u4e0d\u4e0b\u96e8\u3002\u4ed6\u4eec\u8981\u6211\u5e2e\u4ed6\u4eec\u66ff\u7236\u4f38\u51a4\u662f\u5047,\u60f3\u501f\u673a\u635e\u70b9\u94b1\u662f\u771f\u3002\u9762\u5bf9\u7740\u8fd9\u6837\u4e00\u4e9b\u5bb6\u4f19,\u6211\u8fd8\u778e\u8d77\u4ec0\u4e48\u52b2\u5462?");
        packageBook.setBookType("乡土文学");
        packageBook.setCoverImageUrl("/2012/146/0/29287.jpg");
        packageBook.setChapterCount(2);
        packageBook.setLastUpdateChapterDate("1349977037000");
        packBooks.add(packageBook);

        // The adapter is attached only after all entries are in place, so the first layout pass
        // already counts the full shelf.
        bookList.setAdapter(bookAdapter);
        // The list was filled after the adapter was built, so this notification makes sure the
        // adapter reports the filled contents. It does no harm if the view already shows them.
        bookAdapter.notifyDataSetChanged();

        // A tap is routed through the adapter. The PackageBook handed to doOnClick is whatever the
        // adapter returns for that row position.
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                doOnClick(bookAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_shelf_content);
        initView();
    }

    /**
     * Chooses between the download path and the hand-off path. The value -1 stands for "client not
     * installed", so a missing client falls below any positive REQUEST_BASE_VERSION_CLIENT and
     * ends up in doRead.
     */
    private void doOnClick(PackageBook book) {
        int clientVersionCode = -1;
        try {
            // getPackageInfo throws NameNotFoundException when no package with that name is
            // installed. The catch leaves clientVersionCode at -1.
            clientVersionCode = this.getPackageManager().getPackageInfo(AppConfig._17KREADER_FULL_CLIENT_PACKAGENAME, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Strictly below the threshold means too old. A versionCode equal to
        // REQUEST_BASE_VERSION_CLIENT counts as new enough and goes straight to the hand-off.
        if (clientVersionCode < AppConfig.REQUEST_BASE_VERSION_CLIENT) {
            doRead(book);
        } else {
            startAnotherApplication(book);
            // Finishing after the hand-off removes the shelf from the back stack, so returning
            // from the client does not show it again.
            this.finish();
        }
    }

    /**
     * 应用程序之间的跳转
     */
    public void startAnotherApplication(PackageBook packBook) {
        if (packBook != null) {
            AssetManager assetManager;
            InputStream is;
            // Builds a per-book folder path under the external storage directory. For id "48094"
            // the file becomes <external storage>/17KReader/book/48094/book.dat.
            String rootPath = Environment.getExternalStorageDirectory() + "/17KReader/book/" + packBook.getBookId();
            String filePath = rootPath + "/book.dat";
            File bookFile = new File(filePath);
            // The asset is copied only when the target file is missing. An existing file is reused
            // as it is, even if an earlier copy left it incomplete.
            if (!bookFile.exists()) {
                assetManager = getAssets();
                try {
                    is = assetManager.open("ids/" + packBook.getBookId());
                    // Hands the folder, the fixed file name "book.dat" and the open stream to
                    // FileUtils.writeFromInput to write the file.
                    FileUtils.writeFromInput(rootPath, "book.dat", is);
                    // Reached only when the write returned normally. If the write threw, this
                    // close call is skipped.
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            // The action alone would be an implicit intent. The setClassName call below turns it
            // into an explicit one aimed at a single activity.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("bookId", packBook.getBookId());
            intent.putExtra("bookname", packBook.getBookName());
            // The same chapter id value is sent for every book, both here and in each map below.
            intent.putExtra("chapterid", "2134870");

            intent.putExtra("author", packBook.getAuthorPenname());
            intent.putExtra("coverUrl", packBook.getCoverImageUrl());
            // Concatenating with the empty string turns the int count into the String extra the
            // receiver reads, so 86 becomes "86".
            intent.putExtra("chapterCount", "" + packBook.getChapterCount());
            intent.putExtra("lastUpdateDate", packBook.getLastUpdateChapterDate());
            
            // This local list of maps shadows the field of the same name. Inside this method,
            // bookList means this list, not the ListView.
            ArrayList<HashMap<String, String>> bookList = new ArrayList<HashMap<String, String>>();
            
            // Collects every shelf entry except the tapped one, compared with PackageBook.equals.
            // If equals matches only the tapped entry, the 16 shelf books produce 15 maps.
            for(PackageBook pb :packBooks) {
				if(!pb.equals(packBook)){
					// Each map uses the same keys as the top-level extras. The receiver can
					// therefore read the chosen book and the other books with the same key names.
					HashMap<String, String> bookInfoMap = new HashMap<String, String>();
					bookInfoMap.put("bookId", pb.getBookId());
					bookInfoMap.put("bookname", pb.getBookName());
					bookInfoMap.put("chapterid", "2134870");
					bookInfoMap.put("author", pb.getAuthorPenname());
					bookInfoMap.put("coverUrl", pb.getCoverImageUrl());
					bookInfoMap.put("chapterCount", "" + pb.getChapterCount());
					bookInfoMap.put("lastUpdateDate", pb.getLastUpdateChapterDate());
					bookList.add(bookInfoMap);
				}
			}
            
            // ArrayList and HashMap are both Serializable, so this call resolves to the
            // putExtra(String, Serializable) overload.
            intent.putExtra("book_list", bookList);// 传本地书籍列表

            // Names the receiving package and activity directly, so delivery depends on that class
            // existing in the installed client and not on the action.
            intent.setClassName("com.ixneren.reader", "com.ixneren.reader.ui.BookIntroductionActivity");

            startActivity(intent);
        }
    }

    /**
     * 阅读本地书籍
     * @param packBook
     */
    private void doRead(final PackageBook packBook) {
        int clientVersionCode = -1;
        try {
            clientVersionCode = this.getPackageManager().getPackageInfo(AppConfig._17KREADER_FULL_CLIENT_PACKAGENAME, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (clientVersionCode < AppConfig.REQUEST_BASE_VERSION_CLIENT) {
            // One listener serves both buttons. It always dismisses first and starts the download
            // only for the positive button, so the negative button just closes the dialog.
            DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The string argument is not read by doInBackground. A new task object is
                        // created each time, since an AsyncTask instance can run only once.
                        new GetContentThread().execute("");
                    }
                }
            };
            // The cancel listener does nothing, so dismissing with back leaves the shelf as it was
            // without starting a download.
            new AlertDialog.Builder(this).setMessage("检测到你还未安装17K客户端或客户端版本过低，下载最新阅读组件后即可正常阅读？")
                    .setPositiveButton("下载新版本", l).setNegativeButton("取消", l)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    }).show();
        } else {
            startAnotherApplication(packBook);
            this.finish();
        }
    }

    /**
     * Downloads the client APK off the UI thread. onPreExecute shows a horizontal progress dialog
     * on the UI thread, doInBackground streams the file, and onProgressUpdate moves the bar.
     * onPostExecute either opens the installer or shows a toast, depending on whether the file
     * exists.
     */
    private class GetContentThread extends AsyncTask<String, Integer, String> {
        /**
         * Holds only the bare file name of the saved APK. It is set once the response length and
         * stream pass their checks, and it is read by onPostExecute to rebuild the path.
         */
        private String dFileName = null;
        private ProgressDialog mProgressDialog = null;
        /**
         * Total size in bytes as reported by the connection. It is an int, and getContentLength
         * gives -1 when the length is unknown.
         */
        private int m_fileSize;
        /**
         * Running byte count. It is reset to 0 before the copy loop and grows by each chunk read.
         */
        private int m_downLoadFileSize;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(BookShelfActivity.this);
            mProgressDialog.setMessage("正在下载新版本...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Touching outside the dialog does not close it. The back key can still cancel it, and
            // that fires the cancel listener below.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Only a task that is still running is cancelled. cancel(true) may interrupt
                    // the worker thread, and after cancellation AsyncTask calls onCancelled
                    // instead of onPostExecute, so the installer is not opened.
                    if (getStatus() == Status.RUNNING) {
                        cancel(true);
                    }
                }
            });
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Runs the entire transfer on the background thread. Progress reaches the dialog
                // only through publishProgress.
                downVersionFile("http://downloads.example/client/android/reader_single_moyan_novel.apk");
            } catch (IOException e) {
                e.printStackTrace();
                // A broken download is not handed to the installer.
                dFileName = null;
            }
            // The result is not used. onPostExecute relies on dFileName and on whether the file
            // exists.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Any exception from dismissing the dialog is swallowed, so the file check and the
                // installer launch below still run.
                mProgressDialog.dismiss();
            } catch (Exception e) {
            }
            // Rebuilds the path from the external storage directory and the stored name. Whether
            // that file exists decides between opening the installer and showing the not-found
            // toast.
            File file = new File(Environment.getExternalStorageDirectory() + "/" + dFileName);
            if (file.exists()) {
                openFile(dFileName);
            } else {
                Toast.makeText(BookShelfActivity.this, "文件不存在!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // The arguments arrive in publishProgress order, total first and downloaded second.
            // publishProgress(4096, 1024) shows 1024 of a 4096 maximum.
            mProgressDialog.setProgress(progress[1]);
            mProgressDialog.setMax(progress[0]);
        }

        /**
         * 下载版本apk
         *
         * @throws IOException
         * @return void
         */
        private void downVersionFile(String url) throws IOException {
            // Keeps everything after the last slash as the local file name. A URL ending in
            // ".../x/y.apk" is saved as "y.apk".
            String filename = url.substring(url.lastIndexOf("/") + 1);
            URL myURL = new URL(url);
            URLConnection conn = myURL.openConnection();
            // Each timeout is 15 seconds. One covers opening the connection and the other covers
            // each read that blocks. A timeout ends in an IOException, which doInBackground
            // catches.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.connect();
            InputStream is = conn.getInputStream();
            // The length is taken before any bytes are read, so the dialog's maximum is known from
            // the first update onward.
            this.m_fileSize = conn.getContentLength();
            // A zero or unknown length ends the download before any file is created. dFileName
            // stays null, and onPostExecute then shows the not-found toast.
            if (this.m_fileSize <= 0) {
                return;
            }
            if (is == null) {
                return;
            }

            // Sets the bar's maximum and shows zero progress before the first chunk arrives.
            publishProgress(this.m_fileSize, 0);

            // The file is written under FileUtils.getSDPath(). Only its name is remembered, and
            // openFile rebuilds the full path from the external storage directory.
            File file1 = new File(FileUtils.getSDPath() + "/" + filename);
            dFileName = file1.getName();
            FileOutputStream fos = new FileOutputStream(file1);

            // The copy uses a 1024-byte buffer. After three full reads the count is 3072, and each
            // chunk triggers one progress update.
            byte[] buf = new byte[1024];
            this.m_downLoadFileSize = 0;
            for (;;) {
                int numread = is.read(buf);
                // read returns -1 only at end of stream. A return of 0 would simply loop again.
                if (numread == -1) {
                    break;
                }
                fos.write(buf, 0, numread);
                this.m_downLoadFileSize += numread;
                publishProgress(this.m_fileSize, this.m_downLoadFileSize);
            }
            // A failure while flushing or closing is logged, not rethrown. The download is then
            // still treated as complete.
            try {
                fos.flush();
                fos.close();
                is.close();
            } catch (Exception ex) {
                Log.e("tag", "error: " + ex.getMessage(), ex);
            }

            // Pushes the bar to its maximum once the stream has ended.
            publishProgress(this.m_fileSize, this.m_fileSize);
        }
    };

    /**
     * 根据路径打开文件
     *
     * @param fileName
     * @return void
     */
    public void openFile(String fileName) {
        Intent intent = new Intent();
        // NEW_TASK runs the installer in its own task, apart from this activity, which is about to
        // finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isFinishing()) {
            return true;
        } else if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The positive button closes the dialog and finishes the activity. The
                    // negative button only closes the dialog, and the user stays on the shelf.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        dialog.dismiss();
                        BookShelfActivity.this.finish();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        dialog.dismiss();
                    }
                }
            };

            new AlertDialog.Builder(this).setTitle("提示框：").setMessage("是否退出应用程序?").setPositiveButton("确定", l)
                    .setNegativeButton("取消", l).show();

            // Returning true marks the back press as handled. Without it, the default handling
            // would close the activity before the user could answer.
            return true;
        }
    }
}
