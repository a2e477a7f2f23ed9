/*
 * Bottom dialog that lets the user pick one building name from a wheel. The caller supplies a list
 * through setData, which builds the wheel adapter, and registers a listener. Tapping finish hands
 * the text at the wheel's current position to that listener and then closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.Ldmc;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapter.BaseWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择宿舍楼
 */
public class DormitoryChooseDialog extends BaseDialog{
    private WheelView wheelView;

    private TextView titleView;
    private TextView finishView;
    private DormitoryChosenListener listener;
    private DormitoryWheelAdapter adapter;
    public DormitoryChooseDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Full width and bottom gravity make the dialog sit along the bottom edge of the screen.
        setWidthScale((float) 1.0);
        setGravityBottom();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);

        titleView = (TextView) findViewById(AppResources.IdRes.tvChoose);
        finishView = (TextView) findViewById(AppResources.IdRes.tvFinish);
        wheelView = (WheelView) findViewById(AppResources.IdRes.wlChoose);
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback fires when the list is empty or null, but the dialog still closes.
                // This check reads the adapter, so setData has to run before finish is tapped.
                if(listener != null && adapter.getItemCount() > 0){
                    listener.onChosen(adapter.getItemText(wheelView.getCurrentItem()).toString());
                }
                dismiss();
            }
        });
    }

    public void setListener(DormitoryChosenListener listener) {
        this.listener = listener;
    }

    /**
     * Each call replaces the adapter, so the wheel shows only the latest list. The adapter keeps
     * the list by reference and does not copy it.
     */
    public void setData(ArrayList<Ldmc> list){
        adapter = new DormitoryWheelAdapter(context, list);
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(7);
        wheelView.setWheelBackground(AppResources.ColorRes.ybg_white);
    }
    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.dialog_choose_dormitory, null);
    }


    public interface DormitoryChosenListener{
        void onChosen(String content);
    }

    static class DormitoryWheelAdapter extends BaseWheelTextAdapter {
        // 存储数据
        private List<Ldmc> dormitories;
        /**
         * Constructor
         *
         * @param context the current context
         */
        protected DormitoryWheelAdapter(Context context, ArrayList<Ldmc> dormitoryList) {
            super(context);
            dormitories = dormitoryList;
        }
        @Override
        public int getItemCount() {
            // A null list counts as empty, which lets the finish handler skip the callback.
            return dormitories == null ? 0 : dormitories.size();
        }
        @Override
        protected CharSequence getItemText(int index) {
            // Shows each entry's LDMC field. The index comes from the wheel and must be below
            // getItemCount.
            return dormitories.get(index).LDMC;
        }
    }
}
