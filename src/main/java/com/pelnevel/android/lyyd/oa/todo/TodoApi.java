package com.pelnevel.android.lyyd.oa.todo;

import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoItemUrl;

/**
 * Endpoints of the OA todo requests by name ("details", "runProcess", "list"...), on the same
 * school todo-item path as the todo module's requests.
 */
public class TodoApi extends TodoItemUrl {

    public String getUrl(String name) {
        return getSchoolUrl(name);
    }
}
