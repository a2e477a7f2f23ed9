/*
 * Builds the red packet header: a pager with one page per packet, a notice flipper, and labels for
 * the remaining count, the claimed count and the claimed total. The context is cast to
 * FragmentActivity for its display metrics and its fragment manager, so the view only works inside
 * one. setData turns the scrolling-display entries into notices, starts flipping them, and then
 * passes the packets to setRedbagFragment. setRedbagFragment rebuilds the pages, locks swiping
 * while any packet is unclaimed, and opens on the first unclaimed packet.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetRedPacket;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view.EncourageRedbagNormalFragment;

import java.util.ArrayList;

public class EncourageRedbagHeaderView extends FrameLayout {
    private TextView tvBroke;
    private ViewPagerEx viewpager;
    private EncourageNoticeView tvTitle;
    private TextView tvRemain;
    private TextView tvTotal;
    private TextView tvRedbagNum;
    private ImageView imgRule;
    private RedbagStatePagerAdapter redbagAdapter;
    /**
     * Each page fragment receives this listener when it is created, so it must be set before
     * setData for the pages to use it.
     */
    private EncourageRedbagNormalFragment.OnRedbagClickListener onClickRedbagListener;
    private RelativeLayout viewpager_container;

    public EncourageRedbagHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageRedbagHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.view_encourage_redbag_header, this, true);
        tvBroke = findViewById(IdRes.tvBroke);
        viewpager = findViewById(IdRes.viewpager);
        tvTitle = findViewById(IdRes.tvTitle);
        imgRule = findViewById(IdRes.imgRule);
        tvRemain = findViewById(IdRes.tvRemain);
        tvTotal = findViewById(IdRes.tvTotal);
        tvRedbagNum = findViewById(IdRes.tvRedbagNum);
        viewpager_container = findViewById(IdRes.viewpager_container);
        // Keeps three pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(3);
        DisplayMetrics dm = new DisplayMetrics();
        ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Converts a 15 dp gap between pages into pixels using the display's density.
        viewpager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm));
        viewpager.setPageTransformer(true, new RedbagPageTransformer());
        redbagAdapter = new RedbagStatePagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager());
        viewpager.setAdapter(redbagAdapter);
        // 显示到最后一条公告后停止滚动，1.5秒后隐藏跑马灯
        tvTitle.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the last notice finishes sliding in, flipping stops and the notice is
                // hidden 1.5 s later. With three notices this happens when child index 2 is shown.
                if (tvTitle.getDisplayedChild() == tvTitle.getNotices().size() - 1) {
                    tvTitle.stopFlipping();
                    tvTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvTitle.setVisibility(View.INVISIBLE);
                        }
                    }, 1500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 将容器收到的触摸事件交给ViewPager处理
        viewpager_container.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches anywhere in the container are sent to the pager, so the whole area
                // drives paging.
                return viewpager.onTouchEvent(event);
            }
        });
    }

    public void setOnClickRedbagListener(EncourageRedbagNormalFragment.OnRedbagClickListener l) {
        this.onClickRedbagListener = l;
    }

    public void setData(EncourageGetRedPacket bean) {
        ArrayList<String> notices = new ArrayList<>();
        for (EncourageGetRedPacket.ScrollingDisplayBean item : bean.scrollingDisplay) {
            // One notice line is built for each scrolling-display entry, using its name and
            // amount.
            notices.add(item.targetName + " 获得" + item.money + "元期末鼓励金");
        }
        // With no notices the flipper is hidden and never started.
        if (notices.isEmpty()) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.addNotice(notices);
            tvTitle.startFlipping();
        }
        setRedbagFragment(bean.redPacket);
    }

    /**
     * 设置红包显示页面
     *
     * @param beans 红包数据
     */
    public void setRedbagFragment(ArrayList<EncourageGetRedPacket.RedPacketBean> beans) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        int giveUpNum = 0;// 未领取的红包数
        double getTotal = 0.0;// 已领取的总量
        boolean canScroll = true;
        for (EncourageGetRedPacket.RedPacketBean bean : beans) {
            // 显示红包状态
            EncourageRedbagNormalFragment fragment = EncourageRedbagNormalFragment.newInstance(bean);
            fragment.setListener(onClickRedbagListener);
            fragments.add(fragment);
            // 计算信息
            switch (bean.hadget) {
                case "-1":// 过期
                    break;
                case "0":// 未领取
                    giveUpNum++;
                    // A single unclaimed packet locks swiping for the whole pager.
                    canScroll = false;
                    break;
                case "1":// 已领取
                    // money is parsed as a double. Claimed amounts "1.50" and "2" add up to 3.5.
                    getTotal += Double.parseDouble(bean.money);
                    break;
            }
        }
        redbagAdapter.setFragments(fragments);
        viewpager.setAdapter(redbagAdapter);
        viewpager.setCanScroll(canScroll);
        int index = 0;
        // Finds the first unclaimed packet. If there is none, index stays 0 and the pager opens on
        // the first page.
        for (int i = 0; i < beans.size(); i++) {
            // 0未领取  1已领取  -1已过期
            if (beans.get(i).hadget.equals("0")) {
                index = i;
                break;
            }
        }
        // Nothing in this method makes these views visible again when later data has unclaimed
        // packets.
        if (giveUpNum == 0) {// 正好抢完，不显示"拆开红包"
            tvBroke.setVisibility(GONE);
            tvRemain.setVisibility(GONE);
        }
        viewpager.setCurrentItem(index);
        tvRemain.setText("剩余：" + String.valueOf(giveUpNum) + "个红包");
        // Counts every packet that is not "0", expired ones included. Five packets with two
        // unclaimed and one expired show 3.
        tvRedbagNum.setText(String.valueOf(beans.size() - giveUpNum));
        // Formats the total with two decimals in the default locale, so a total of 3.5 shows
        // "3.50".
        tvTotal.setText(String.format("%.2f", getTotal));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // One listener is shared by the open button and the rule icon, and the header itself never
        // receives the click, so the caller must tell the two apart by the view.
        tvBroke.setOnClickListener(l);
        imgRule.setOnClickListener(l);
    }

    /**
     * 红包页面适配器
     */
    static class RedbagStatePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * This field is null until setFragments is called, and getCount reports 0 in that case.
         */
        private ArrayList<Fragment> fragments;

        public RedbagStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

    }
}
