/*
 * Builds styled text for the login screens: a terms notice whose agreement title opens a web page
 * when tapped, plus two red hint lines. Each builder returns an empty SpannableStringBuilder when
 * the Activity is null or finishing. Callers can therefore set the result on a TextView without a
 * null check.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;

public class AgreementSpans {

    public static ThirdPartyInfo thirdPartyInfo = null;

    /**
     * The Activity must be a BaseActivity, because the click handler casts it to open the page.
     * The span captures the Activity, so the returned text keeps a reference to it.
     */
    public static SpannableStringBuilder buildUserTermsText(final Activity activity) {
        // 同意条款
        SpannableStringBuilder termsSp = new SpannableStringBuilder();
        if (activity != null && !activity.isFinishing()) {
            termsSp.append("＊点击下一步按钮，代表你已经同意 ");
            // Offsets 3 to 6 cover the characters at indices 3, 4 and 5 of the text just appended,
            // which are 下一步, and underline them.
            termsSp.setSpan(new UnderlineSpan(), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final String userAgreement = "奕报告使用条款";
            termsSp.append(userAgreement);
            // The clickable range runs from length minus the title's length up to length. It
            // therefore covers exactly the appended title whatever the prefix's length. Each click
            // is logged as an event before the page opens.
            termsSp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    EventLogFile.onEvent(activity, "binding_studentN_tophone_click_user_terms");
                    // 点击时，用WebActivity打开相应Url。
                    Intent agreementIntent = new Intent(activity,
                            WebViewActivity.class);
                    agreementIntent.putExtra("navigationBarTitle", activity.getString(R.string.privacy_title));
                    agreementIntent.putExtra("url", activity.getString(R.string.use_agreement_url));
                    ((BaseActivity) activity).openActivity(agreementIntent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies ClickableSpan's default link styling, including the underline;
                    // only the color is then replaced.
                    super.updateDrawState(ds);
                    ds.setColor(activity.getResources().getColor(R.color.common_color_7));
                }
            }, termsSp.length() - userAgreement.length(), termsSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return termsSp;
    }

    public static SpannableStringBuilder buildRetryHintText(Activity activity) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        if (activity != null && !activity.isFinishing()) {
            // The hint is 17 characters long, so the red span from 0 to 17 covers all of it.
            // SPAN_EXCLUSIVE_INCLUSIVE would also color any text appended later at the end.
            sp.append("请确认网络顺畅或照片类型正常后重试");
            sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ybg_red)),
                    0, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return sp;
    }

    public static SpannableStringBuilder buildSubmitHintText(Activity activity, ClickableSpan consultationClickableSpan) {
        SpannableStringBuilder reformation = new SpannableStringBuilder();
        if (activity != null && !activity.isFinishing()) {
            // The offsets assume the resource string has at least 26 characters, because setSpan
            // throws when an end lies beyond the text length. Characters 0 to 17 are red and 12 to
            // 26 are underlined and clickable, so 12 to 17 get both.
            reformation.append(activity.getString(R.string.sumbit_ybg_tx_default));
            reformation.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ybg_red)),
                    0, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            reformation.setSpan(new UnderlineSpan(), 12, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            reformation.setSpan(consultationClickableSpan, 12, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return reformation;
    }

}
