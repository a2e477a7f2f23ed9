/*
 * Read-only answer object: it has no setters and no constructor arguments, and its three values
 * are only read through the getters. Callers check code before choosing between token and
 * errorMessage.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * Answer of ChatConfig.tokenUrl: code "200" carries the chat token,
 * any other code an error message.
 */
public class ChatToken implements IEntity {
    private String code;
    private String token;
    private String errorMessage;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
