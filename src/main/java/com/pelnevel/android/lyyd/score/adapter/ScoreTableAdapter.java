/*
 * Shows a table whose row and column headers are plain strings and whose cells each show a pass
 * count and a fail count taken from a FailAndPass item. The table view calls each create method to
 * inflate one layout per region and each bind method to fill the TextViews the holder found. Each
 * region has a single view type, so every holder given to a bind method is the kind its create
 * method made.
 */
package com.pelnevel.android.lyyd.score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.entity.FailAndPass;

/**
 * The type arguments give the column header, row header and cell models; the bind methods cast the
 * untyped models back to these, so a model of another type throws ClassCastException.
 */
public class ScoreTableAdapter extends com.evrencoskun.tableview.adapter.AbstractTableAdapter<String, String, FailAndPass> {

    public ScoreTableAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the cell XML's layout params are kept
        // and the table view does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_score_view_table_cell, parent, false);
        return new PassFailViewHolder(view);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
        PassFailViewHolder passFailViewHolder = (PassFailViewHolder) holder;
        FailAndPass failAndPass = (FailAndPass) cellItemModel;
        // String.valueOf turns both counts into text; pass goes to tvPass and fail to tvFail.
        passFailViewHolder.passView.setText(String.valueOf(failAndPass.subject.data.pass));
        passFailViewHolder.failView.setText(String.valueOf(failAndPass.subject.data.fail));
    }

    @Override
    public RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_score_view_table_column_header, parent, false);
        return new ClassNameViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnItemModel, int columnPosition) {
        ClassNameViewHolder columnViewHolder = (ClassNameViewHolder) holder;
        // Each column header model is shown as it is in tvClassName.
        String className = (String) columnItemModel;
        columnViewHolder.classNameView.setText(className);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_score_view_table_row_header, parent, false);
        return new CourseNameViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowItemModel, int rowPosition) {
        CourseNameViewHolder rowViewHolder = (CourseNameViewHolder) holder;
        // Each row header model is shown as it is in tvCourseName.
        String courseName = (String) rowItemModel;
        rowViewHolder.courseNameView.setText(courseName);
    }

    @Override
    public View onCreateCornerView() {
        // No parent is given here, so the corner layout is inflated from the adapter's context
        // with a null root, which drops any root layout params in that XML.
        return LayoutInflater.from(mContext).inflate(R.layout.mobile_campus_score_view_table_coner, null, false);
    }

    /**
     * Returning 0 for every position keeps one holder type per region, which is what lets the bind
     * methods cast without checks.
     */
    @Override
    public int getColumnHeaderItemViewType(int column) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int columnPosition) {
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int rowPosition) {
        return 0;
    }

    /**
     * Finds the cell's two TextViews once, when the holder is created, so binding only sets text.
     */
    static class PassFailViewHolder extends AbstractViewHolder {
        private TextView passView;
        private TextView failView;

        public PassFailViewHolder(View view) {
            super(view);
            passView = (TextView) view.findViewById(R.id.tvPass);
            failView = (TextView) view.findViewById(R.id.tvFail);
        }
    }

    static class ClassNameViewHolder extends AbstractViewHolder {
        private TextView classNameView;

        public ClassNameViewHolder(View itemView) {
            super(itemView);
            classNameView = (TextView) itemView.findViewById(R.id.tvClassName);
        }
    }

    static class CourseNameViewHolder extends AbstractViewHolder {
        private TextView courseNameView;

        public CourseNameViewHolder(View itemView) {
            super(itemView);

            courseNameView = (TextView) itemView.findViewById(R.id.tvCourseName);
        }
    }
}
