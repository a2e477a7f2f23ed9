/*
 * Serializable data holder for one form field as the server describes it: its name, type code,
 * value, read-only and required flags, sort key and extra values. Every field is a string except
 * the integer fieldNumber, so callers compare type codes and flags as text such as "1" or "0"
 * rather than as numbers.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * description 表单数据实体
 */
public class FormEntity implements IEntity,Serializable {

    public String fieldTextColor;

    /** 尺寸信息 */
    public String fieldRule;

    /** 字段中文名称 */
    public String fieldName;

    /** 类型(字段类型)，目前有INPUT，组件类型为1、SELECTONE组件类型为2、TEXTAREA组件类型为3、SELECTMANY组件类型为4、  CHECKBOX组件类型为5、RADIO组件类型为6、SELECTUSER组件类型为7、SELECTDEPT组件类型为8、SELECTTREE组件类型为9、UPLOAD组件类型为10、DATEPICKER组件类型为11、ATTACHMENT组件类型为12、ALONEATTACHMENT组件类型为13 */
    public String fieldType;

    /** 字段值 */
    public String fieldValue;

    /** 中文名称，可能为null */
    public String fieldScreenName;

    public int fieldNumber;

    /** 字段值（选人组件等的里面的 多选值 用分号间隔 如：001;002;003） */
    public String fieldDataDetail;

    /** 是否只读（1：只读，0:可编辑） */
    public String fieldReadOnly;

    /** 字段要求是否可为空（1为必填 0为非必填） */
    public String fieldNullable;

    /** 排序关键字 */
    public String sortKey;

    /** 其他值用于组件扩展 */
    public String fieldAnotherValue;
}
