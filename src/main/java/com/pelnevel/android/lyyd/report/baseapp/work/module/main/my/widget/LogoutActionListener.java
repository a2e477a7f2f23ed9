/*
 * Callback for the two logout dialog choices: exit and close.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

/**
 * Description: 关闭和退出应用的监听
 */
public interface LogoutActionListener {

    void onExit();

    void onClose();

}
