package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.oa.todo.entity.DataTodoBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.callback.TodoListener;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

import java.util.ArrayList;
import java.util.List;

public class TodoViewLayout extends FrameLayout {

    private LinearLayout todoContainer;
    private TextView todo_more;
    /**
     * Own copy of the last non-empty to-do list; row click handlers look entries up here by index.
     */
    private List<DataTodoBean> datas = new ArrayList<>();
    private TodoListener listener;
    /**
     * Count line; setData changes its visibility only on the non-empty path.
     */
    private TextView tvTotal;
    private TodoItemView todoItemViewLayout;

    public TodoViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public TodoViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_view_todo, this, true);
        todoContainer = (LinearLayout) findViewById(MobileCampusResources.IdRes.todoContainer);
        todo_more = (TextView) findViewById(MobileCampusResources.IdRes.todoitem_more);
        tvTotal = (TextView) findViewById(MobileCampusResources.IdRes.tvTotal);
        // Reports the tapped view's id through onMoreClick.
        todo_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(v.getId());
                }
            }
        });
    }

    private void inflateView() {
        // Removes earlier rows so the container matches only the current list.
        todoContainer.removeAllViews();
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                TodoItemView itemView = new TodoItemView(getContext(), todoContainer);
                // Final copy of i for the anonymous handler; the entry is fetched from datas when
                // the row is tapped.
                final int index = i;
                itemView.getRootView().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(datas.get(index));
                        }
                    }
                });
                itemView.setTodo(datas.get(i));
                // The last row hides its divider; for example, with 4 entries only row 3 does.
                if (i == datas.size() - 1) {
                    itemView.hideDivider();
                }
                todoContainer.addView(itemView.getRootView());
            }
        }
    }

    private void inflateEmptyView() {
        todoContainer.removeAllViews();
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER);
        // Fixed placeholder shown when there are no to-do entries.
        textView.setText("您暂时没有任何待办");
        textView.setTextColor(getResources().getColor(MobileCampusResources.ColorRes.common_color_3));
        // Text size 15 in scaled pixels, with 30 dp above and below converted to pixels by
        // DensityUtil.dp2px.
        textView.setTextSize(15);
        textView.setPadding(0, DensityUtil.dp2px(getContext(), 30), 0, DensityUtil.dp2px(getContext(),30));
        textView.setLayoutParams(params);
        todoContainer.addView(textView);
    }

    public void setData(MainMessageItem mainMessageItem) {
        // A null item, a null list and an empty list all show the placeholder, so a null argument
        // is accepted.
        if (mainMessageItem == null || mainMessageItem.dataTodoitem == null || mainMessageItem.dataTodoitem.isEmpty()) {
            inflateEmptyView();
        } else {
            datas.clear();
            datas.addAll(mainMessageItem.dataTodoitem);
            // The count line shows only when total is a non-empty string, put into the message in
            // place of %s; for example, total "5" puts 5 into the text. total is not checked
            // against the list size.
            if(!TextUtils.isEmpty(mainMessageItem.total)){
                tvTotal.setText(String.format("（您有%s条待办信息）",mainMessageItem.total));
                tvTotal.setVisibility(VISIBLE);
            }else{
                tvTotal.setVisibility(GONE);
            }
            // Rows are built after the count line is set, from the list copied just above.
            inflateView();
        }
    }

    public void setOnTodoItemListener(TodoListener listener) {
        this.listener = listener;
    }
}
