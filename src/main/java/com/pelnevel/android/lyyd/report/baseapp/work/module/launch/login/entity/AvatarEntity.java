/*
 * Holds the single uuid string returned after an avatar upload, with a getter and a setter and no
 * other logic.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * 上传头像的返回：服务端保存的头像 uuid
 */
public class AvatarEntity implements IEntity {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
