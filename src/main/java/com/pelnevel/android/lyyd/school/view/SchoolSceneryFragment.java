/*
 * Shows one category of scenery photos ("newest", "hottest" or "my") in a two-column staggered
 * grid, and lets the user open a photo full screen or like it. The category comes from the
 * fragment arguments, and one PhotoUploader is used both to load the list and to send likes, each
 * call installing its own callback first. A MultiStateView switches between loading, content,
 * empty and error states as the load callbacks fire, and onReload runs the same load again so the
 * host activity can refresh the list after an upload.
 */
package com.pelnevel.android.lyyd.school.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.PhotoBrowseLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.school.R;
import com.pelnevel.android.lyyd.school.adapter.PhotoAdapter;
import com.pelnevel.android.lyyd.school.decoration.SpacingItemDecoration;
import com.pelnevel.android.lyyd.school.entity.TypeForPic;
import com.pelnevel.android.lyyd.school.model.PhotoUploader;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class SchoolSceneryFragment extends BaseFragment {
    /**
     * Wraps the grid and shows it, a spinner, an empty view or an error view.
     */
    private MultiStateView stateView;

    private PhotoAdapter photoAdapter;
    private PhotoUploader dataLoader;
    private RecyclerView recyclerView;
    /**
     * Category key read from the arguments in onCreate and passed unchanged to the loader; "my"
     * also turns off likes.
     */
    private String category;

    /**
     * Stores the category under the "param" key so the system can rebuild the fragment with the
     * same arguments.
     */
    public static SchoolSceneryFragment newInstance(String param) {
        SchoolSceneryFragment fragment = new SchoolSceneryFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, before initViews starts the first load that needs the
        // category.
        if (getArguments() != null) {
            category = getArguments().getString("param");
        }
        // Created here rather than in initViews so it already exists when onDestroyView cancels
        // it.
        dataLoader = new PhotoUploader();
    }


    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_school_fragment_scenery;
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        // Two columns that grow vertically; the staggered layout lets photos of different heights
        // keep their own aspect.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new PhotoAdapter();
        recyclerView.setAdapter(photoAdapter);
        // Seven dp on every side of each cell, so 14 dp separates the two columns and 7 dp
        // separates each column from the edge.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtil.dp2px(context, 7)));
        loadPhotos();
    }

    /**
     * Each call replaces the loader's callback and requests the current category again; the
     * adapter keeps its old data until a new list arrives.
     */
    private void loadPhotos() {
        dataLoader.setCallback(new ListCallback<TypeForPic>(TypeForPic.class) {
            @Override
            public void onFinish(Object extra) {
                // Chooses content or empty from the adapter's item count, so a successful load
                // that returns no photos shows the empty view.
                if (photoAdapter.getItemCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
            }

            @Override
            public void onSuccess(String resultState, String tipMsg, String comefromflag, ArrayList<TypeForPic> result, Object extra) {
                // The adapter's data is swapped for the new list; onFinish then decides which
                // state to show.
                photoAdapter.setData(result);
            }

            @Override
            public void onFailure(String resultState, String errorMessage, String errorBusinessType, Object extra) {
                showError(stateView);
                showToast(errorMessage);
            }

            @Override
            public void onStart(Object extra) {
                super.onStart(extra);
                // The loading state is shown as each request starts, including reloads triggered
                // after an upload.
                showLoading(stateView);
            }
        }).loadPhotos(category);
    }

    @Override
    public void onReload() {
        super.onReload();
        // Runs the same category load again; the host activity calls this after a successful
        // upload.
        loadPhotos();
    }

    @Override
    public void initListeners() {
        photoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The photo browser takes a list, so the one tapped URL is wrapped in a
                // single-item list and opened at index 0.
                ArrayList<String> list = new ArrayList<String>();
                list.add(photoAdapter.getItem(position).PIC_URL);
                PhotoBrowseLauncher.launch((Activity) getContext(), list, 0, BrowsePhotosActivity.ExtraOperation.NONE);
            }
        });
        photoAdapter.setOnLikeClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click from a logged-out user is ignored, and so is a like on the user's own
                // "my" photos; only a logged-in user on another tab sends a like.
                if (!LoginStatus.isLoggedIn()) {//未登录,不让点赞

                } else if (!category.equals("my")) {//登录后，不是我的，可以点赞
                    likePhoto(position);
                }
            }
        });
    }

    /**
     * The position is captured when the like is tapped and used again in the response to update
     * that same item.
     */
    private void likePhoto(final int position) {
        dataLoader.setCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultState, String tipMsg, String comefromflag, String isSucess, Object extra) {
                String msg = "点赞失败";
                // The server's answer is compared as the text "true"; anything else shows the
                // failure toast and leaves the item unchanged.
                if (isSucess.equals("true")) {
                    msg = "点赞成功";
                    // The item is marked liked and its count rises by one locally, for example 4
                    // becomes 5, and only that cell is redrawn, with no reload of the list.
                    photoAdapter.getItem(position).ISLIKE = 1;
                    photoAdapter.getItem(position).LIKE_COUNT++;
                    photoAdapter.notifyItemChanged(position);
                }
                YBGToastUtil.showToast(getContext(), msg, 0);
            }

        }).likePhoto(photoAdapter.getItem(position).PICID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the loader's work when the view is torn down, because its callbacks update views
        // and the adapter that belong to this view.
        dataLoader.cancel();
    }


    @Override
    public String getPageName() {
        return null;
    }
}
