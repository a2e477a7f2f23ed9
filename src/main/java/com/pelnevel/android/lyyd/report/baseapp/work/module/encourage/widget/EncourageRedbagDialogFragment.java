/*
 * Shows a full-screen, transparent, title-less dialog that pages through the red packets whose
 * hadget is "0", with one child fragment per packet. The packet list comes in through
 * newInstance's arguments, is read in onCreate, and the pager is built from it in onViewCreated.
 * Swiping is disabled, so the tvBroke button is the only way to move to the next page. When a
 * page's request succeeds, the matching entry in the shared list is marked "1" and the list is
 * re-sorted by numeric id. Tapping the root layout hands that list to the listener set through
 * setListener and closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetRedPacket;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view.EncourageRedbagFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EncourageRedbagDialogFragment extends DialogFragment {
    private ViewPagerEx viewPager;
    private RedbagPagerAdapter pagerAdapter;
    private EncourageCallbacks redbagModel;
    private TextView tvBroke;
    private ImageView congratulateImage;

    /**
     * The list read from the arguments. markAsGot edits and re-sorts this same instance in place,
     * and the root click passes this instance to the listener.
     */
    private ArrayList<EncourageGetRedPacket.RedPacketBean> redPackets;// 红包数据

    private OnRedPacketsGetListener listener;

    /**
     * The list travels in the arguments under "data", which is the key onCreate reads back.
     */
    public static EncourageRedbagDialogFragment newInstance(ArrayList<EncourageGetRedPacket.RedPacketBean> itemBean) {
        EncourageRedbagDialogFragment redbagDialogFragment = new EncourageRedbagDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", itemBean);
        redbagDialogFragment.setArguments(args);
        return redbagDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // redPackets is filled only when arguments exist, which newInstance guarantees.
        if (getArguments() != null) {
            redPackets = getArguments().getParcelableArrayList("data");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's own root is an empty RelativeLayout; the visible content is the layout
        // returned by onCreateView.
        RelativeLayout dialogRootView = new RelativeLayout(getActivity());
        dialogRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogRootView);
        // A colour of 0 is fully transparent, so only the inflated layout is drawn over the
        // activity.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Stretches the window to the full screen instead of the default wrapped dialog size.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.activity_encourage_redbag_open, container);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(IdRes.viewPagerEx);
        tvBroke = view.findViewById(IdRes.tvBroke);
        congratulateImage = view.findViewById(IdRes.imgCongratulate);
        pagerAdapter = new RedbagPagerAdapter(getChildFragmentManager());
        redbagModel = new EncourageCallbacks();
        // Pages can only be changed by code, here through the tvBroke click.
        viewPager.setCanScroll(false);// 不允许手动滑动
        viewPager.setPageTransformer(true, new RedbagPageTransformer());
        tvBroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves exactly one page forward; ViewPager clamps an index past the last page to
                // the last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        setupPageAnimation();
        view.findViewById(IdRes.layoutRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the list with got flags already updated by any
                    // successful pages.
                    listener.onRedPacketsGet(redPackets);
                }
                dismiss();
            }
        });
        showRedbags(redPackets);
    }

    public void setListener(OnRedPacketsGetListener listener) {
        this.listener = listener;
    }

    /**
     * 显示红包页面
     *
     * @param data 红包数据
     */
    private void showRedbags(ArrayList<EncourageGetRedPacket.RedPacketBean> data) {
        // The caller passes redPackets itself, so this assignment keeps the same list reference.
        this.redPackets = data;
        ArrayList<EncourageRedbagFragment> fragments = new ArrayList<>();
        // 过滤出未获取的红包
        ArrayList<EncourageGetRedPacket.RedPacketBean> unGetRedPackets = new ArrayList<>();
        for (EncourageGetRedPacket.RedPacketBean bean : data) {
            // Only unclaimed packets get a page. For example, flags "1","0","-1","0" give two
            // pages, with indices 0 and 1 in the filtered list.
            if (bean.hadget.equals("0")) {
                unGetRedPackets.add(bean);
            }
        }
        // 构建Fragment
        int count = unGetRedPackets.size();
        for (int i = 0; i < count; i++) {
            // count and index are captured so each page's callback can tell whether it is the last
            // page.
            fragments.add(createPageFragment(count, i, unGetRedPackets.get(i)));
        }
        // 显示红包
        pagerAdapter.setFragments(fragments);
        // The adapter is set after its fragments, so the pager reads the final count.
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 将红包列表中对应的红包标记为已领取，并按id重新排序
     */
    private void markAsGot(EncourageGetRedPacket.RedPacketBean bean) {
        // Matches on id string equality and stops at the first match.
        for (EncourageGetRedPacket.RedPacketBean redPacket : redPackets) {
            if (redPacket.id.equals(bean.id)) {
                redPacket.hadget = "1";// 修改成已领取
                break;
            }
        }
        // The sort is numeric, so ids "10" and "9" end up as "9","10" and not in string order.
        Collections.sort(redPackets, new RedPacketIdComparator());
        LogUtil.i(EncourageRedbagDialogFragment.class, "");
    }

    @NonNull
    private EncourageRedbagFragment createPageFragment(final int count, final int index, EncourageGetRedPacket.RedPacketBean bean) {
        EncourageRedbagFragment fragment = EncourageRedbagFragment.newInstance(bean, index);
        // The callback runs when the page's own request finishes and updates the shared list and
        // the next button.
        fragment.setCallback(new NetCallback<EncourageGetRedPacket.RedPacketBean>(EncourageGetRedPacket.RedPacketBean.class) {
            @Override
            public void onSuccess(String statusCode, String message, String action, EncourageGetRedPacket.RedPacketBean data, Object tag) {
                markAsGot(data);
                // The last page hides tvBroke because there is no page to advance to. With count
                // 3, only index 2 hides it.
                if (index == count - 1) {
                    tvBroke.setVisibility(View.GONE);
                } else {
                    tvBroke.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String statusCode, String message, String action, Object tag) {
                super.onFailure(statusCode, message, action, tag);
                // On failure the next button is hidden, which keeps the user on the current page.
                tvBroke.setVisibility(View.GONE);
            }
        });
        return fragment;
    }

    private void setupPageAnimation() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {      //空闲状态 设置缩放动画
                    // This runs each time a scroll settles. Odd pages shrink the congratulate
                    // image from 1 to 0.8 over 150 ms, and even pages grow it back. Moving from 0
                    // to 1 shrinks it, and moving from 1 to 2 restores it.
                    if (viewPager.getCurrentItem() % 2 != 0) {
                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(congratulateImage, "scaleX", 1f, 0.8f);
                        ObjectAnimator anim2 = ObjectAnimator.ofFloat(congratulateImage, "scaleY", 1f, 0.8f);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(anim1, anim2);
                        set.setDuration(150);
                        set.start();
                    } else {
                        ObjectAnimator anim1 = ObjectAnimator.ofFloat(congratulateImage, "scaleX", 0.8f, 1f);
                        ObjectAnimator anim2 = ObjectAnimator.ofFloat(congratulateImage, "scaleY", 0.8f, 1f);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(anim1, anim2);
                        set.setDuration(150);
                        set.start();
                    }
                }
            }
        });
    }

    /**
     * 红包页面适配器
     */
    static class RedbagPagerAdapter extends FragmentPagerAdapter {
        /**
         * This field is null until setFragments is called, and getCount reports 0 in that case.
         */
        private ArrayList<EncourageRedbagFragment> fragments;

        public RedbagPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(ArrayList<EncourageRedbagFragment> fragments) {
            this.fragments = fragments;
            // Tells the pager to query the new count and pages again.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int arg0) {
            return getFragment(arg0);
        }

        public EncourageRedbagFragment getFragment(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

    }

    /**
     * 弹窗关闭时返回红包列表的回调
     */
    public interface OnRedPacketsGetListener {
        void onRedPacketsGet(ArrayList<EncourageGetRedPacket.RedPacketBean> redPackets);
    }

    /**
     * 红包ID Comparator
     */
    public static class RedPacketIdComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareById((EncourageGetRedPacket.RedPacketBean) o1, (EncourageGetRedPacket.RedPacketBean) o2);
        }

        public int compareById(EncourageGetRedPacket.RedPacketBean t1, EncourageGetRedPacket.RedPacketBean t2) {
            // Ids are compared as ints. A non-numeric id makes parseInt throw
            // NumberFormatException.
            int id1 = Integer.parseInt(t1.id);
            int id2 = Integer.parseInt(t2.id);
            if (id1 > id2) {
                return 1;
            } else if (id1 < id2) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
