/*
 * Dialog that shows a course name and hides its score on a ScratchCard. The constructor picks the
 * score text and wires the back button, the scratch-complete callback and the card tap, using
 * views from rootView, which only createContentView assigns. Once enough is scratched, the action
 * button changes and the presenter loads the report; a card tap after that opens the detail screen
 * and closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CourseScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.ScorePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreDetailActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public class ScratchCardDialog extends BaseDialog {

    private View rootView;

    private ImageView backButton;

    private LinearLayout cardLayout;

    private ScratchCard scratchCard;

    private TextView actionButton;


    private String scoreText="";

    public ScratchCardDialog(final Context context, final CourseScoreInfo courseInfo, final ScorePresenter presenter,
                             final String xn, final String xq){
        super(context);

        // With no course, the dialog keeps its layout but gets no text or listeners.
        if(courseInfo == null){
            return;
        }

        //课程名称
        TextView courseNameView = (TextView) rootView.findViewById(R.id.score_scratch_card_tv_course_name);
        courseNameView.setText(courseInfo.getKCMC());

        scratchCard = (ScratchCard) rootView.findViewById(R.id.score_scratch_card_sc_score);
        // Uses the first non-empty value of CXCJ, BKCJ and XSCJ, else QZCJ even when it is empty;
        // with CXCJ empty and BKCJ "75", the card shows 75.
        if(TextUtils.isEmpty(courseInfo.getCXCJ())){
            if(TextUtils.isEmpty(courseInfo.getBKCJ())){
                if(TextUtils.isEmpty(courseInfo.getXSCJ())){
                    scoreText = courseInfo.getQZCJ();
                }else{
                    scoreText = courseInfo.getXSCJ();
                }
            }else{
                scoreText = courseInfo.getBKCJ();
            }
        }else{
            scoreText = courseInfo.getCXCJ();
        }

        // The second line is set only when BJPM is non-empty; an empty one makes ScratchCard draw
        // the score alone at its larger default size.
        scratchCard.setCoveredText(scoreText,TextUtils.isEmpty(courseInfo.getBJPM())?"" : "班级排名 " + courseInfo.getBJPM());

        setWidthScale(0.9f);

        actionButton = (TextView) rootView.findViewById(R.id.score_scratch_card_tv_button);
        //控制后退事件
        backButton = (ImageView) rootView.findViewById(R.id.score_scratch_card_tv_back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Called through the card's handler, which is created here on the constructing thread, so
        // the button updates run on that thread.
        scratchCard.setOnScratchCardListener(new ScratchCard.OnScratchCardListener() {
            @Override
            public void onScratchComplete() {
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.score3_right3,0);
                actionButton.setText("查看详情");
                presenter.loadReport(xn,xq,courseInfo.getKCDM());
            }
        });

        cardLayout = (LinearLayout) rootView.findViewById(R.id.score_scratch_card_ll);
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens details only after scratching and with a non-empty score. context must be
                // a BaseActivity or the cast throws.
                if(scratchCard.isCardClean() && !TextUtils.isEmpty(scoreText)){
                    Intent intent = new Intent(context, ScoreDetailActivity.class);
                    intent.putExtra("scoreInfo",courseInfo);
                    intent.putExtra("xn",xn);
                    intent.putExtra("xq",xq);
                    ((BaseActivity) context).openActivityForResult(intent,
                            8915);
                    // Closes the dialog once the detail screen has been requested.
                    dismiss();
                }
            }
        });
    }

    @Override
    protected View createContentView() {
        // Inflated once and reused on later calls.
        if(rootView == null){
            rootView = LayoutInflater.from(mContext).inflate(R.layout.score3_scratch_card,null);
        }
        return rootView;
    }
}
