package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * Description: 退出登录和退出APP的View接口
 */
public interface LogoutView extends BaseView {

    /**
     * 退出登录
     */
    void onLogout();

    /**
     * 退出APP
     */
    void onExit();

    /**
     * 显示信息
     */
    void showMessage(String message);

}
