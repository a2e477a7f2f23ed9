/*
 * Full-screen popup offering buy, sell and deal filters. A tap on one option stores that view's id
 * and dismisses the popup. The dismiss listener is the only place the listener hears about a
 * choice, so it receives selectedId on every dismissal. That includes a tap below the content,
 * which reports the last choice, or 0 if none was made. selectedId is never reset, so showing the
 * popup again keeps the previous value.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup.BasePopupWindow;

/**
 * 功能: 市场买卖筛选弹窗
 */
public class MarketFilterPopup extends BasePopupWindow implements View.OnTouchListener {
    private int selectedId = 0;
    private View popupContent;
    private OnFilterSelectedListener listener;

    public MarketFilterPopup(Context context, OnFilterSelectedListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        // The first child of the inflated root is the visible option panel. The root fills the
        // screen, so the area below the panel acts as the outside region.
        ViewGroup content = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.popup_market_filter, null);
        popupContent = content.getChildAt(0);
        setContentView(content);
        content.findViewById(R.id.market_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = v.getId();
                dismiss();
            }
        });

        content.findViewById(R.id.market_sell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = v.getId();
                dismiss();
            }
        });
        content.findViewById(R.id.market_deal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = v.getId();
                dismiss();
            }
        });

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFilterSelected(selectedId);
                }
            }
        });

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchInterceptor(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the finger lifts below the panel's bottom edge, the popup closes and the event is
        // consumed. Any other touch returns false, so normal handling goes ahead.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final float y = event.getY();

            // 点击内容区域下方时关闭
            if (y > popupContent.getBottom()) {
                dismiss();
                return true;
            }
        }

        return false;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(int selectedId);
    }
}
