/*
 * Holds the three lists parsed from the detail answer. The nested types add no fields to their
 * base entity classes; they only declare IEntity and Serializable, so every list element, and with
 * it the whole detail, can go into an Intent extra as one Serializable object.
 */
package com.pelnevel.android.lyyd.oa.workapply.entity;

import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.AttachmentEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.ProcessFlowEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one of my applications ("details" of the todo item API): its attachments, form fields
 * and the process flow so far.
 */
public class WorkApplyDetail implements IEntity, Serializable {

    public List<BpmAttachListBean> bpmAttachList;
    public List<FormFieldConfigListBean> formFieldConfigList;
    public List<ProcessFlowDocListBean> processFlowDocList;

    /**
     * Same fields as AttachmentEntity; the other two nested types wrap FormEntity and
     * ProcessFlowEntity the same way.
     */
    public static class BpmAttachListBean extends AttachmentEntity implements IEntity, Serializable {
    }

    public static class FormFieldConfigListBean extends FormEntity implements IEntity, Serializable {
    }

    public static class ProcessFlowDocListBean extends ProcessFlowEntity implements IEntity, Serializable {
    }
}
