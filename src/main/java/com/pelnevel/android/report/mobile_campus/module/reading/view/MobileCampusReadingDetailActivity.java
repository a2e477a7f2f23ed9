/*
 * Shows one book handed over in the intent and lets the user add it to or remove it from a
 * collection with one tap on the heart. parseIntent must succeed before initViews and
 * initListeners run, because both use book without a null check. book.COLLECTXLH is the only state
 * the screen keeps. It decides which heart is drawn and which of the two requests a tap sends. It
 * changes only when a reply succeeds, so the heart always shows the last state the server
 * confirmed.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.ImageUrls;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.BaseReadingData;
import com.pelnevel.android.report.mobile_campus.module.reading.request.ReadingRequest;

/**
 * 图书详情 (/reading/detail): the book handed over as "data" (any BaseReadingData), and a heart
 * that saves it to or removes it from my collection. A change sets RESULT_OK, so the opener
 * reloads its list.
 */
public class MobileCampusReadingDetailActivity extends BaseActivity {

    /**
     * Filled from the intent and then changed only by the reply callbacks; a null or empty
     * COLLECTXLH means the book is not collected.
     */
    private BaseReadingData book;
    private ImageView favouriteView;
    private ReadingRequest request;

    @Override
    public boolean parseIntent(Intent intent) {
        book = intent.getParcelableExtra("data");
        // A missing extra yields false here; nothing later checks book again.
        return book != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_reading_detail;
    }

    @Override
    public String getTitleText() {
        return "图书详情";
    }

    @Override
    public void initViews() {
        // Created here rather than per tap, so collect, cancelCollect and onDestroy all work on
        // the same request object.
        request = new ReadingRequest();
        ImageView coverView = (ImageView) findView(R.id.reading_detail_cover);
        favouriteView = (ImageView) findView(R.id.reading_detail_favourite);
        // With no TP the cover request is skipped and the view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(book.TP)) {
            // The same default book drawable fills all three drawable slots of the image options.
            ImageUrlHelper.displayImage(0, ImageUrls.ydImageUrl(book.TP), coverView, ImageOptionsFactory.buildImageOptions(
                    0,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    MobileCampusResources.DrawableRes.mobile_campus_readingbook_default,
                    true));
        }
        ((TextView) findView(R.id.reading_detail_title)).setText(book.SJMC);
        ((TextView) findView(R.id.reading_detail_author)).setText("作者：" + book.ZZ);
        ((TextView) findView(R.id.reading_detail_publishing)).setText("出版社：" + book.CBS);
        ((TextView) findView(R.id.reading_detail_date)).setText("出版日期：" + book.CBRQ);
        ((TextView) findView(R.id.reading_detail_location)).setText("馆藏地：" + book.GCD);
        ((TextView) findView(R.id.reading_detail_call_number)).setText("索书号：" + book.SQH);
        // Draws the starting heart from the COLLECTXLH the book arrived with.
        showFavourite();
    }

    /** Filled heart when the book is in my collection (COLLECTXLH set), outline otherwise. */
    private void showFavourite() {
        // TextUtils.isEmpty treats null and "" alike, so a field cleared to null in cancelCollect
        // draws the outline heart.
        favouriteView.setImageResource(TextUtils.isEmpty(book.COLLECTXLH)
                ? MobileCampusResources.DrawableRes.mobile_campus_reading_icon_heart_default
                : MobileCampusResources.DrawableRes.mobile_campus_reading_icon_heart);
    }

    @Override
    public void initListeners() {
        favouriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the last confirmed state, because a tap does not change
                // COLLECTXLH itself; only a successful reply does.
                if (TextUtils.isEmpty(book.COLLECTXLH)) {
                    collect();
                } else {
                    cancelCollect();
                }
            }
        });
    }

    /** The reply is the new collection id, in quotes. */
    private void collect() {
        // setStringCallback returns the request, so the add call chains onto it and sends the
        // book's SJMC, TP, CBS, ZZ, GCD, SQH and CBRQ.
        request.setStringCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, String returnData, Object tag) {
                // Removes every double quote from the reply, so a reply of "17" in quotes is
                // stored as 17. The stored value is the id that cancelCollect later sends.
                book.COLLECTXLH = returnData.replaceAll("\"", "");
                showFavourite();
                // Sets the result but leaves the screen open, so the user can keep toggling.
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object tag) {
                // On failure COLLECTXLH and the heart stay as they were; only the message is
                // shown.
                showToast(returnMsg);
            }

            @Override
            public void onFinish(Object tag) {
                // onFinish hides the loading shown in onStart, on success and on failure alike.
                ClipboardUtil.dismissLoading();
            }
        }).requestAddCollect(book.SJMC, book.TP, book.CBS, book.ZZ, book.GCD, book.SQH, book.CBRQ);
    }

    /** Only a reply of "1" counts as removed. */
    private void cancelCollect() {
        // Sends the current COLLECTXLH as the id to remove.
        request.setStringCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onStart(Object tag) {
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onSuccess(String returnCode, String returnMsg, String displayMsg, String returnData, Object tag) {
                // Any other reply, for example "0", leaves the heart filled and the result
                // unchanged, with no message shown.
                if ("1".equals(returnData)) {
                    // Clearing the id makes the next tap take the collect branch again.
                    book.COLLECTXLH = null;
                    showFavourite();
                    setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String displayMsg, Object tag) {
                showToast(returnMsg);
            }

            @Override
            public void onFinish(Object tag) {
                ClipboardUtil.dismissLoading();
            }
        }).requestStringData(book.COLLECTXLH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callbacks registered on the shared request when the screen goes away.
        request.clearCallbacks();
    }
}
