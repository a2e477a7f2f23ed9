/*
 * Shows the market list in a pull-to-refresh ListView and keeps it in step with the server and
 * with the publish and detail screens. Each load goes through a MarketActions instance: a callback
 * is set first, then the request is sent. The callback fills the adapter, switches the
 * MultiStateView between loading, content, empty and error, and stops the refresh animations. The
 * fields lastId and dataSource are shared state. A lastId of "-1" asks for a first page that
 * replaces the list, any other value appends the page after that id, and dataSource decides which
 * request onLoadMore repeats. The MarketView callbacks get an item id as their message and either
 * remove that row or switch its status in place.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.adapter.MarketItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation.MarketActions;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.MarketFilterPopup;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.PromptDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.ScoreDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;

/**
 * <b>功能描述：</b>集市页面 <br/>
 */
public class MarketActivity extends BaseActivity implements MarketView {

    /**
     * 刷新View
     */
    private PullToRefreshLayout refreshLayout;

    /**
     * 页面适配器
     **/
    private MarketItemAdapter adapter;

    /**
     * 数据请求状态View
     **/
    private MultiStateView multiStateView;

    /**
     * 最后一条数据Id
     */
    private String lastId = "-1";

    /**
     * 集市列表数据
     */
    private ListView listView;

    /**
     * 发布按钮
     */
    private ImageView publishButton;

    /**
     * 是否需要刷新界面数据
     */
    private boolean needRefresh;

    /**
     * 业务逻辑处理层接口
     */
    private MarketActions presenter;

    /**
     * Decides which request onLoadMore repeats. It also decides how showInfo and showTip act: in
     * ALL a row stays and its status is switched, while in BUY, SELL and DEAL the row is dropped.
     */
    enum GET_DATA_SOURCE {
        ALL, //获取全部数据
        BUY, //获取买的数据
        SELL, //获取卖的数据
        DEAL // 获取成交的数据
    }

    /**
     * 数据加载的数据来源类型
     **/
    private GET_DATA_SOURCE dataSource = GET_DATA_SOURCE.ALL;

    /**
     * The message is used as an item id and that row is removed. A null message leaves the list as
     * it is.
     */
    @Override
    public void showMessage(String message) {
        if (message != null) {
            // 从列表中删除
            removeItemById(message);
        }
    }

    /**
     * Works like showMessage: the message is the id of the row to remove.
     */
    @Override
    public void showWarning(String message) {
        if (message != null) {
            // 从列表中删除
            removeItemById(message);
        }
    }

    @Override
    public void showInfo(String message) {
        // In the ALL list the row stays and its status is switched with "0", the same value the
        // reopen branch of onActivityResult passes. In a filtered list the row is removed instead.
        if (message != null) {
            // 全部数据时切换此条的集市状态，否则从列表中删除
            if (dataSource == GET_DATA_SOURCE.ALL) {
                adapter.switchMatketStatus(message, "0");
            } else {
                removeItemById(message);
            }
        }
    }

    @Override
    public void showTip(String message) {
        // Mirror of showInfo with status "1", the same value the finish branch of onActivityResult
        // passes.
        if (message != null) {
            // 全部数据时切换此条的集市状态，否则从列表中删除
            if (dataSource == GET_DATA_SOURCE.ALL) {
                adapter.switchMatketStatus(message, "1");
            } else {
                removeItemById(message);
            }
        }
    }

    /**
     * 显示用户的积分
     */
    @Override
    public void showUserScore(final String itemId, final UserScore score) {
        // A null score opens no dialog. In both branches the dialog's chosen values and this
        // itemId end up in submitBid.
        if (score != null) {
            // The literal comes first, so a null existTop simply takes the direct path. Only the
            // exact string "true" puts a PromptDialog in front of the ScoreDialog.
            if ("true".equals(score.existTop)) {
                new PromptDialog(context, getString(com.pelnevel.android.lyyd.report.baseapp.R.string.market_existtop_tips), new PromptDialog.OnPromptSureListener() {
                    @Override
                    public void onSure() {
                        new ScoreDialog(context, score, new ScoreDialog.OnScoreSureListener() {
                            @Override
                            public void onScoreSure(int num, int priceType, int offer) {
                                submitBid(num, priceType, offer, itemId);
                            }
                        }).show();
                    }
                }).show();
            } else {
                new ScoreDialog(context, score, new ScoreDialog.OnScoreSureListener() {
                    @Override
                    public void onScoreSure(int num, int priceType, int offer) {
                        submitBid(num, priceType, offer, itemId);
                    }
                }).show();
            }
        }
    }

    /**
     * Removes the row whose id arrives as the message, whatever the current data source is.
     */
    @Override
    public void showHint(String message) {
        if (message != null) {
            removeItemById(message);
        }
    }

    /**
     * @des 提交竞价
     */
    private void submitBid(int num, int priceType, int offer, String msgId) {
        // The callback must be set before bidItem sends the request. All three numbers are sent as
        // decimal strings, for example num 3 becomes "3". A response counts as success only when
        // it is exactly "true"; any other body shows a retry toast. The list is not reloaded here.
        presenter.setBidCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String className, String methodName, String id, String response, Object userTag) {
                if (!"true".equals(response)) {
                    showToast("竞价失败，请重试");
                }
            }

            @Override
            public void onFailure(String className, String errorMsg, String methodName, Object userTag) {
                showToast(errorMsg);
            }

            // Hides the loading view once the bid request ends, on success and on failure.
            @Override
            public void onFinish(Object userTag) {
                hideLoading();
            }
        }).bidItem(String.valueOf(num), String.valueOf(priceType), String.valueOf(offer), msgId);
    }

    @Override
    public void showSuccess(String message) {
        // 设置需要刷新界面数据
        needRefresh = true;
        // dataSource is reset before the load so that later pull-ups page the unfiltered list.
        // Setting lastId to "-1" makes loadAllPage replace the rows instead of appending to them.
        dataSource = GET_DATA_SOURCE.ALL;
        showLoading();
        //重置lastId，刷新列表
        lastId = "-1";
        loadAllPage(lastId);
    }

    /**
     * 设置是否需要刷新界面数据
     */
    public void setRefreshEnabled(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * 根据ID从列表中移除数据
     */
    private void removeItemById(String msgId) {
        // adapter stays null until initViews creates it, so removals asked for before that are
        // ignored.
        if (adapter != null) {
            adapter.removeData(msgId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    /**
     * The order of steps matters. The presenter must exist before loadAllPage runs at the end, and
     * the adapter must be attached to the list before the first page arrives. Pull-up loading
     * starts enabled, and the loading state stays on screen until the first response comes in.
     */
    @Override
    public void initViews() {
        // 实例化业务逻辑处理对象
        presenter = new MarketActions();

        listView = (ListView) findView(R.id.common_refresh_lv);
        // 设置分隔线为空
        listView.setDivider(null);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        publishButton = (ImageView) findView(R.id.marketBtn);

        //设置上拉加载更多
        refreshLayout.setPullUpToLoadEnable(true);
        // 设置界面Loading
        showLoading(multiStateView);
        // 实例化市集Adapter
        adapter = new MarketItemAdapter(context);
        // Example: with one header view, the comment button on adapter row 2 opens list position
        // 3. That is the same value a tap on that row passes through onItemClick.
        adapter.setOnClickCommentListener(new MarketItemAdapter.OnClickCommentListener() {
            @Override
            public void onCommentClick(MarketItemEntity item, int position) {
                // 打开详情 直接评论（是评论 ） 评论一定时从后边item开始算起 所以 position +headersCount
                openDetail(listView.getHeaderViewsCount() + position, true);
            }
        });

        listView.setAdapter(adapter);
        // 加载首页所有数据
        loadAllPage(lastId);
    }

    /**
     * 如果id 为“”  传值-1 进行请求数据
     */
    private String orDefaultId(String id) {
        // Null and empty ids both become "-1", while "27" stays "27". Because "-1" also marks a
        // first page, a page whose last item has no id makes the next pull-up load a first page,
        // which replaces the rows.
        id = TextUtils.isEmpty(id) ? "-1" : id;
        return id;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // 设置标题
        titleBar.setTitle("集市");
        // 右侧筛选按钮
        titleBar.setRightImage(R.mipmap.market_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter popup opens anchored below the title bar view.
                new MarketFilterPopup(context, new MarketFilterPopup.OnFilterSelectedListener() {
                    @Override
                    public void onFilterSelected(int id) {
                        // Each choice first sets dataSource and resets lastId to "-1", so the new
                        // list replaces the old one and onLoadMore keeps paging the same filter.
                        // BUY sends type "1", SELL sends type "0" and DEAL sends dealType "1". Any
                        // other id falls back to the full list.
                        if (id == R.id.market_buy) {
                            dataSource = GET_DATA_SOURCE.BUY;
                            lastId = "-1";
                            // 获取买的数据
                            loadFilteredPage(lastId, "1", "");

                        } else if (id == R.id.market_sell) {
                            dataSource = GET_DATA_SOURCE.SELL;
                            lastId = "-1";
                            //获取卖的数据
                            loadFilteredPage(lastId, "0", "");

                        } else if (id == R.id.market_deal) {
                            dataSource = GET_DATA_SOURCE.DEAL;
                            lastId = "-1";
                            //获取成交的数据
                            loadFilteredPage(lastId, "", "1");

                        } else {
                            dataSource = GET_DATA_SOURCE.ALL;
                            lastId = "-1";
                            //获取全部数据
                            loadAllPage(lastId);
                        }
                    }
                }).showAsDropDown(titleBar.getView());

            }
        });

    }

    /**
     * 加载筛选数据
     */
    private void loadFilteredPage(final String id, String type, String dealType) {
        //获取筛选数据
        presenter.setPagedItemCallback(new ListCallback2<MarketItemEntity>(MarketItemEntity.class) {
            // id is captured when the request starts. The branch below therefore follows the page
            // that was asked for, even if lastId changes before the reply.
            @Override
            public void onSuccess(String methodName, String className, String userId, ArrayList<MarketItemEntity> t, Object userTag) {
                // A first page replaces the rows, re-enables pull-up, or shows the empty view when
                // nothing comes back. A later page appends its rows, and an empty later page turns
                // pull-up off. This path never calls setHasNoMoreData.
                if ("-1".equals(id)) {
                    // A null list and an empty list are both treated as no data.
                    if (t != null && t.size() > 0) {
                        // 设置上拉标志
                        lastId = orDefaultId((t.get(t.size() - 1)).getId());
                        refreshLayout.setPullUpToLoadEnable(true);
                        // 通知拉到的数据
                        adapter.setData(t, MarketItemAdapter.SourceType.FILTER, false);
                        showContent(multiStateView);
                    } else {
                        // 设置空
                        showEmpty(multiStateView);
                    }

                } else {
                    if (t != null && t.size() > 0) {
                        // 设置上拉标志
                        lastId = orDefaultId((t.get(t.size() - 1)).getId());
                        // 通知拉到的数据
                        adapter.setData(t, MarketItemAdapter.SourceType.FILTER, true);
                        showContent(multiStateView);
                    } else {
                        // 设置加载更多结束
                        refreshLayout.setPullUpToLoadEnable(false);
                    }
                }
            }

            @Override
            public void onFailure(String methodName, String errorMsg, String className, Object userTag) {
                super.onFailure(methodName, errorMsg, className, userTag);
                // The full-screen error appears only while the list is empty. When rows are
                // already shown they stay, and the error text appears as a toast.
                if (adapter == null || adapter.getCount() <= 0) {
                    //界面显示网络错误
                    showError(multiStateView);
                } else {
                    // 显示错误信息
                    showToast(errorMsg);
                }
            }

            @Override
            public void onFinish(Object userTag) {
                super.onFinish(userTag);
                // Ends the request by hiding the loading view and stopping both refresh
                // animations.
                finishLoading();
            }
        }).loadPagedItems(id, type, dealType);
    }

    /**
     * 断开刷新动画
     */
    private void finishLoading() {
        // Both flags are cleared because the same callbacks end a pull-down refresh and a pull-up
        // load, and either one may be running.
        hideLoading();
        // 设置加载完成
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * 加载集市数据
     */
    private void loadAllPage(final String id) {
        presenter.setItemCallback(new ListCallback2<MarketItemEntity>(MarketItemEntity.class) {
            @Override
            public void onSuccess(String methodName, String className, String userId, ArrayList<MarketItemEntity> t, Object userTag) {
                // For a first page (id "-1"), the no-more-data mark is cleared, pull-up is
                // enabled, the last item's id becomes the next cursor and the rows are replaced;
                // no rows shows the empty view. For a later page, the rows are appended and the
                // cursor moves on; an empty reply marks no more data and disables pull-up.
                // Example: a first page that ends in id "120" sets lastId to "120", and the next
                // pull-up asks for the page after it.
                if ("-1".equals(id)) {
                    if (t != null && t.size() > 0) {
                        // 刷新重置状态
                        refreshLayout.setHasNoMoreData(false);
                        refreshLayout.setPullUpToLoadEnable(true);

                        // 设置上拉标志
                        lastId = (t.get(t.size() - 1)).getId();

                        // 通知拉到的数据
                        adapter.setData(t, MarketItemAdapter.SourceType.ALL, false);

                        showContent(multiStateView);

                    } else {
                        // 设置空
                        showEmpty(multiStateView);
                    }
                } else {
                    if (t != null && t.size() > 0) {
                        // 设置上拉标志
                        lastId = (t.get(t.size() - 1)).getId();

                        // 通知拉到的数据
                        adapter.setData(t, MarketItemAdapter.SourceType.ALL, true);

                        refreshLayout.setHasNoMoreData(false);

                        showContent(multiStateView);

                    } else {
                        // 设置加载更多结束
                        refreshLayout.setHasNoMoreData(true);
                        // 上拉加载完成 设置禁止上拉
                        refreshLayout.setPullUpToLoadEnable(false);
                    }
                }
            }

            @Override
            public void onFailure(String methodName, String errorMsg, String className, Object userTag) {
                super.onFailure(methodName, errorMsg, className, userTag);
                // Uses the same rule as the filtered path: the error screen appears only when
                // there are no rows, otherwise a toast is shown.
                if (adapter == null || adapter.getCount() == 0) {
                    //界面显示网络错误
                    showError(multiStateView);
                } else {
                    // 显示错误信息
                    showToast(errorMsg);
                }
            }

            @Override
            public void onFinish(Object userTag) {
                finishLoading();
            }
        }).loadItems(id);
    }

    /**
     * Relies on publishButton, refreshLayout and listView having been set by initViews first.
     */
    @Override
    public void initListeners() {
        // 设置发布事件
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到集市发布页面 带回调
                openActivityForResult(new Intent(context, MarketPostActivity.class), 555);
            }
        });

        // 设置刷新监听
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                //重置lastId，刷新列表
                dataSource = GET_DATA_SOURCE.ALL;
                // A pull-down goes back to the ALL list even when a filter was active, and it
                // reloads that list's first page.
                lastId = "-1";
                loadAllPage(lastId);
                needRefresh = true;
            }

            @Override
            public void onLoadMore() {
                // Repeats the request for the current dataSource with lastId as the cursor, using
                // the same type and dealType strings as the filter popup. The next page therefore
                // continues the list that is on screen.
                if (dataSource == GET_DATA_SOURCE.ALL) {
                    // 加载更多
                    loadAllPage(lastId);
                } else if (dataSource == GET_DATA_SOURCE.BUY) {
                    // 加载更多
                    loadFilteredPage(lastId, "1", "");
                } else if (dataSource == GET_DATA_SOURCE.SELL) {
                    // 加载更多
                    loadFilteredPage(lastId, "0", "");
                } else if (dataSource == GET_DATA_SOURCE.DEAL) {
                    // 加载更多
                    loadFilteredPage(lastId, "", "1");
                } else {
                    // 停止刷新 停止加载更多
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setLoading(false);
                    // 设置加载完成 设置加载更多结束
                    refreshLayout.setPullUpToLoadEnable(false);
                }
            }
        });

        // 设置列表点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position comes from the ListView, so header views are already counted in it, as
            // openDetail expects.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 打开详情
                openDetail(position, false);
            }
        });
    }

    /**
     * @param position 如果是评论 从后边item开始算 如果不是 从第一个item开始算。headerView 在前边
     * @des 打开Item详情
     */
    private void openDetail(int position, boolean isComment) {
        // Looks up the row and passes its id, its user id, the comment flag and type 2 to the
        // detail page. Request code 666 lets onActivityResult apply the detail page's changes to
        // this row.
        MarketItemEntity item = adapter.getItem(position);
        Intent intent = new Intent(context, MarkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", item.getId());
        bundle.putSerializable("targetUserId", item.getUserId());
        intent.putExtras(bundle);
        intent.putExtra("is_commetn", isComment);
        intent.putExtra("type", 2);
        openActivityForResult(intent, 666);
    }

    @Override
    public String getTitleText() {
        // The visible title is set in initTitleBar instead.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. So are OK results that carry any request code
        // other than 555 or 666.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After publishing, the list switches back to ALL and reloads from its first page
                // behind the loading view.
                case 555:
                    // 发布页面返回
                    dataSource = GET_DATA_SOURCE.ALL;
                    // 设置需要刷新界面数据
                    needRefresh = true;
                    showLoading();
                    // 重置lastId，刷新列表
                    lastId = "-1";
                    loadAllPage(lastId);
                    break;

                // The returned entity identifies the row that every branch below works on.
                case 666:
                    // 详情页面返回
                    MarketItemEntity entity = (MarketItemEntity) data.getSerializableExtra("post_entity");
                    // 删除此条详情
                    String is_delete = data.getStringExtra("is_delete");
                    // 是否置顶
                    String is_zhiding = data.getStringExtra("is_zhiding");
                    // 是否是再次开启
                    String is_reopen = data.getStringExtra("is_reopen");
                    // 是否是完结
                    String is_finish = data.getStringExtra("is_finish");
                    // 是否是归档
                    String is_classify = data.getStringExtra("is_classify");

                    // The flags are checked in a fixed order, and only the first one equal to "1"
                    // takes effect: delete, then top, then reopen, then finish, then classify.
                    // When none is set, the row is replaced with the returned entity.
                    if (!TextUtils.isEmpty(is_delete) && "1".equals(is_delete)) {
                        //删除此条
                        removeItemById(entity.getId());
                    } else if (!TextUtils.isEmpty(is_zhiding) && "1".equals(is_zhiding)) {
                        // A top change reloads the whole ALL list from its first page instead of
                        // editing one row.
                        dataSource = GET_DATA_SOURCE.ALL;
                        needRefresh = true;
                        lastId = "-1";
                        showLoading();
                        loadAllPage(lastId);
                    } else if (!TextUtils.isEmpty(is_reopen) && "1".equals(is_reopen)) {
                        // 将此条消息替换成详情返回的数据
                        replaceItem(entity);
                        // 切换此条的集市状态
                        adapter.switchMatketStatus(entity.getId(), "0");
                    } else if (!TextUtils.isEmpty(is_finish) && "1".equals(is_finish)) {
                        // 替换此条并切换集市状态
                        replaceItem(entity);
                        // Finish passes status "1" like showTip, while reopen passes "0" like
                        // showInfo.
                        adapter.switchMatketStatus(entity.getId(), "1");
                    } else if (!TextUtils.isEmpty(is_classify) && "1".equals(is_classify)) {
                        //归档 删除此条消息
                        removeItemById(entity.getId());
                    } else {
                        replaceItem(entity);
                    }
                    // 刷新数据
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * 替换列表中的对应数据
     */
    private void replaceItem(MarketItemEntity entity) {
        // With a null adapter nothing is replaced. Finding the matching row is left to the
        // adapter's replaceData.
        if (adapter != null) {
            adapter.replaceData(entity);
        }
    }

    /**
     * 重置为全部数据并刷新界面数据
     */
    @Override
    public void onReload() {
        // Goes back to the ALL list and reloads its first page behind the loading view. Unlike
        // showSuccess, it leaves needRefresh as it is.
        super.onReload();
        dataSource = GET_DATA_SOURCE.ALL;
        showLoading();
        lastId = "-1";
        loadAllPage(lastId);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any intent, since the page reads no extras at start.
        return true;
    }
}
