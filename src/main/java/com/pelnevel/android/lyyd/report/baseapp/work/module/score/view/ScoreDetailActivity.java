package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter.ScoreDetailAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CourseScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetailRank;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.DetailPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenu;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuCreator;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuItem;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one course's score detail and its comments, and opens the comment screen from the list
 * footer.
 */
public class ScoreDetailActivity extends BaseActivity implements ScoreDetailView{
    private MultiStateView stateView;
    private SwipeMenuListView listView;
    private View footerView;
    private String academicYear;
    private String semester;
    private CourseScoreInfo courseScoreInfo;

    private DetailPresenter presenter;

    private ScoreDetailAdapter commentAdapter;
    private List<CommentInfo> commentList = new ArrayList<>();
    private ScoreDetail scoreDetail;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.score3_detail;
    }

    @Override
    public void initViews() {
        stateView = findView(AppResources.IdRes.common_multi_state_view);
        listView = findView(AppResources.IdRes.common_refresh_lv);
        SwipeMenuCreator creator = createSwipeMenuCreator();
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuItemClickListener());

        presenter = new DetailPresenter(this);

        // "scoreInfo" must be present: its KCDM is read for every load, reply and retry.
        courseScoreInfo = (CourseScoreInfo) getIntent().getSerializableExtra("scoreInfo");
        academicYear = getIntent().getStringExtra("xn");
        semester = getIntent().getStringExtra("xq");

        showLoading(stateView);
        presenter.loadScoreDetail(academicYear, semester, courseScoreInfo.getKCDM());

        // The footer acts as the reply button, so it must stay the last row after the comments.
        footerView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.score3_detail_foot,null);
        listView.addFooterView(footerView);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.getToolbar().setBackgroundColor(context.getResources().getColor(AppResources.ColorRes.ybg_blue));
        titleBar.setTitle("单科成绩详情").setTextColor(Color.parseColor("#ffffff"));
        titleBar.getToolbar().setNavigationIcon(AppResources.DrawableRes2.nav_back_btn_white);
        titleBar.applyStyle();
    }

    @Override
    public void onReload() {
        if(NetworkUtil.isNetworkAvailable(BaseApplication.application)){
            showLoading(stateView);
            presenter.loadScoreDetail(academicYear, semester, courseScoreInfo.getKCDM());
        }else{
            showPage(stateView, Page.NETWORK_ERROR);
        }
    }

    @Override
    public void initListeners() {
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(context, "grade_detail_click_reply");
                Intent intent = new Intent(context,ScoreCommentPostActivity.class);
                intent.putExtra("xn",academicYear);
                intent.putExtra("xq",semester);
                intent.putExtra("kcdm",courseScoreInfo.getKCDM());
                // 8914 must match the request code handled in onActivityResult.
                openActivityForResult(intent, 8914);
            }
        });
    }

    @Override
    public void showDetail(ScoreDetail scoreDetail, int errorCode) {
        if(scoreDetail!=null){
            this.scoreDetail = scoreDetail;
            showContent(stateView);
            // Comments load only after the detail arrives, because the adapter is built with
            // scoreDetail. Every reload uses the same arguments, 1 and 3.
            presenter.loadComments(academicYear, semester, courseScoreInfo.getKCDM(), 1, 3);
        }else{
            // -1 shows the error page with the code attached. Any other code shows the network
            // error page.
            if(errorCode == -1){
                showPage(stateView, Page.ERROR.extra(errorCode + ""));
            }else{
                showPage(stateView, Page.NETWORK_ERROR);
            }
        }
    }

    @Override
    public void showComments(List<CommentInfo> commentInfos, int errorCode) {
        if(commentInfos!=null){
            try {
                // The list is refilled in place rather than replaced, because the adapter holds
                // this same list object.
                commentList.clear();
                commentList.addAll(commentInfos);
                // The adapter is created on the first successful load only. Later loads just
                // notify it.
                if(commentAdapter==null){
                    commentAdapter = new ScoreDetailAdapter(context, courseScoreInfo, presenter, scoreDetail, commentList, academicYear, semester);
                    listView.setAdapter(commentAdapter);
                }else{
                    commentAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log(7,e.toString());
            }
        }else{
            if(errorCode == -1){
                showPage(stateView, Page.ERROR.extra(errorCode + ""));
            }else{
                showPage(stateView, Page.ERROR.extra(errorCode + ""));
            }
        }
    }

    public SwipeMenuCreator createSwipeMenuCreator(){
        return new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Only rows of view type 4 get the swipe delete item, 90 dp wide.
                if (menu.getViewType() == 4) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                    deleteItem.setBackground(AppResources.ColorRes.ybg_red);
                    deleteItem.setWidth(DensityUtil.dpToPx(context, 90));
                    deleteItem.setTitle(context.getString(AppResources.StringRes.delete));
                    deleteItem.setTitleSize(18);
                    deleteItem.setTitleColor(0xFFFFFFFF);
                    menu.addMenuItem(deleteItem);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 8914:
                    if(data!=null && data.getBooleanExtra("change",false)){
                        presenter.loadComments(academicYear, semester, courseScoreInfo.getKCDM(), 1, 3);
                        // The count is kept as a string, so it is parsed and rewritten, for
                        // example "12" becomes "13". A non-numeric value throws
                        // NumberFormatException.
                        scoreDetail.setPLSL(Integer.parseInt(scoreDetail.getPLSL())+1 + "");
                    }
                    break;
                case 8915:
                    if(data!=null && data.getBooleanExtra("change",false)){
                        presenter.loadComments(academicYear, semester, courseScoreInfo.getKCDM(), 1, 3);
                        //comment_num
                        scoreDetail.setPLSL(data.getStringExtra("comment_num"));
                    }
                    break;
                default: break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLike(LikeInfo likeInfo) {
        // "-1" or no answer (a failed request) means failure. Any other status updates the first top-ranked entry whose XH equals
        // the target user id.
        if(likeInfo != null && !"-1".equals(likeInfo.getSTATUS())){
            for (ScoreDetailRank temScoreDetailRank:scoreDetail.getTOP()) {
                if(temScoreDetailRank.getXH().equals(likeInfo.getTARGETUSERID())){
                    temScoreDetailRank.setLIKENUM(likeInfo.getLIKENUM());
                    // "11" and "10" mark the entry as liked, and "10" also opens the recommend
                    // dialog. "01" and "00" mark it unliked.
                    if("11".equals(likeInfo.getSTATUS())){
                        temScoreDetailRank.setISLIKE("1");
                    }
                    if("10".equals(likeInfo.getSTATUS())){
                        temScoreDetailRank.setISLIKE("1");
                        final ConfirmDialog dialog = new ConfirmDialog(context, "", new ConfirmCallback2() {
                            @Override
                            public void onConfirm() {
                                EventLogFile.recordEvent(context,"grade_click_recommand_yes");
                                EventLogFile.appendEventLog("grade_click_recommand_yes");
                                ShareUtil.showShareWindow2(context,"真心实用！推荐大家使用奕报告",
                                        "推荐你一个不错的应用，随时查看自己在校学习生活消费等各项数据",
                                        AppEnvironment.webUrl + "/old/mp",
                                        AppEnvironment.apiUrl + "/attachment/share_icon.png",
                                        null, "AppRecommend");
                            }

                            @Override
                            public void onCancel() {
                                EventLogFile.recordEvent(context,"grade_click_recommand_refuse");
                                EventLogFile.appendEventLog("grade_click_recommand_refuse");
                            }
                        });
                        // The close icon inside the custom content dismisses the dialog.
                        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(AppResources.LayoutRes.score3_share, null, false);
                        ImageView cancel = (ImageView) layout.findViewById(AppResources.IdRes.score3_share_cancel);
                        dialog.setTitle("马上安利");
                        dialog.showTitle();
                        dialog.setTitleStyle(AppResources.StyleRes.LargeText_White);
                        dialog.setTitleColor(AppResources.ColorRes.ybg_blue);
                        dialog.setCancelTextStyle(AppResources.StyleRes.LargeText_Grey);
                        dialog.setCancelText("残忍拒绝");
                        dialog.setMessageView(layout);
                        dialog.show();
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                    if("01".equals(likeInfo.getSTATUS())){
                        temScoreDetailRank.setISLIKE("0");
                    }
                    if("00".equals(likeInfo.getSTATUS())){
                        temScoreDetailRank.setISLIKE("0");
                    }
                    // Returns after the first match. If no entry matches, nothing is refreshed.
                    commentAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }else{
            YBGToastUtil.showToast(context, "点赞失败");
        }
    }

    @Override
    public void showResult(String status, String errorMsg) {
        // Only the exact string "true" reloads the comments. Any other status leaves the list
        // unchanged.
        if("true".equals(status)){
            showContent(stateView);
            presenter.loadComments(academicYear, semester, courseScoreInfo.getKCDM(), 1, 3);
        }
    }

    @Override
    public String getPageName() {
        return " grade_detail";
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    public class SwipeMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener{
        @Override
        public void onMenuItemClick(int position, SwipeMenu menu, int index) {
            // comments fill the last rows of the list; map the row position to its comment
            int interval = scoreDetail.getCJQJ().size() + 4 + scoreDetail.getTOP().size() + commentList.size() - 1 - position;
            // Comments start after CJQJ.size() + TOP.size() + 4 rows, and the footer is not
            // counted. Example: 5 range rows, 3 top rows and 3 comments put the comments at rows
            // 12 to 14. Position 13 gives interval 1 and index 3 - 1 - 1 = 1.
            CommentInfo commentInfo = commentList.get(commentList.size() - interval - 1);
            // Sends the comment's XLH to the presenter's submitComment. The list reloads when
            // showResult reports "true".
            presenter.submitComment(commentInfo.getXLH());
        }
    }
}
