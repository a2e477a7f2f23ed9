package com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces;

/**
 * Marks classes whose member names must stay as written (JavaScript bridges, reflection).
 */
public interface INotProguard {
}
