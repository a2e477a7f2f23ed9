/*
 * Shows the splash screen, may show a full-screen advertisement after it, and then routes to
 * school selection, login or the post-bind screen. initViews decides once whether an ad can be
 * shown (logged in, an active plan with a nonzero id, and its first picture present on disk), then
 * posts showSplash one second later. Without an ad, entry is scheduled two seconds after that.
 * With an ad, the ad layout replaces the splash, and either a countdown or the default delay leads
 * to enterMainScreen. The Handler and CountDownTimer are the shared timing state, and cancelTimers
 * clears both so that later callbacks cannot navigate again.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view.ChooseSchoolActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.ad.AdvertisementCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.ad.AdvertisementManager;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.presenter.AdClickPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

import java.io.File;

/**
 * 入口Activity
 */

public class LaunchActivity extends BaseActivity {
    private Uri uri;
    private Parcelable jpushExtra;
    private boolean showAd = false;
    private ImageView adImage, bottomImage;
    private TextView skipView;
    private File bottomImageFile, adImageFile;
    private AdClickPresenter adStatistics;
    private AdCountdownTimer countdownTimer;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        // Turns a null or empty school URL into "" before saving it for the ad cache, as a side
        // effect of supplying the splash layout.
        if (TextUtils.isEmpty(ServerConfig.getSchoolUrl())) {
            AdvertisementCache.saveSchool("");
        } else {
            AdvertisementCache.saveSchool(ServerConfig.getSchoolUrl());
        }
        return R.layout.launch;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        if (intent.getExtras() != null) {
            uri = intent.getExtras().getParcelable("uri");
            jpushExtra = intent.getExtras().getParcelable("jpush_extra");
        }
        return true;
    }

    @Override
    public void initViews() {
        // Every delayed step reuses this Handler; once cancelTimers sets it to null,
        // enterAfterDelay posts nothing.
        handler = new Handler();

        // The first picture becomes the ad image and the second becomes the bottom banner. For
        // example, "a.jpg,b.jpg" gives a.jpg and b.jpg, while "a.jpg" alone gives an empty second
        // URL.
        String first = AdvertisementManager.getFirstPicture();
        String second = AdvertisementManager.getSecondPicture();
        adImageFile = ImageUrlHelper.getPictureFile(
                0, ImageUrlHelper.getPictureUrl(first));
        bottomImageFile = ImageUrlHelper.getPictureFile(
                0, ImageUrlHelper.getPictureUrl(second));

        // Evaluated only once. showAd then stays fixed, and enterMainScreen also reads it to
        // choose the fade transition. alwaysTrue and isAdReady both return true, so the outcome
        // depends on login, the plan id and the ad image file.
        if (LoginStatus.isLoggedIn()
                && AdvertisementManager.alwaysTrue()
                && AdvertisementManager.hasPlan()
                && adImageFile != null
                && adImageFile.exists()
                && isAdReady()) {
            showAd = true;
        } else {
            showAd = false;
        }

        // Keeps the plain splash layout on screen for one second before choosing between the ad
        // and the default path.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSplash();
            }
        }, 1_000L);
    }

    @Override
    public void initData() {
    }

    @Override
    public String getTitleText() {
        return null;
    }

    private void showSplash() {
        if (showAd) {
            // Replaces the splash layout with the ad layout, so the three views looked up below
            // exist only on this path.
            setContentView(R.layout.advertisement);

            adStatistics = new AdClickPresenter();

            adImage = (ImageView) findView(R.id.advertisement_content);
            bottomImage = (ImageView) findView(R.id.advertisement_bottom);
            skipView = (TextView) findView(R.id.advertisement_skip);

            if (bottomImageFile != null) {
                bottomImage.setImageBitmap(BitmapFactory.decodeFile(bottomImageFile.getAbsolutePath()));
            } else {
                bottomImage.setImageResource(com.pelnevel.android.lyyd.report.baseapp.R.mipmap.advertisement_bottom);
            }

            // adImageFile was checked in initViews to be non-null and to exist, which showAd being
            // true guarantees here.
            showAdImage(BitmapFactory.decodeFile(adImageFile.getAbsolutePath()));

        } else {
            goNext();
        }
    }

    /**
     * 无广告时的默认下一步（延迟后进入主界面）
     */
    private void goNext() {
        scheduleEnterAfterDefault();
    }

    /**
     * 默认延迟(2s)后进入主界面
     */
    private void scheduleEnterAfterDefault() {
        enterAfterDelay(2000L);
    }

    /**
     * 延迟进入（Handler）
     */
    private void enterAfterDelay(long delay) {
        // Once cancelTimers has run, handler is null and nothing is scheduled, so a late call
        // cannot trigger a second navigation.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enterMainScreen();
                }
            }, delay);
        }
    }

    /**
     * 取消所有计时器（Handler+CountDownTimer），防止重复跳转
     */
    private void cancelTimers() {
        if (handler != null) {
            // Passing null removes every pending runnable on this Handler, including a showSplash
            // not yet run and any scheduled entry.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * 开始倒计时、跳过按钮
     */
    private void startCountdown() {
        long countdownMs = AdvertisementManager.getCountdownMillis();
        // A countdown under one second falls back to the fixed two-second delay, with no skip
        // label and no timer; this includes the 0 returned for an empty value. For example, a
        // stored "0" gives 0 ms.
        if (countdownMs < 1_000) {
            scheduleEnterAfterDefault();
            return;
        }

        if (AdvertisementManager.isSkippable()) {
            skipView.setVisibility(View.VISIBLE);
            // The first label shows whole seconds, e.g. 5000 ms shows 5; onTick then updates it.
            skipView.setText(getString(R.string.advertisement_skip_tips, countdownMs / 1_000));
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterMainScreen();
                }
            });
        }
        // Ticks every 500 ms, so the rounded-up second in the label changes soon after each
        // whole-second boundary.
        countdownTimer = new AdCountdownTimer(countdownMs, 500);
        countdownTimer.start();
    }

    /**
     * 展示广告图并处理点击和倒计时
     */
    private void showAdImage(Bitmap bitmap) {
        adImage.setImageBitmap(bitmap);

        // 广告点击统计与跳转
        if (AdvertisementManager.isClickable()) {
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is reported with the plan id as a string before the page is left.
                    adStatistics.reportClick("" + AdvertisementManager.getPlanId());
                    // Stops the countdown and any pending delayed entry, so no automatic
                    // navigation fires while the ad's web page is open.
                    cancelTimers();
                    // 跳转到广告详情页
                    Intent intent = WebViewActivity.createIntent(view.getContext(),
                            AdvertisementManager.getAdName(),
                            AdvertisementManager.getJumpUrl());
                    // Share details are attached only when the active plan's share flag is "1".
                    if (AdvertisementManager.isShareable()) {
                        WebViewActivity.addShareInfo(intent,
                                AdvertisementManager.getShareTitle(),
                                AdvertisementManager.getShareContent(),
                                AdvertisementManager.getShareUrl(),
                                AdvertisementManager.getSharePicture());
                    }
                    openActivity(intent);
                }
            });
        }

        // 启动倒计时并展示跳过按钮
        startCountdown();
    }

    private void enterMainScreen() {
        // 防止重复跳转
        cancelTimers();

        // Routing order: with no school URL go to school selection; with no session key go to the
        // app's login activity; otherwise go to the post-bind screen, carrying any uri or push
        // extra.
        if (ServerConfig.isSchoolUrlEmpty()) {
            // 没有学校URL，跳转到学校选择页面
            Intent intent = new Intent(context, ChooseSchoolActivity.class);
            // Passes this class's simple name, "LaunchActivity", to the school selection screen.
            intent.putExtra("lastActivityName", getClass().getSimpleName());
            openActivity(intent);
        } else {
            if (TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key())) {
                // 未登录，使用当前App配置的Login Activity
                openActivity(LoginPageHelper.getLoginActivityClass());
            } else {
                if (uri != null || jpushExtra != null) {
                    // Uses the same "uri" and "jpush_extra" keys that FirstActivity used to
                    // deliver these values.
                    Intent intent = new Intent(context, LoginPageHelper.getPostBindClass());
                    intent.putExtra("uri", uri);
                    intent.putExtra("jpush_extra", jpushExtra);
                    openActivity(intent);
                } else {
                    openActivity(LoginPageHelper.getPostBindClass());
                }
            }
        }

        // 有广告时播放淡入淡出
        if (showAd) {
            // The fade transition is applied only on the ad path.
            overridePendingTransition(com.pelnevel.android.lyyd.report.baseapp.R.anim.activity_fade_in,
                    com.pelnevel.android.lyyd.report.baseapp.R.anim.activity_fade_out);
        }
        finish();
    }

    @Override
    public void finish() {
        // Every finish() in this class, including the one in enterMainScreen, goes through
        // BaseActivity's closePage(false) instead of Activity.finish directly.
        super.closePage(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending delayed entry or timer callback from navigating after
        // this activity is destroyed.
        cancelTimers();
        super.onDestroy();
    }


    /**
     * 广告是否可以展示，目前始终为 true
     */
    private boolean isAdReady() {
        return true;
    }

    /**
     * 倒计时内部类,继承CountDownTimer
     */
    private class AdCountdownTimer extends CountDownTimer {
        private long totalMillis;

        public AdCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            totalMillis = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up to whole seconds: 4300 ms left gives ceil(4.3) = 5, and 200 ms gives 1. A
            // reading of 0 never replaces the label.
            int second = (int) Math.ceil(millisUntilFinished / 1_000.0);

            if (second != 0) {
                skipView.setText(getString(R.string.advertisement_skip_tips, second));
            }
        }

        @Override
        public void onFinish() {
            // Goes through enterMainScreen, which cancels the timers before routing.
            enterMainScreen();
        }
    }

}
