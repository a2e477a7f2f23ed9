/*
 * Shows a full-width dialog at the bottom of the screen with a wheel of departments, and reports
 * the chosen one when the finish button is tapped. The constructor finds the views and wires the
 * finish button. setDepartments then builds the adapter that the button reads from, so it must run
 * before the user can tap finish. On finish, the listener, if one is set, gets the DepartmentList
 * at the wheel's current position, and the dialog closes either way.
 */
package com.pelnevel.android.lyyd.supervise.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;
import com.pelnevel.android.lyyd.supervise.SuperviseResources;
import com.pelnevel.android.lyyd.supervise.entity.DepartmentList;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPickerDialog extends BaseDialog {

    /**
     * Assigned only by setDepartments, and the finish handler reads from it, so it stays null
     * until that call.
     */
    private DepartmentWheelAdapter adapter;

    private OnDepartmentSelectedListener listener;

    private WheelView wheelView;
    private TextView chooseTitleView;
    private TextView finishButton;

    public DepartmentPickerDialog(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setWidthScale(1f);
        setGravityBottom();
        setAnimationStyle(SuperviseResources.style.ExpressionPopupAnim);
        chooseTitleView = (TextView) findViewById(SuperviseResources.id.tvChoose);
        finishButton = (TextView) findViewById(SuperviseResources.id.tvFinish);
        wheelView = (WheelView) findViewById(SuperviseResources.id.wlChoose);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wheel position indexes straight into the department list held by the
                    // adapter.
                    listener.onSelected(adapter.getItem(wheelView.getCurrentItem()));
                }
                // Dismisses even when no listener is set, so tapping finish always closes the
                // dialog.
                dismiss();
            }
        });
    }

    public void setListener(OnDepartmentSelectedListener listener) {
        this.listener = listener;
    }

    public void setDepartments(ArrayList<DepartmentList> departments) {
        // Each call replaces the adapter, so the wheel shows only the latest list.
        adapter = new DepartmentWheelAdapter(mContext, departments);
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(7);
        wheelView.setWheelBackground(SuperviseResources.color.ybg_white);
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(SuperviseResources.layout.mobile_campus_supervise_dialog, null);
    }

    static class DepartmentWheelAdapter extends com.pelnevel.android.lyyd.report.baselibrary.framework.widget
            .wheelview.adapter.WheelTextAdapter {

        private List<DepartmentList> departments;

        protected DepartmentWheelAdapter(Context context, ArrayList<DepartmentList> departments) {
            super(context);
            this.departments = departments;
        }

        @Override
        public int getItemsCount() {
            // A null list counts as zero items rather than failing.
            return departments == null ? 0 : departments.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // The wheel label is the BMMC field of each entry.
            return departments.get(index).BMMC;
        }

        public DepartmentList getItem(int position) {
            return departments.get(position);
        }
    }

    public interface OnDepartmentSelectedListener {
        void onSelected(DepartmentList value);
    }
}
