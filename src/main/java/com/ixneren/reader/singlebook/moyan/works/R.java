package com.ixneren.reader.singlebook.moyan.works;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int book_cover_bg=0x7f020000;
        public static final int book_list_item_divider=0x7f020001;
        public static final int book_shadow=0x7f020002;
        public static final int book_shelf_bg=0x7f020003;
        public static final int book_vip=0x7f020004;
        public static final int bookinfo_brief_bg=0x7f020005;
        public static final int bookinfo_selected=0x7f020006;
        public static final int bookinfo_unselected=0x7f020007;
        public static final int btn_color_selector=0x7f020008;
        public static final int btn_light_focus_bg=0x7f020009;
        public static final int btn_light_selector=0x7f02000a;
        public static final int btn_light_unfocus_bg=0x7f02000b;
        public static final int checkchapter_list_item_selector=0x7f02000c;
        public static final int common_bg=0x7f02000d;
        public static final int cover=0x7f02000e;
        public static final int cover_26479=0x7f02000f;
        public static final int cover_26480=0x7f020010;
        public static final int cover_26481=0x7f020011;
        public static final int cover_26497=0x7f020012;
        public static final int cover_28887=0x7f020013;
        public static final int cover_29014=0x7f020014;
        public static final int cover_29285=0x7f020015;
        public static final int cover_29286=0x7f020016;
        public static final int cover_29287=0x7f020017;
        public static final int cover_29288=0x7f020018;
        public static final int cover_29324=0x7f020019;
        public static final int cover_29389=0x7f02001a;
        public static final int cover_40520=0x7f02001b;
        public static final int cover_41850=0x7f02001c;
        public static final int cover_47671=0x7f02001d;
        public static final int cover_48094=0x7f02001e;
        public static final int default_book_bg_big=0x7f02001f;
        public static final int default_book_bg_small=0x7f020020;
        public static final int default_book_big_shadow=0x7f020021;
        public static final int flash_bg=0x7f020022;
        public static final int icon=0x7f020023;
        public static final int library_item_selected=0x7f020024;
        public static final int library_top_bg=0x7f020025;
        public static final int logo=0x7f020026;
        public static final int precise_item_selector=0x7f020027;
        public static final int read_setting_seekbar_style=0x7f020028;
    }
    public static final class id {
        public static final int book_list=0x7f06000c;
        public static final int bookdesc=0x7f06000a;
        public static final int bookinfo_author=0x7f060003;
        public static final int bookinfo_classificationname=0x7f060004;
        public static final int bookinfo_coverimg=0x7f060002;
        public static final int bookinfo_pic=0x7f060001;
        public static final int bookinfo_status=0x7f060005;
        public static final int bookinfo_wordcount=0x7f060006;
        public static final int btn_chapter=0x7f060008;
        public static final int btn_read=0x7f060007;
        public static final int download_progress_bar=0x7f06001d;
        public static final int flash_progress1=0x7f06001e;
        public static final int frameLayout1=0x7f06000f;
        public static final int img_book_cover=0x7f06000e;
        public static final int linearLayout2=0x7f060010;
        public static final int textView1=0x7f060009;
        public static final int topRelative=0x7f06000b;
        public static final int txt_author=0x7f060013;
        public static final int txt_bookname=0x7f060011;
        public static final int txt_date_tip=0x7f06001b;
        public static final int txt_file_ext=0x7f060017;
        public static final int txt_last_read=0x7f060019;
        public static final int txt_tip=0x7f06001f;
        public static final int txt_title=0x7f060000;
        public static final int txt_unread_count=0x7f060015;
        public static final int txt_update_date=0x7f06001c;
        public static final int v_book_cover=0x7f06000d;
        public static final int view_author=0x7f060012;
        public static final int view_date=0x7f06001a;
        public static final int view_file_type=0x7f060016;
        public static final int view_last_read=0x7f060018;
        public static final int view_unread=0x7f060014;
    }
    public static final class layout {
        public static final int book_introduction=0x7f030000;
        public static final int book_shelf_content=0x7f030001;
        public static final int book_shelf_list_item=0x7f030002;
        public static final int flash_act=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
    public static final class style {
        public static final int progressBarHorizontal=0x7f050000;
    }
}
