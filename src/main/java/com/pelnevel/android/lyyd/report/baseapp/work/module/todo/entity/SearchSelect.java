/*
 * Groups users under one department entry: bmdm and bmmc tag the group, and userList carries the
 * UserListBean entries.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class SearchSelect implements IEntity {

    public String bmdm;
    public String bmmc;
    public List<UserListBean> userList;

    /**
     * Each user repeats its own BMDM and BMMC strings.
     */
    public static class UserListBean implements IEntity{

        public String XM;
        public String GH;
        public String BMDM;
        public String BMMC;

    }
}
