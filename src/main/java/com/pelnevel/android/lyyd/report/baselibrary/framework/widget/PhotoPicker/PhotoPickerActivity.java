/*
 * Loads every image path from the device's media store into a three-column grid and lets the user
 * tick up to maxCount of them, numbering each tick by its order. initData fills photos and
 * notifies the adapter that initViews creates, so initViews must run first. Taps go through
 * toggle, which edits selected and redraws the grid. The title bar's right button hands selected
 * back as the result.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PhotoPicker;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to MAX_COUNT photos from the device's images, newest first. "完成" returns the chosen
 * file paths under SELECTED_PHOTOS (RESULT_OK); back returns nothing.
 */
public class PhotoPickerActivity extends BaseActivity {

    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /**
     * Image paths in query order, newest first; grid positions index straight into this list.
     */
    private final List<String> photos = new ArrayList<>();
    /**
     * Paths in the order they were ticked; a path's index plus one is the number on its cell, and
     * this list is what the result returns.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount = 9;
    private PhotoAdapter adapter;

    @Override
    public boolean parseIntent(Intent intent) {
        // A missing extra falls back to 9, the same as the field's default.
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 9);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "选择图片";
    }

    @Override
    public void initViews() {
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        // A 2 dp gap between cells, e.g. 6 px at density 3.
        int spacing = (int) (2 * getResources().getDisplayMetrics().density);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes photos directly because the adapter has no extra rows.
                toggle(photos.get(position));
            }
        });
        ((ViewGroup) findViewById(R.id.base_content)).addView(grid, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
        // Only the file path column is read, sorted by date added, newest first; a null cursor
        // leaves photos empty and the grid blank.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
            cursor.close();
        }
        // Needed because photos is filled after the adapter was set on the grid.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setRightText("完成").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Sends the paths in tick order; when nothing was ticked the list is empty and the
                // result is still RESULT_OK.
                data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void toggle(String path) {
        // A tap on a ticked photo always unticks it, even at the limit; a new tick past maxCount
        // only shows the toast and leaves the selection and grid unchanged.
        if (selected.contains(path)) {
            // Removing a path shifts later ticks down one place, so their numbers drop by one on
            // the next redraw.
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        // Redraws every cell because one change can renumber the others.
        adapter.notifyDataSetChanged();
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                // Each cell is a third of the grid's width tall, or 300 px before the grid has a
                // width; the height is set only when a cell is first made, and recycled cells keep
                // it.
                int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 300;
                cell = new FrameLayout(PhotoPickerActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(PhotoPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(PhotoPickerActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xff507daf);
                mark.setPadding(12, 2, 12, 2);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String path = photos.get(position);
            // Children are found by position: 0 is the image and 1 is the mark, in the order they
            // were added above.
            ImageView image = (ImageView) cell.getChildAt(0);
            ImageOptionsFactory.displayImage(4, path, image, ImageOptionsFactory.getDisplayOptions(false));
            TextView mark = (TextView) cell.getChildAt(1);
            // indexOf gives -1 for an unticked path, which hides the mark; otherwise the mark
            // shows the 1-based tick order, e.g. the third photo ticked shows 3.
            int index = selected.indexOf(path);
            mark.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(index + 1));
            return cell;
        }
    }
}
