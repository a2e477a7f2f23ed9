/*
 * Plain serializable holder for one attachment: its real file name, download URL and file size,
 * all kept as strings.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * description 附件实体
 */
public class AttachmentEntity implements IEntity,Serializable {

    public String realFileName;
    public String downloadUrl;
    public String fileSize;
}
