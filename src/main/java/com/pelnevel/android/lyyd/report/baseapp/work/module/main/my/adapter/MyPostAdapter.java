/*
 * Shows a user's posts as list rows and turns taps on those rows into presenter calls and screen
 * launches. getView recycles each inflated row through a ViewHolder and binds the header, the
 * market tag, the content, the photo grid, and the like and more controls for the PostListEntity
 * at that position. Click listeners keep the row's entity and change it in place, so later
 * bindings read the updated flags and counts. The two switch methods rebuild one entity's menu
 * items and then call notifyDataSetChanged so visible rows are bound again. The constructor stores
 * the list by reference, so entity changes made here are also visible in the caller's list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPostActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.PostListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.ReportActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.SocialDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TouchDarkImageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPostAdapter extends BaseAdapter {
    /**
     * Backing list for getCount and getItem. The entities in it are changed in place by the switch
     * methods and by the row listeners.
     */
    private List<PostListEntity> mDateList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Owning screen. Handlers call setRefreshing or showLoading on it before most presenter
     * requests.
     */
    private MyPostActivity mFragment;
    /**
     * One presenter, built with the same activity, carries every server action started from any
     * row.
     */
    private PostListPresenter mPresenter;

    /**
     * The context is inflated from, and click handlers cast it to Activity and to BaseActivity. It
     * therefore has to be an activity that extends BaseActivity.
     */
    public MyPostAdapter(Context context, MyPostActivity fragment, List<PostListEntity> dateList) {
        mDateList = dateList;
        mContext = context;
        inflater = LayoutInflater.from(context);
        mFragment = fragment;
        mPresenter = new PostListPresenter(fragment);
    }


    /**
     * Sets the type of the first entity whose id matches and rebuilds its more-menu items from
     * scratch. An empty id returns without refreshing. If no id matches, the rows are still
     * refreshed.
     */
    public void switchCircleype(final String id, String type) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        for (PostListEntity entity : mDateList) {
            if (id.equals(entity.getId())) {
                entity.setType(type);
                List<String> list = entity.getOperationList();
                // A new list replaces the entity's list, so calling this again never appends
                // duplicate items.
                list = new ArrayList<String>();
                list.add("复制");
                list.add("举报");
                // Order of items: copy and report always come first, delete is added only for the
                // author, and hide and classify are added only for admins, so the menu shows them
                // in that order.
                if (entity.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                    list.add("删除");
                }
                if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                    list.add("屏蔽");
                    list.add("分类");
                }
                // Market actions apply only when the current user wrote the post and the type is
                // "2". For example, an author who is not an admin, with status "0" and marketTop
                // "0", gets [复制, 举报, 删除, 参与竞价, 已成交].
                if (entity.getUserId().equals(UserSession.getCurrentUser().getUserId())&& "2".equals(entity.getType())) {
                    // Status "0" offers 已成交, plus 参与竞价 when marketTop is exactly "0". Any other
                    // status offers 重新上架. The more-menu handler matches these literal labels.
                    if(entity.getMarketStatus().equals("0")){
                        if(!TextUtils.isEmpty(entity.getMarketTop())&&"0".equals(entity.getMarketTop())){
                            list.add("参与竞价");
                        }
                        list.add("已成交");
                    }else{
                        list.add("重新上架");
                    }
                }
                entity.setOperationList(list);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same rebuild as switchCircleype, but it stores the new market status first. The status
     * branch below then sees the new value: on an author's type-"2" post, status "1" ends the menu
     * with 重新上架.
     */
    public void switchMatketStatus(final String id, String status) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        for (PostListEntity entity : mDateList) {
            if (id.equals(entity.getId())) {
                entity.setMarketStatus(status);
                List<String> list = entity.getOperationList();
                list = new ArrayList<String>();
                list.add("复制");
                list.add("举报");
                if (entity.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                    list.add("删除");
                }
                if ("true".equals(UserSession.getCurrentUser().getIsAdmin())) {
                    list.add("屏蔽");
                    list.add("分类");
                }
                if (entity.getUserId().equals(UserSession.getCurrentUser().getUserId())&& "2".equals(entity.getType())) {
                    if(entity.getMarketStatus().equals("0")){
                        if(!TextUtils.isEmpty(entity.getMarketTop())&&"0".equals(entity.getMarketTop())){
                            list.add("参与竞价");
                        }
                        list.add("已成交");
                    }else{
                        list.add("重新上架");
                    }
                }
                entity.setOperationList(list);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows the shared list directly, so the caller must call
        // notifyDataSetChanged after changing that list.
        return mDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and builds its holder only when there is no view to recycle. Otherwise it
        // reuses the holder stored in the view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.LayoutRes.social_fragment_post_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners bound below capture this entity. Each binding replaces them, so a recycled row
        // never acts on the post it showed before.
        final PostListEntity entity = mDateList.get(position);
        holder.schoolText.setText(entity.getUnit());
        // Only type "2" posts get a market tag. Other types must hide it explicitly, because a
        // recycled row may still show one.
        if ("2".equals(entity.getType())) {
            setMarketTag(holder, entity);
        }else {
            holder.marketTag.setVisibility(View.GONE);
        }
        //时间
        holder.timeText.setText(TimeUtil.formatTime(entity.getFreshOrder(), entity.getServersTime(), ""));

        //评论
        setStyle(holder.commentText, entity.getCommentNum(), "评论");

        //置顶
        holder.topLabel.setVisibility(View.GONE);

        //点赞
        if (entity.getIsLike().equals("1")) {
            // Flag "1" uses social_like and any other value uses social_like_select. This is the
            // same pairing the like click handler sets, so the icon stays consistent after a tap.
            holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like, 0, 0, 0);
        } else {
            holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select, 0, 0, 0);
        }

        //头像
        if (!TextUtils.isEmpty(CircleConfig.baseUrl)) {
            // When CircleConfig.baseUrl is set, the avatar loads with options built around the
            // default avatar drawable. Otherwise it uses the helper's standard display options.
            ImageUrlHelper.displayImage(0,ImageUrlHelper.getPictureUrl(entity.getAvatar()), holder.avatarView,
                    ImageUrlHelper.buildImageOptions(
                            1000,
                            AppResources.DrawableRes2.ybg_tx_default_man,
                            AppResources.DrawableRes2.ybg_tx_default_man,
                            AppResources.DrawableRes2.ybg_tx_default_man,
                            true));
        } else {
            ImageUrlHelper.displayImage(0,ImageUrlHelper.getPictureUrl(entity.getAvatar()), holder.avatarView, ImageUrlHelper.getDisplayOptions(true));
        }

        // Opens the author's detail page. It passes the current user's school id, not the
        // author's, and relies on the context being a BaseActivity for openActivity.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserDetailActivity.class);
                intent.putExtra("targetId", entity.getUserId());
                intent.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId());
                intent.putExtra("targetUserType", entity.getUserType());
                ((BaseActivity) mContext).openActivity(intent);
            }
        });

        // User type "2" and "3" get badges. Any other type sets resource 0, which clears a badge
        // left on a recycled row.
        if ("2".equals(entity.getUserType())) {
            holder.badgeView.setImageResource(AppResources.DrawableRes2.logo_techer);
        } else if ("3".equals(entity.getUserType())) {
            holder.badgeView.setImageResource(AppResources.DrawableRes2.logo_organization);
        } else {
            holder.badgeView.setImageResource(0);
        }

        // Empty content hides the text view. Non-empty content shows it again, since a recycled
        // row may have hidden it.
        if (TextUtils.isEmpty(entity.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
        }
        holder.contentText.setText(entity.getContent());

        // The name source is the reverse of the avatar branch: nickname when baseUrl is empty,
        // user name when it is set.
        holder.nameText.setText(TextUtils.isEmpty(CircleConfig.baseUrl) ? entity.getNickName() : entity.getUserName());
        holder.contentText.setText(entity.getContent());
        // Resets the line limit before setContextNum runs. A row that was collapsed to 4 lines
        // therefore does not measure the next post at 4 lines.
        holder.contentText.setMaxLines(100);
        //全部查看
        setContextNum(holder.contentText, holder.expandText,holder.expandContainer, entity);

        //图片
        if (!TextUtils.isEmpty(entity.getPictures())) {
            holder.photoContainer.setVisibility(View.VISIBLE);
            // For old data flagged "1", the grid shows the thumbnails but the viewer opens the
            // original pictures. Any other flag, or no flag, uses the thumbnail list for both.
            if(!TextUtils.isEmpty(entity.getIsOldData())){
                if(entity.getIsOldData().equals("1")){
                    setPhotoViews(holder.photoContainer, entity.getPictures(),entity.getOriginalPictures(),entity.getIsOldData());
                }else{
                    setPhotoViews(holder.photoContainer, entity.getPictures(),entity.getPictures(),entity.getIsOldData());
                }
            }else{
                setPhotoViews(holder.photoContainer, entity.getPictures(),entity.getPictures(),entity.getIsOldData());
            }
        } else {
            // With no pictures, the grid is hidden and left unbuilt.
            holder.photoContainer.setVisibility(View.GONE);
        }

        // Like and more listeners are bound last, after every other view for this entity is set.
        setLikeAndMore(holder, entity);
        return convertView;
    }

    /**
     * Picks the tag in this order: marketTop above zero shows 头条 whatever the status; otherwise
     * status "0" shows 想卖 or 想买 by marketType; any other status shows 已成交. For example, marketTop
     * "2" with status "1" gives 头条.
     */
    private void setMarketTag(ViewHolder holder, PostListEntity entity) {
        // The tag background must be a GradientDrawable, because its fill colour is changed
        // directly below.
        GradientDrawable myGrad = (GradientDrawable) holder.marketTag.getBackground();
        try {
            // A null or non-numeric marketTop makes parseInt throw. The catch then hides the tag.
            if(Integer.parseInt(entity.getMarketTop())>0){
                holder.marketTag.setVisibility(View.VISIBLE);
                holder.marketTag.setText("头条");
                myGrad.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_top));
            }else if("0".equals(entity.getMarketStatus())){
                if ("0".equals(entity.getMarketType())) {
                    holder.marketTag.setVisibility(View.VISIBLE);
                    holder.marketTag.setText("想卖");
                    myGrad.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_sell));
                } else if ("1".equals(entity.getMarketType())) {
                    holder.marketTag.setVisibility(View.VISIBLE);
                    holder.marketTag.setText("想买");
                    myGrad.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_buy));
                } else {
                    // Status "0" with a marketType other than "0" or "1" shows no tag.
                    holder.marketTag.setVisibility(View.GONE);
                }
            }else{
                holder.marketTag.setVisibility(View.VISIBLE);
                holder.marketTag.setText("已成交");
                myGrad.setColor(mContext.getResources().getColor(AppResources.ColorRes.color_market_deal));
            }
        }catch (Exception e){
            e.printStackTrace();
            holder.marketTag.setVisibility(View.GONE);
        }
        // Runs even after an exception. setCornerRadius takes pixels, so the corners are 2 px at
        // every screen density.
        myGrad.setCornerRadius(2.0F);
        holder.marketTag.setBackgroundDrawable(myGrad);
    }

    /**
     * Binds the like count and toggle, and the more menu that drives every other post action.
     */
    private void setLikeAndMore(final ViewHolder holder, final PostListEntity entity) {
        //点赞、更多
        setStyle(holder.likeText, entity.getLikeNum(), "点赞");
        holder.likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unparsable like count is treated as 0 before the local count is adjusted.
                int likeNum;
                try {
                    likeNum = Integer.parseInt(entity.getLikeNum());
                } catch (Exception e) {
                    likeNum = 0;
                    e.printStackTrace();
                }
                // Stops the screen's refresh indicator before sending the like request.
                mFragment.setRefreshing(false);
                // Updates the entity and icon right away without waiting for the server. Flag "1"
                // sends "0", adds one, and stores "0": likeNum "5" becomes "6". Any other flag
                // sends "1", subtracts one, and stores "1". Nothing here rolls these values back
                // if the request fails.
                if ("1".equals(entity.getIsLike())) {
                    mPresenter.reportPost(entity.getId(), "0");
                    entity.setLikeNum((likeNum + 1) + "");
                    entity.setIsLike("0");
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like_select, 0, 0, 0);
                } else {
                    mPresenter.reportPost(entity.getId(), "1");
                    entity.setLikeNum((likeNum - 1) + "");
                    entity.setIsLike("1");
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.social_like, 0, 0, 0);
                }
                // Redraws the count. A result of 0 or less shows the 点赞 label instead of a number.
                setStyle(holder.likeText, entity.getLikeNum(), "点赞");

            }
        });

        //更多
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu offers the entity's operation list. The chosen label is compared
                // against each branch in order, the first match runs, and a label matching no
                // branch does nothing.
                new SocialDialog(mContext, new SocialDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String content) {
                        // Copy puts the post text on the clipboard and confirms with a toast, with
                        // no server call.
                        if (mContext.getResources().getString(AppResources.StringRes.scoial_copy).equals(content)) {
                            ClipboardUtil.copyText(mContext, entity.getContent());
                            YBGToastUtil.showToast(mContext, "已复制");
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_delete).equals(content)) {
                            // Delete runs only after confirmation: it shows loading, then asks the
                            // presenter to hide the post by id.
                            new ConfirmDialog(mContext, "是否删除帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mFragment.showLoading();
                                    mPresenter.hidePost(entity.getId());
                                }
                            }).show();
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_top).equals(content)) {
                            //置顶或取消置顶
                            if ("0".equals(entity.getHotTop())) {
                                // hotTop "0" offers pinning ("up"). Any other value, including
                                // null, offers unpinning ("down"). Both go through setCategory
                                // with the hot_top key.
                                new ConfirmDialog(mContext, "是否置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.showLoading();
                                        mPresenter.setCategory(entity.getId(), "hot_top", "up");
                                    }
                                }).show();
                            } else {
                                new ConfirmDialog(mContext, "是否取消置顶帖子", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.showLoading();
                                        mPresenter.setCategory(entity.getId(), "hot_top", "down");
                                    }
                                }).show();
                            }
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_report).equals(content)) {
                            // Report opens ReportActivity with the post id using plain
                            // startActivity, not BaseActivity.openActivity.
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("id", entity.getId());
                            mContext.startActivity(intent);
                        } else if (mContext.getResources().getString(AppResources.StringRes.scoial_hide).equals(content)) {
                            // After confirmation, shows loading and calls setTop with the post id.
                            new ConfirmDialog(mContext, "是否屏蔽帖子", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mFragment.showLoading();
                                    mPresenter.setTop(entity.getId());
                                }
                            }).show();
                        }else if("重新上架".equals(content)){
                            // Relisting uses CommentConfirmDialog rather than ConfirmDialog, then
                            // calls unlockPost.
                            new CommentConfirmDialog(mContext, "是否设置状态为重新上架", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mFragment.showLoading();
                                    mPresenter.unlockPost(entity.getId());
                                }
                            }).show();
                        }else if("已成交".equals(content)){
                            // Marking as dealt confirms the same way, then calls removePost.
                            new CommentConfirmDialog(mContext, "是否设置状态为已成交", new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mFragment.showLoading();
                                    mPresenter.removePost(entity.getId());
                                }
                            }).show();
                        }else if("参与竞价".equals(content)){
                            // Bidding starts straight away by loading the user's score, with no
                            // confirmation and no loading indicator.
                            mPresenter.loadUserScore(entity.getId());
                        }else if(mContext.getResources().getString(AppResources.StringRes.social_classify).equals(content)){
                            // Type "1" is offered a switch to "2". Any other type is offered a
                            // switch to "1". Both are sent through saveRate with the post id.
                            if(entity.getType().equals("1")){
                                new ConfirmDialog(mContext, "是否把帖子切换为集市", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.showLoading();
                                        mPresenter.saveRate(entity.getId(),"2");
                                    }
                                }).show();
                            }else{
                                new ConfirmDialog(mContext, "是否把帖子切换为校圈", new ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        mFragment.showLoading();
                                        mPresenter.saveRate(entity.getId(),"1");
                                    }
                                }).show();
                            }
                        }
                    }
                }, entity.getOperationList()).show();
            }
        });
    }


    /**
     * Parses the count. A value of 0 or less shows the fallback label at 14sp, and a positive
     * value shows the number at 15sp. An unparsable count shows the raw string and leaves the text
     * size from the previous binding. For example, "0" shows 评论 and "12" shows 12.
     */
    private void setStyle(TextView textView, String numStr, String noNumStr) {
        try {
            int num = Integer.parseInt(numStr);
            if (num <= 0) {
                textView.setTextSize(14.0F);
                textView.setText(noNumStr);
            } else {
                textView.setTextSize(15.0F);
                textView.setText(numStr);
            }
        } catch (Exception e) {
            textView.setText(numStr);
            e.printStackTrace();
        }
    }

    //全部或收起
    private void setContextNum(final EmojiconTextView contentText, final TextView expandText,final LinearLayout expandContainer,final PostListEntity entity) {
        // contentNum stores the fold state on the entity: -1 not measured yet, 1 collapsed, 2
        // expanded, 3 short enough to need no toggle. Saving it lets recycled rows skip measuring
        // again.
        if (-1 == entity.getContentNum()) {
            //首次加载
            contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Runs after layout, when the line count reflects the full text at the
                    // 100-line limit set in getView. More than 4 lines collapses the text and
                    // shows the toggle; otherwise the post is marked short.
                    if (contentText.getLineCount() > 4) {
                        entity.setContentNum(1);
                        expandContainer.setVisibility(View.VISIBLE);
                        contentText.setMaxLines(4);
                        expandText.setText("查看全部");
                    } else {
                        entity.setContentNum(3);
                        expandContainer.setVisibility(View.GONE);
                        contentText.setMaxLines(100);
                    }
                    // Removes itself so the measurement runs once. Returning false cancels this
                    // frame, so the next draw uses the new line limit.
                    contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else if (entity.getContentNum() == 3) {
            // A short post keeps the 100-line limit from getView and only hides the toggle.
            expandContainer.setVisibility(View.GONE);
        } else if (entity.getContentNum() == 1) {
            expandContainer.setVisibility(View.VISIBLE);
            contentText.setMaxLines(4);
            expandText.setText("查看全部");
        } else if (entity.getContentNum() == 2) {
            // An expanded post shows the toggle as 收起 with the full line limit.
            expandContainer.setVisibility(View.VISIBLE);
            expandText.setText("收起");
            contentText.setMaxLines(100);
        }

        // Flips the state on each tap: more than 4 lines collapses the text to 4 and stores 1;
        // otherwise it expands to 100 lines and stores 2.
        expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentText.getLineCount() > 4) {
                    entity.setContentNum(1);
                    contentText.setMaxLines(4);
                    expandText.setText("查看全部");
                } else {
                    entity.setContentNum(2);
                    contentText.setMaxLines(100);
                    expandText.setText("收起");
                }
            }
        });
    }

    /**
     * Builds the picture grid from comma-separated lists. The grid shows images from photos, while
     * originalPhotos feeds the full-screen viewer, so the two lists must line up index by index.
     */
    private void setPhotoViews(ViewGroup photolayout, String photos,String originalPhotos,final String expand) {
        // Empty photos hides the container and builds nothing.
        if (photolayout == null || TextUtils.isEmpty(photos)) {
            photolayout.setVisibility(View.GONE);
            return;
        }
        final List<String> urlList = new ArrayList<>();
        final List<String> OriginalUrlList = new ArrayList<>();
        // A string without commas is a single URL. With commas, split drops trailing empty parts,
        // so "a,b," gives two entries.
        if (photos.contains(",")) {
            Collections.addAll(urlList, photos.split(","));
        } else {
            urlList.add(photos);
        }
        // originalPhotos is split the same way and must not be null.
        if (originalPhotos.contains(",")) {
            Collections.addAll(OriginalUrlList, originalPhotos.split(","));
        } else {
            OriginalUrlList.add(originalPhotos);
        }
        if (urlList == null || urlList.size() <= 0) return;

        LinearLayout.LayoutParams params;

        // A single image is a 200dp square. Several images share a cell size worked out from the
        // screen width.
        if (urlList.size() == 1) {
            //单张大图
            params = new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(mContext, 200.0F),
                    DensityUtil.dp2px(mContext, 200.0F));
        } else {
            int widthPx = DensityUtil.dp2px(mContext, 75.0F);
            int marginPx = DensityUtil.dp2px(mContext, 10.0F);
            int screenWidth = ScreenUtil.getScreenWidth(mContext);
            // If the screen width is unknown (-1), each cell falls back to 75dp.
            if (screenWidth != -1) {
                // Fits three cells per row: the screen width minus 30dp of padding and two 10dp
                // gaps, divided by 3. At 1080 px wide and density 3 this is (1080 − 90 − 60) / 3 =
                // 310 px.
                widthPx = (screenWidth - DensityUtil.dp2px(mContext, 30.0F) - marginPx * 2) / 3;
            }
            params = new LinearLayout.LayoutParams(widthPx, widthPx);
            // Each cell gets right and bottom margins of 10dp, which space the columns and rows.
            params.setMargins(0, 0, marginPx, marginPx);
        }


        // All three rows are always added to the container, even when some stay empty.
        LinearLayout line1 = new LinearLayout(mContext);
        line1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout line2 = new LinearLayout(mContext);
        line2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout line3 = new LinearLayout(mContext);
        line3.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < urlList.size(); i++) {
            // At most 9 images are built. Extra URLs are skipped in the grid but still reach the
            // viewer.
            if (i < 9) {
                TouchDarkImageView imageView = new TouchDarkImageView(mContext);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageOptions options = ImageUrlHelper.buildImageOptions(
                        0,
                        AppResources.ColorRes.divider_grey,
                        AppResources.ColorRes.divider_grey,
                        AppResources.ColorRes.divider_grey,
                        true);
                ImageUrlHelper.displayImage(0,ImageUrlHelper.getPictureUrl(urlList.get(i)), imageView, options);

                // Up to 3 images fill one row. Four or six images alternate by index, so 4 images
                // give two rows of 2 (0 and 2 on top, 1 and 3 below). Five images split 3 and 2.
                // Seven or more fill rows of 3, 3 and 3.
                if (urlList.size() <= 3) {
                    line1.addView(imageView);
                } else if (urlList.size() == 4 || urlList.size() == 6) {
                    if (i % 2 == 0) {
                        line1.addView(imageView);
                    } else {
                        line2.addView(imageView);
                    }
                } else if (urlList.size() == 5) {
                    if (i < 3) {
                        line1.addView(imageView);
                    } else {
                        line2.addView(imageView);
                    }
                } else if (urlList.size() > 6) {
                    if (i < 3) {
                        line1.addView(imageView);
                    } else if (i < 6) {
                        line2.addView(imageView);
                    } else {
                        line3.addView(imageView);
                    }
                }

                // Copies the index into a final variable so the viewer opens on the tapped image.
                final int position = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, BrowsePhotosActivity.class);
                        ArrayList<String> thumbnail = new ArrayList<>();
                        // The viewer receives every original URL, each built through
                        // getPictureUrlOption with a flag that is true only when expand is "1".
                        for(String urlitem:OriginalUrlList){
                            thumbnail.add(ImageUrlHelper.getPictureUrlOption(urlitem,(!TextUtils.isEmpty(expand)&&expand.equals("1"))));
                        }
                        intent.putStringArrayListExtra("photoUrlList", thumbnail);
                        intent.putExtra("startPosition", position);
                        intent.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(AppResources.AnimRes.browse_photos_page_show_anim, 0);
                    }
                });
            }
        }

        // Clears the grid left on a recycled row before the new rows are added.
        photolayout.removeAllViews();
        photolayout.addView(line1);
        photolayout.addView(line2);
        photolayout.addView(line3);
        photolayout.setVisibility(View.VISIBLE);
    }


    /**
     * Holds the views of one inflated row, so they are looked up once and then reused on each
     * recycle.
     */
    public class ViewHolder {
        private ImageView avatarView;
        private ImageView badgeView;
        private EmojiconTextView nameText;
        private TextView schoolText;
        private TextView timeText;
        private TextView topLabel;
        private EmojiconTextView contentText;
        private LinearLayout photoContainer;

        private TextView commentText;
        private TextView likeText;
        private TextView shareText;
        private ImageView moreButton;

        private TextView expandText;

        private LinearLayout expandContainer;

        private TextView marketTag;

        /**
         * Looks up every child once, by the ids of the social_fragment_post_item layout that
         * getView inflates.
         */
        public ViewHolder(View view) {
            avatarView = (ImageView) view.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
            badgeView = (ImageView) view.findViewById(AppResources.IdRes.social_fragment_postItem_iv_biaozhi);
            nameText = (EmojiconTextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_name);
            schoolText = (TextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_school);
            topLabel = (TextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_top);
            timeText = (TextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_time);
            contentText = (EmojiconTextView) view.findViewById(AppResources.IdRes.post_list_item_tv_substance);
            photoContainer = (LinearLayout) view.findViewById(AppResources.IdRes.post_list_item_ll_photo_container);

            commentText = (TextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_comment);
            likeText = (TextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_like);
            shareText = (TextView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_share);
            moreButton = (ImageView) view.findViewById(AppResources.IdRes.social_fragment_post_item_tv_more);
            expandText = (TextView) view.findViewById(AppResources.IdRes.social_post_item_up);
            expandContainer = (LinearLayout) view.findViewById(AppResources.IdRes.social_post_item_up1);
            marketTag =(TextView)view.findViewById(AppResources.IdRes.market_tag);

        }
    }
}
