/*
 * View contract for the client information screen; callers pass a loaded ClientInfo to
 * showClientInfo for display.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * Description: 客户端信息的View接口
 */
public interface ClientInfoView extends BaseView {

    void showClientInfo(ClientInfo clientInfo);

}
