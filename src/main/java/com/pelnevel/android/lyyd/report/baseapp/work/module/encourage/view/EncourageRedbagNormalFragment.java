/*
 * Renders one red packet in one of two layouts, chosen from its hadget field. A value of "1"
 * inflates the opened layout and shows the amount in its ticker. Anything else inflates the normal
 * layout and makes the whole view report the bean to a listener when clicked. The bean arrives
 * through the arguments that newInstance writes and onCreate reads.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageGetRedPacket;
import com.robinhood.ticker.TickerView;

/**
 * 红包：已领取时显示金额，未领取时可点击
 */
public class EncourageRedbagNormalFragment extends Fragment {
    private EncourageGetRedPacket.RedPacketBean redPacket;

    public static EncourageRedbagNormalFragment newInstance(EncourageGetRedPacket.RedPacketBean redPacket) {
        EncourageRedbagNormalFragment fragment = new EncourageRedbagNormalFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", redPacket);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redPacket = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        // The same "1" test is repeated in onViewCreated, and the two must agree, because tvAmount
        // is only looked up when the opened layout was inflated.
        if (redPacket.hadget.equals("1")) {
            root = inflater.inflate(AppResources.LayoutRes.encourage_item_redbag_open, container, false);
        } else {
            root = inflater.inflate(AppResources.LayoutRes.encourage_item_redbag_normal, container, false);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (redPacket.hadget.equals("1")) {
            TickerView tv = (TickerView) view.findViewById(AppResources.IdRes.tvAmount);
            tv.setText(redPacket.money);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setListener may be called after the
                    // view is built; with none set, clicks do nothing.
                    if (listener != null) {
                        listener.onRedbagClick(redPacket);
                    }
                }
            });
        }
    }

    private OnRedbagClickListener listener;

    public interface OnRedbagClickListener {
        void onRedbagClick(EncourageGetRedPacket.RedPacketBean data);
    }

    public void setListener(OnRedbagClickListener listener) {
        this.listener = listener;
    }
}
