/*
 * Uploads the logged-in user's unsent step rows each time the service is started. As an
 * IntentService, it runs onHandleIntent on its own worker thread and handles queued start requests
 * one after another. Each run checks login, reads the rows still flagged "0", posts them, and
 * marks them "1" only when the server answers with data "true". Any other result leaves the rows
 * unmarked, so a later start sends them again.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.impl;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.dao.StepDataDao;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.entity.StepDataEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.List;

public class UploadStepService extends IntentService {
    
    /**
     * One DAO per service instance, used for both reading and marking rows.
     */
    private StepDataDao stepDao = new StepDataDao();

    public UploadStepService() {
        // Names the worker thread that onHandleIntent runs on.
        super("Step-Upload");
    }

    @Override
    public void onCreate() {
        LogUtil.i(getClass(), "步数上传服务已启动");
        super.onCreate();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        LogUtil.i(getClass(), "接收指令——准备上传数据");
        // Calling super queues the intent for onHandleIntent; without it no upload would happen.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!LoginStatus.isLoggedIn()) {
            LogUtil.i(getClass(), "上传失败，用户未登录");
            return;
        }
        List<StepDataEntity> list = stepDao.getUnuploaded();
        if (list == null || list.isEmpty()) {
            LogUtil.i(getClass(), "上传失败，没有需要上传的数据");
            return;
        }
        
        // The list is captured by the callback, so markUploaded acts on exactly the rows that were
        // sent.
        stepDao.upload(list, new ResultCallback<String>(String.class) {
            @Override
            public void onFailure(String resultCode, String resultSrc, String resultMsg, Object o) {
            }

            @Override
            public void onSuccess(String resultCode, String resultSrc, String resultMsg, String data, Object o) {
                // Only the exact string "true" counts as success. Each sent row is then marked by
                // its step_id.
                if (!TextUtils.isEmpty(data) && "true".equals(data)) {for (StepDataEntity en:list) {
                        stepDao.markUploaded(en);
                    }
                }
            }

            @Override
            public void onFinish(Object o) {

            }
        });
    }
}
