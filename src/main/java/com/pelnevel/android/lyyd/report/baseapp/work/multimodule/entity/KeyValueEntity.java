/*
 * Two public fields set directly, one pair per row, with no accessors or checks.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * One row of a detail dialog: a label and its value.
 */
public class KeyValueEntity implements IEntity {
    public String key;
    public String value;
}
