/*
 * Gives the TableInfo layer the name, key and ten columns of the chat-list table, whatever the
 * class name suggests.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.user;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.TableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Table "im" of ybg3.db, the one ChatRepository reads and writes: the chat list of each user, one
 * row per user and sender.
 */
public class UserTable extends TableInfo {

    @Override
    public String getTableName() {
        return "im";
    }

    @Override
    public String getPrimaryKeyName() {
        return "im_id";
    }

    @Override
    public List<String> getFields() {
        // Ten names with the key im_id first. Arrays.asList makes the list fixed-size, so it
        // cannot grow at run time.
        return Arrays.asList("im_id", "im_curuserid", "im_sendmessageid", "im_type", "im_curtitle",
                "im_curcontent", "im_curtime", "im_curicon", "im_curnickname", "im_curmiscount");
    }
}
