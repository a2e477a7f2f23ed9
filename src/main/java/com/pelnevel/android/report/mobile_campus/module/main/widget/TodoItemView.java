/*
 * Shows one to-do item in a row: the layout is inflated, its views are looked up, and setTodo
 * fills them.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.oa.todo.entity.DataTodoBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseItemView;
import com.pelnevel.android.report.mobile_campus.R;

/**
 * One to-do row of the home to-do block, added to the container by TodoViewLayout.
 */
public class TodoItemView extends BaseItemView {
    private TextView title;
    private TextView author;
    private TextView date;
    private View divider;

    public TodoItemView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Not attached here; TodoViewLayout adds the row itself.
        return inflater.inflate(R.layout.mobile_campus_view_item_todo, viewGroup, false);
    }

    @Override
    protected void bindViews(View view) {
        // The fields below stay null until this runs, so setTodo and hideDivider must come after
        // it.
        super.bindViews(view);
        title = (TextView) view.findViewById(R.id.tvTitle);
        author = (TextView) view.findViewById(R.id.tvAuthor);
        date = (TextView) view.findViewById(R.id.tvDate);
        divider = view.findViewById(R.id.todo_divider);
    }

    /**
     * Subject, sender and creation time of the item, as the server sends them.
     */
    public void setTodo(DataTodoBean todo) {
        // Texts are shown unchanged; a null field shows as empty text, and the date is not
        // reformatted here.
        title.setText(todo.subject);
        author.setText(todo.author_cn);
        date.setText(todo.docCreated);
    }

    public void hideDivider() {
        // GONE rather than INVISIBLE, so the row gets shorter by the divider's height.
        divider.setVisibility(View.GONE);
    }
}
