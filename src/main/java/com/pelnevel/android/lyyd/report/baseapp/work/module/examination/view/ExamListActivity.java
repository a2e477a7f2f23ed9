/*
 * Hosts the upcoming and finished exam lists as two tabs, each in its own container with an
 * underline view, and opens the add-exam screen from the title bar. Switching tabs only toggles
 * container visibility, and each fragment is added the first time it is needed, so both keep their
 * state once created. When a screen started with request code 10001 or 10002 returns a change, the
 * upcoming fragment reloads at once and the finished fragment is flagged to reload later.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

/**
 * 考试安排
 */
public class ExamListActivity extends BaseActivity implements View.OnClickListener {

    FrameLayout comingContainer;
    FrameLayout finishContainer;
    RadioButton comingRadio;
    RadioButton finishRadio;
    View blueLineLeft;
    View blueLineRight;


    /**
     * Created once in initFragments and kept for the activity's lifetime; onActivityResult calls
     * into both.
     */
    private ExamComingFragment comingFragment;
    private ExamFinishFragment finishFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.examination_examlist_activity;
    }

    @Override
    public void initViews() {
        findViews();
        initFragments();
    }

    private void findViews() {
        comingContainer = findView(R.id.fl_exam_comming);
        finishContainer = findView(R.id.fl_exam_finish);
        comingRadio = findView(R.id.rb_exam_comming);
        finishRadio = findView(R.id.rb_exam_finish);

        blueLineLeft = findView(R.id.blueline_left);
        blueLineRight = findView(R.id.blueline_right);
    }

    private void initFragments() {
        comingFragment = new ExamComingFragment();
        finishFragment = new ExamFinishFragment();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.exam_title));
        titleBar.setRightImage(R.drawable.nav_plus_btn).setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        comingRadio.setOnClickListener(this);
        finishRadio.setOnClickListener(this);
        // Selecting the first tab here, after the click listeners are set, puts the upcoming list
        // on screen at start.
        initDefaultTab();
    }

    private void initDefaultTab() {
        comingRadio.setChecked(true);
        switchTab(0);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rb_exam_comming) {
            switchTab(0);

        } else if (i == R.id.rb_exam_finish) {
            switchTab(1);

        } else if (i == R.id.toolBar_image_but) {
            Intent intent = new Intent(context, AddExamListActivity.class);
            openActivityForResult(intent, 10002);

        }
    }

    /**
     * Position 0 is the upcoming tab and 1 the finished tab; any other value does nothing. If the
     * target container is already shown, no transaction runs. Otherwise the containers swap
     * visibility, and the fragment is shown if it is already added, or placed into its container
     * by replace on first use. The other fragment is never hidden or removed; only its container
     * is set to gone.
     */
    private void switchTab(int position) {
        switch (position) {
            case 0:
                if (comingContainer.isShown()) {
                    return;
                }
                setContainerVisibility(View.VISIBLE, View.GONE);
                if (comingFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().show(comingFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_exam_comming, comingFragment).commit();
                }
                break;
            case 1:
                if (finishContainer.isShown()) {
                    return;
                }
                setContainerVisibility(View.GONE, View.VISIBLE);
                if (finishFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().show(finishFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_exam_finish, finishFragment).commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The left pair is the upcoming container and its underline; the right pair is the finished
     * container and its underline.
     */
    private void setContainerVisibility(int leftVisibility, int rightVisibility) {
        comingContainer.setVisibility(leftVisibility);
        blueLineLeft.setVisibility(leftVisibility);

        finishContainer.setVisibility(rightVisibility);
        blueLineRight.setVisibility(rightVisibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with "dataischange" = true counts. A cancelled result or a missing extra
        // leaves both tabs as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                case 10002:
                    if (data != null) {
                        if (data.getBooleanExtra("dataischange", false)) {
                            if (comingFragment != null && !comingFragment.getActivity().isFinishing()) {
                                // The upcoming tab reloads with its loading page now. The finished
                                // tab only gets its flag, which it acts on in its onViewCreated.
                                comingFragment.onReload();
                                finishFragment.setNeedRefresh(true);
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return "exam";
    }

}
