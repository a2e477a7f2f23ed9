/*
 * Holds the route strings for the to-do screens, each read from a string resource through the
 * application object. All values are resolved once, in the static initialiser that runs when the
 * class is first used. BaselibarayApplication.getApplication() must already return a usable
 * application at that point, or initialising the class fails. After that the strings never change.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;

public class RouterPaths {
    /**
     * Field order matters only for initialisation: each line calls getString once, and the results
     * stay fixed for the life of the process.
     */
    public static final String ROUTE_MAIN = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_main);
    public static final String ROUTE_SEARCH = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_search);
    public static final String ROUTE_DEPARTMENT = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_department);
    public static final String ROUTE_DEPARTMENT_SELECTED = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_department_selected);
    public static final String ROUTE_FASTREPLY = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_fastreply);
    public static final String ROUTE_CARBON_COPY = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_carbon_copy);
    public static final String ROUTE_SEARCH_PERSON = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_search_person);
    public static final String ROUTE_SEARCH_DEPARTMENT = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_search_department);
    public static final String ROUTE_DETAIL = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_detail);
    public static final String ROUTE_EDIT = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_edit);
    public static final String ROUTE_PROCEDURE = BaselibarayApplication.getApplication().getString(AppResources.StringRes.router_todo_procedure);
}
