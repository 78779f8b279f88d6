package com.ixneren.reader.singlebook.moyan.works;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BookShelfActivityTest {
    private static final String[] NAMES = {"牛", "生死疲劳", "红高粱家族", "四十一炮", "师傅越来越幽默", "司令的女人",
            "一匹误入民宅的狼", "丰乳肥臀", "红树林", "酒国", "檀香刑", "红蝗", "酒神", "白杨林里的战斗", "长安大道上的骑驴美人", "我们的七叔"};
    private TimeZone zone;
    private BookShelfActivity shelf;
    private ListView list;

    @Before
    public void openShelf() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        shelf = Robolectric.buildActivity(BookShelfActivity.class).setup().get();
        list = (ListView) shelf.findViewById(R.id.book_list);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void shelfShowsTheSixteenBooksInOrder() {
        assertEquals(16, list.getAdapter().getCount());
        for (int i = 0; i < NAMES.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(NAMES[i], text(row, R.id.txt_bookname));
            assertEquals("莫言", text(row, R.id.txt_author));
            assertEquals("更新时间 : ", text(row, R.id.txt_date_tip));
        }
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("13", text(first, R.id.txt_unread_count));
        assertEquals("2012/10/12 01:44", text(first, R.id.txt_update_date));
        ImageView cover = (ImageView) first.findViewById(R.id.img_book_cover);
        assertEquals(R.drawable.cover_48094, shadowOf(cover.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, first.findViewById(R.id.view_last_read).getVisibility());
    }
}
