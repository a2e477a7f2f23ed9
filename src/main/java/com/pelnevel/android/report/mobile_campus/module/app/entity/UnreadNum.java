package com.pelnevel.android.report.mobile_campus.module.app.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * One entry of the unread list; the main screen only checks whether the list is empty to show the
 * badge on the app tab.
 */
public class UnreadNum implements IEntity, Serializable {
}
