/*
 * List adapter for the book shelf that turns each PackageBook into one row of the
 * book_shelf_list_item layout. getView reuses a recycled row when its tag is a
 * ShelfListItemViewHolder and otherwise inflates a new row and attaches a holder. The holder looks
 * its child views up once and then fills them from the book in setData. The adapter reads the list
 * it was given without copying it, so its row count follows that list.
 */
package com.ixneren.reader.singlebook.moyan.works;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixneren.reader.singlebook.simple.entity.PackageBook;

import java.text.SimpleDateFormat;
import java.util.List;

public class ShelfContentAdapter extends BaseAdapter {
    private Context context;
    private List<PackageBook> books;
    LayoutInflater layoutInflater=null;
    /**
     * Delegates with isFinished set to false; the inflater is looked up again here after the
     * delegated constructor already set it.
     */
    public ShelfContentAdapter(Context ctx, List<PackageBook> books) {
        this(ctx, books, false);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ShelfContentAdapter(Context ctx, List<PackageBook> books,
                              boolean isFinished) {
        super();
        this.context = ctx;
        this.books = books;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The books list must be non-null; its size is the row count.
        return books.size();
    }

    @Override
    public PackageBook getItem(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PackageBook book = getItem(position);
        // For a null entry the passed convertView is returned as is, without binding.
        if (book != null) {

            // A recycled view is reused only if it carries this adapter's holder as its tag;
            // anything else gets a freshly inflated row.
            if (convertView == null || convertView.getTag() == null
                    || !(convertView.getTag() instanceof ShelfListItemViewHolder)) {
                convertView = layoutInflater
                        .inflate(R.layout.book_shelf_list_item, null);
                ShelfListItemViewHolder tag = new ShelfListItemViewHolder(
                        convertView);
                convertView.setTag(tag);
            }

            ShelfListItemViewHolder vh = (ShelfListItemViewHolder) convertView
                    .getTag();

            vh.setData(book, position);
        }
        return convertView;
    }

    /**
     * Holds the row's child views, found once when the row is inflated, so rebinding a recycled
     * row needs no further lookups.
     */
    public class ShelfListItemViewHolder {

        ImageView imgCover;
        TextView txtBookName;
        TextView txtAuthor;
        TextView txtLastRead;
        TextView txtFileType;
        View viewAuthor;
        View viewLastRead;
        View viewDate;
        View viewUnRead;
        View viewFileType;
        View viewCover;
        TextView txtDateTip;
        TextView txtDownload;
        PackageBook book;
        int position;
        ProgressBar progressBar;
        TextView txtLastUpdateDate;
        TextView txtUnReadCount;
        TextView txtUpdateChapterCount;
        View btnNeedUpdate;

        ShelfListItemViewHolder(View v) {
            imgCover = (ImageView) v.findViewById(R.id.img_book_cover);
            txtBookName = (TextView) v.findViewById(R.id.txt_bookname);
            txtAuthor = (TextView) v.findViewById(R.id.txt_author);
            txtUnReadCount = (TextView) v.findViewById(R.id.txt_unread_count);
            txtLastRead = (TextView) v.findViewById(R.id.txt_last_read);
            txtLastUpdateDate = (TextView) v.findViewById(R.id.txt_update_date);
            progressBar = (ProgressBar) v.findViewById(R.id.download_progress_bar);

            viewLastRead = v.findViewById(R.id.view_last_read);
            viewDate = v.findViewById(R.id.view_date);
            viewAuthor = v.findViewById(R.id.view_author);
            viewUnRead = v.findViewById(R.id.view_unread);
            viewFileType = v.findViewById(R.id.view_file_type);
            viewCover = v.findViewById(R.id.v_book_cover);
            txtFileType = (TextView) v.findViewById(R.id.txt_file_ext);
            txtDateTip = (TextView) v.findViewById(R.id.txt_date_tip);
        }

        /**
         * Each call resets visibility on every toggled section, because a recycled row may still
         * show another book's state.
         */
        public void setData(PackageBook book, int position) {
            if(book!=null){
                this.book = book;
                this.position = position;
                viewFileType.setVisibility(View.GONE);
                viewAuthor.setVisibility(View.VISIBLE);
                viewUnRead.setVisibility(View.VISIBLE);

                txtBookName.setText(book.getBookName());
                txtAuthor.setText(book.getAuthorPenname());

                viewDate.setVisibility(View.VISIBLE);
                txtDateTip.setText("更新时间 : ");
                viewLastRead.setVisibility(View.GONE);
                // The last update date must be a numeric epoch-millisecond string; a non-numeric
                // value, such as the empty string a missing field yields, makes Long.parseLong
                // throw NumberFormatException.
                txtLastUpdateDate.setText(formatDate(Long.parseLong(book.getLastUpdateChapterDate())));
                viewUnRead.setVisibility(View.VISIBLE);
                // The unread area displays the book's chapter count.
                txtUnReadCount.setText("" + book.getChapterCount());
                imgCover.setImageResource(book.getImageCoverResId());
            } else {
                this.book = null;
                this.position = 0;
            }

        }

        /**
         * Formats epoch milliseconds as "yyyy/MM/dd HH:mm" in the device's default time zone;
         * errors are logged and give "".
         */
        String formatDate(long time) {
            String strDate = "";
            try {
                // Zero or negative times show the current moment, e.g. 0 prints now rather than
                // the 1970 epoch.
                if(time<=0) {
                    time=System.currentTimeMillis();
                }
                SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                strDate = sd.format(time);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return strDate;
        }
    }

}
