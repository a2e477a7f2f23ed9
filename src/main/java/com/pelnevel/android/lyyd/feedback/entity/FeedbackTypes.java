/*
 * Feedback type from getFeedbackTypes: a numeric id and the name shown in the picker.
 */
package com.pelnevel.android.lyyd.feedback.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class FeedbackTypes implements IEntity {
    public int id;
    public String name;
}
