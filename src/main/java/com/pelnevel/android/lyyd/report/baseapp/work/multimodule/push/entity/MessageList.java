/*
 * One page of social messages as the server returns it. The items sit in list in server order, and
 * timestamp is the string a caller sends back to get the following page.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * One page of social messages; timestamp is the cursor for the next page.
 */
public class MessageList implements IEntity {
    private String timestamp;
    private List<MessageItem> list;

    public String getTimestamp() {
        return timestamp;
    }

    public List<MessageItem> getList() {
        return list;
    }
}
