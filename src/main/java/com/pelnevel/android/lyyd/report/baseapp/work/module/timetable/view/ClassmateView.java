/*
 * Defines the callbacks that a classmate screen implements. Its presenter uses them to pass a
 * classmate list, the user's info, the xm and bjmc strings, or an error with its status.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

import java.util.List;

public interface ClassmateView extends BaseView{

    void showClassmates(List<ClassmateEntity> entityList);

    void showClassmateError(String error, String status);

    void showUserInfo(UserInfo userInfo);

    void showClassmateInfo(String xm, String bjmc);

    /**
     * 显示班级列表
     */
    void showClassmateList(List<ClassmateEntity> data);
}
