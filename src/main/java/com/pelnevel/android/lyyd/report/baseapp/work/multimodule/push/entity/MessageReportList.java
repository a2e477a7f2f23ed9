/*
 * One page of report messages as the server returns it. The items sit in list in server order, and
 * timestamp is the string sent back to fetch the following page.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * One page of report (system) messages; timestamp is the cursor for the next page.
 */
public class MessageReportList implements IEntity {
    private String timestamp;
    private List<MessageReportItem> list;

    public String getTimestamp() {
        return timestamp;
    }

    public List<MessageReportItem> getList() {
        return list;
    }
}
