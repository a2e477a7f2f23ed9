/*
 * Builds the score report screen from three web fragments, top, middle and bottom, each loading a
 * chart URL under the school server address, plus a button that leads to the student list.
 * initViews looks up the views, commits the fragments, then asks the server whether there are
 * subjects. The reply either hides the top chart, the middle chart and the button, or sizes the
 * middle container from the count the server sends.
 */
package com.pelnevel.android.lyyd.score.view;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.entity.HasSubject;
import com.pelnevel.android.lyyd.score.request.ChartRequest;

public class ScoreMainActivity extends BaseActivity {

    private ChartRequest dataRequest;

    private FrameLayout midContainer;
    //成绩按钮
    private TextView scoreButton;

    //第一图
    private final String mUrlA = ServerConfig.getSchoolUrl() + "/mobileapi_ydxy/api/avgCheck/chartOne";
    //第三图
    private final String mUrlB = ServerConfig.getSchoolUrl() + "/mobileapi_ydxy/api/avgCheck/chartTh";
    //第二图
    private final String mUrlC = ServerConfig.getSchoolUrl() + "/mobileapi_ydxy/api/avgCheck/chartTwo";

    private WebViewFragment topFragment;
    private WebViewFragment bottomFragment;
    private WebViewScoreFragment midFragment;

    @Override
    public void initViews() {

        scoreButton = (TextView) findViewById(R.id.tvScore);
        midContainer = (FrameLayout) findViewById(R.id.score_view_mid);
        dataRequest = new ChartRequest();
        // The fragments are added before the subject check, so the containers already hold their
        // charts when the reply hides or resizes them.
        addFragments();
        loadSubjectState();
    }

    //检查有无成绩，code 为 "0" 时隐藏部分view，否则按科目数设置中间区域高度
    private void loadSubjectState() {
        dataRequest.setSubjectCallback(new NetCallback<HasSubject>(HasSubject.class) {

            @Override
            public void onSuccess(String code, String dataRaw, String msg, HasSubject result, Object context) {
                if (result != null) {
                    // code is switched on as a string, so it must not be null; "0" means no
                    // subjects, and any other value has to be integer text.
                    switch (result.code) {
                        case "0":
                            midContainer.setVisibility(View.GONE);
                            scoreButton.setVisibility(View.GONE);
                            // The top container is looked up here because no field holds it.
                            findViewById(R.id.score_view_top).setVisibility(View.GONE);
                            break;
                        default:
                            // The height is (code + 1) rows of 72 dp converted to pixels: code "3"
                            // gives 4 × 72 = 288 dp. Integer.parseInt throws NumberFormatException
                            // on text that is not a number, and the LinearLayout params require
                            // the container's parent to be a LinearLayout.
                            midContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(ScoreMainActivity.this.context, ((Integer.parseInt(result.code) + 1) * 72))));
                            midContainer.setVisibility(View.VISIBLE);
                            scoreButton.setVisibility(View.VISIBLE);
                            break;
                    }

                }
            }

            // On failure nothing changes, so the views keep the visibility and size set in the
            // layout XML.
            @Override
            public void onFailure(String code, String dataRaw, String msg, Object context) {

            }

        }).checkSubject();
    }

    private void addFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        topFragment = WebViewFragment.newInstance(mUrlA);
        bottomFragment = WebViewFragment.newInstance(mUrlC);
        midFragment = WebViewScoreFragment.newInstance(mUrlB);
        //添加到view
        transaction.replace(R.id.score_view_top, topFragment);
        transaction.replace(R.id.score_view_mid, midFragment);
        transaction.replace(R.id.score_view_bottom, bottomFragment);
        transaction.commit();
    }

    @Override
    public void initListeners() {
        scoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the student list with no extras.
                openActivity(context, ActivityRoutes.STUDENT_LIST, null);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar toolbar) {
        super.initTitleBar(toolbar);
        toolbar.setTitle("成绩报表");
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_score_activity_score_main;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }


}
