/*
 * Shows a red packet in its opened state and opens it on the server. onCreate reads the packet
 * bean and position from the arguments that newInstance wrote, and onCreateView prepares the
 * amount ticker. When onVisibleChanged reports the fragment shown, openRedbag sends the packet's
 * id and time through the presenter. On success the bean is marked as taken, its money appears in
 * the ticker, and the updated bean goes to the optional callback; on failure a toast is shown and
 * the error is forwarded. The success path writes to tickerView, so onCreateView must have run
 * first.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbacks;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetRedPacket;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.robinhood.ticker.TickerView;
import com.robinhood.ticker.TickerUtils;

/**
 * 打开后的红包
 */
public class EncourageRedbagFragment extends EncourageLazyFragment {
    private EncourageGetRedPacket.RedPacketBean redPacket;

    private int               position = 0;
    private TickerView        tickerView;
    private EncourageCallbacks presenter;

    /**
     * The keys "data" and "position" must match the ones read in onCreate. The fragment system
     * keeps arguments when it recreates the fragment.
     */
    public static EncourageRedbagFragment newInstance(EncourageGetRedPacket.RedPacketBean redPacket, int position) {
        EncourageRedbagFragment fragment = new EncourageRedbagFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", redPacket);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private NetCallback<EncourageGetRedPacket.RedPacketBean> callback;

    public void setCallback(NetCallback<EncourageGetRedPacket.RedPacketBean> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redPacket = getArguments().getParcelable("data");
            position = getArguments().getInt("position");
        }
        // The presenter exists only after onCreate, so openRedbag cannot be called before then.
        presenter = new EncourageCallbacks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(AppResources.LayoutRes.encourage_item_redbag_open, container, false);
        this.tickerView = (TickerView) root.findViewById(AppResources.IdRes.tvAmount);
        // Giving the ticker the digit list lets it animate between numeric values.
        tickerView.setCharacterLists(TickerUtils.provideNumberList());
        return root;
    }

    public void openRedbag(final String mid, final String group) {
        presenter.setStringCallback(new NetCallback<String>(String.class) {
            // The callback gets the updated bean, not the String result from the server.
            @Override
            public void onSuccess(String code, String msg, String msgId, String eid, Object tag) {
                // 标记已领取
                redPacket.hadget = "1";
                // 设置文字
                tickerView.setText(redPacket.money);
                if (callback != null) {
                    callback.onSuccess(code, msg, msgId, redPacket, tag);
                }
            }

            @Override
            public void onFailure(String ecode, String emsg, String msgId, Object tag) {
                super.onFailure(ecode, emsg, msgId, tag);
                // Code "4004" gets a fixed message; any other code shows the server's message as
                // given.
                if (ecode.equals("4004")) {
                    YBGToastUtil.showToast(getContext(), "打开红包失败");
                } else {
                    YBGToastUtil.showToast(getContext(), emsg);
                }
                if (callback != null) {
                    callback.onFailure(ecode, emsg, msgId, tag);
                }
            }
        }).openRedPacket(mid, group);
    }

    @Override
    protected void onVisibleChanged(boolean isShow) {
        if (isShow) {
            // The packet id goes in as mid and its time as group.
            openRedbag(redPacket.id, redPacket.time);
        }
    }
}
