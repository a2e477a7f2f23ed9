/*
 * code is a string, so a caller compares it as text or parses it before using it as a count.
 */
package com.pelnevel.android.lyyd.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * Answer of the subject check: code is the number of subjects with scores, "0" when there are none.
 */
public class HasSubject implements IEntity {
    public String code;
}
