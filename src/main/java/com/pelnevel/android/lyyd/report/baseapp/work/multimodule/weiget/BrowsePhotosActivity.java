/*
 * A full-screen photo viewer driven by the intent extras. parseIntent validates the list and
 * clamps the start page, and initViews wires a ViewPager whose adapter reads straight from photos.
 * The delete button exists only in DELETE mode. deleteCurrent edits photos in place and refreshes
 * the pager and the "n/total" indicator. Every way out (back button, tapping a photo, deleting the
 * last one) goes through finish, which returns the remaining list when deleting was allowed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageLoadListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.ArrayList;

/**
 * Full-screen pager over photos (URLs or local paths) from "photoUrlList", opened at
 * "startPosition". With "extraOperation" DELETE the shown photo can be deleted; the photos left
 * then go back to the caller under "photoUrlList" (RESULT_OK) when the page closes.
 */
public class BrowsePhotosActivity extends BaseActivity {

    public static final String EXTRA_PHOTO_URL_LIST = "photoUrlList";
    public static final String EXTRA_START_POSITION = "startPosition";
    public static final String EXTRA_EXTRA_OPERATION = "extraOperation";

    /**
     * Passed as a Serializable extra. Any other value, or none, means NONE.
     */
    public enum ExtraOperation {
        NONE, DELETE
    }

    /**
     * The caller's list, which is also the adapter's data. Deletes change it, and finish sends it
     * back.
     */
    private ArrayList<String> photos;
    private int startPosition;
    private ExtraOperation operation = ExtraOperation.NONE;
    private ViewPager pager;
    private TextView indicator;
    private PhotoPagerAdapter adapter;

    @Override
    public boolean parseIntent(Intent intent) {
        photos = intent.getStringArrayListExtra(EXTRA_PHOTO_URL_LIST);
        // Returning false makes BaseActivity finish before any view is built. At that point
        // operation is still NONE, so no result is set.
        if (photos == null || photos.isEmpty()) {
            return false;
        }
        // Clamps the start page into range. With 3 photos, a start of 5 becomes min(5, 2) = 2, and
        // a start of -1 becomes max(0, -1) = 0.
        startPosition = Math.max(0, Math.min(intent.getIntExtra(EXTRA_START_POSITION, 0), photos.size() - 1));
        Object extra = intent.getSerializableExtra(EXTRA_EXTRA_OPERATION);
        // A missing or wrongly typed extra leaves the default NONE.
        if (extra instanceof ExtraOperation) {
            operation = (ExtraOperation) extra;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.browse_photos;
    }

    @Override
    public void initViews() {
        pager = findView(R.id.browse_photos_vp_photos_container);
        indicator = findView(R.id.browse_photos_vp_indicator);
        View deleteButton = findView(R.id.browse_photos_iv_extra_operation_btn);
        // The button is GONE outside DELETE mode, so its click listener can only fire when
        // deleting is allowed.
        deleteButton.setVisibility(operation == ExtraOperation.DELETE ? View.VISIBLE : View.GONE);
        adapter = new PhotoPagerAdapter();
        pager.setAdapter(adapter);
        // Keeps the indicator in step with swipes and with the setCurrentItem calls below.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
        pager.setCurrentItem(startPosition);
        // The explicit call covers a start page of 0. The pager is already on that page, so
        // onPageSelected does not fire.
        showIndicator();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The layout has its own back button and indicator, so the shared title bar is hidden.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        findView(R.id.browse_photos_iv_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed ends in finish, which is where the result is set.
                onBackPressed();
            }
        });
        findView(R.id.browse_photos_iv_extra_operation_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only after the user confirms. Cancelling the dialog leaves
                // photos untouched.
                new ConfirmDialog(context, "确定删除这张图片吗？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        deleteCurrent();
                    }
                }).show();
            }
        });
    }

    /**
     * Removes the photo on the current page and keeps the pager on a valid page. With 3 photos,
     * deleting index 2 leaves 2, and min(2, 1) = 1 shows the new last photo. Deleting the only
     * photo finishes the page, which in DELETE mode returns an empty list.
     */
    private void deleteCurrent() {
        int position = pager.getCurrentItem();
        photos.remove(position);
        if (photos.isEmpty()) {
            finish();
            return;
        }
        // getItemPosition returns POSITION_NONE, so this rebuilds every page from the shortened
        // list.
        adapter.notifyDataSetChanged();
        // false jumps to the page without a scroll animation.
        pager.setCurrentItem(Math.min(position, photos.size() - 1), false);
        showIndicator();
    }

    private void showIndicator() {
        // Shows a 1-based position, for example "2/5" on the second of five pages. It is hidden
        // when a single photo is left.
        indicator.setText((pager.getCurrentItem() + 1) + "/" + photos.size());
        indicator.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        // Only DELETE mode sets a result, so in NONE mode the caller gets the default result and
        // no data.
        if (operation == ExtraOperation.DELETE) {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_PHOTO_URL_LIST, photos);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    /**
     * Builds each page from photos at the moment it is created, so it always reflects the latest
     * deletes.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page has its own progress view. It is visible while the photo loads and hidden
            // on complete, failure or cancel.
            View page = LayoutInflater.from(context).inflate(R.layout.browse_photos_item, container, false);
            ImageView photo = (ImageView) page.findViewById(R.id.browse_photos_item_pv);
            final View progress = page.findViewById(R.id.browse_photos_item_pb);
            String url = photos.get(position);
            // A path on the device is a file; anything else a URL.
            int sourceType = url.startsWith("/") ? 4 : 0;
            ImageOptionsFactory.displayImage(sourceType, url, photo, ImageOptionsFactory.getDisplayOptions(false),
                    new ImageLoadListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progress.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, String failReason) {
                            progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            progress.setVisibility(View.GONE);
                        }
                    });
            // Tapping the photo closes the viewer, just like the back button.
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Adding the page to the container and returning that same view is what lets
            // isViewFromObject match it by identity.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged discard every page and call instantiateItem
         * again, so no page keeps the photo it showed at its old index.
         */
        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a delete.
            return POSITION_NONE;
        }
    }
}
