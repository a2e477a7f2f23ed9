package com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces;

/**
 * Marks JSON beans (entities parsed from server answers).
 */
public interface IEntity {
}
