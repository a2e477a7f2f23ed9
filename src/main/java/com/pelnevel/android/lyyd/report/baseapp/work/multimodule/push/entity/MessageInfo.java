/*
 * Carries the badge count from the message-detail response as a string. This class never sets it,
 * so its value comes only from parsing the response.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 消息明细: the count the home and social tabs show as a badge (a number string).
 */
public class MessageInfo implements IEntity {
    private String count;

    public String getCount() {
        return count;
    }
}
