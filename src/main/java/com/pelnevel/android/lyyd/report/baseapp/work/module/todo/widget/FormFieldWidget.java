/*
 * Base for form fields that fill their views from a form entity in two modes. Both bind methods
 * call loadEntity, and only when it returns true do they fill the shared fields first and then the
 * editable or read-only parts. Subclasses can therefore rely on fillCommon having run before the
 * mode-specific fill.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;

/**
 * 表单组件的基类
 */

public abstract class FormFieldWidget<T extends FormEntity> extends BaseWidget implements FieldView<T>{

    public FormFieldWidget(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void bindEntity(T entity){
        if (loadEntity(entity)) {
            fillCommon(entity);
            fillEditable(entity);
        }
    }

    /**
     * 以只读状态填充数据
     */
    public void bindReadOnly(T entity) {
        if (loadEntity(entity)) {
            fillCommon(entity);
            fillReadOnly(entity);
        }
    }


    @Override
    public boolean isEditable(){
        // True when there is no current entity, the field allows null, it is read-only, or it
        // already holds a non-empty value. A flag counts only when it is the exact lowercase
        // string "true".
        return currentEntity == null
                || "true".equals(currentEntity.fieldNullable)
                || isReadOnly()
                || !TextUtils.isEmpty( currentEntity.fieldValue);
    }

    /**
     * Needs currentEntity to be non-null; isEditable reaches it only after its own null check.
     */
    protected boolean isReadOnly(){
        return "true".equals(currentEntity.fieldReadOnly);
    }

    protected T currentEntity;

    /**
     * 填充所有数据, 不包括公共字段
     */
    protected abstract void fillEditable(T localEntity);

    /**
     * 填充公共字段
     */
    protected abstract void fillCommon(T localEntity);

    /**
     * 如果是只读状态，就应该执行此处
     */
    protected abstract void fillReadOnly(T localEntity);
}
