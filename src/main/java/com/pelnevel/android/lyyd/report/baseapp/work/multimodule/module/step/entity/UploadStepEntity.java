/*
 * Describes one element of the "stepCount" array that StepDataDao.upload sends: a step count, its
 * timestamp, and the device and app details gathered from NetworkUtil. It only stores strings and
 * does no checking.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class UploadStepEntity implements IEntity{
    /**
     * upload always sets this to "1".
     */
    private String deviceType;
    private String deviceModel;
    private String clientVersion;
    private String deviceVersion;
    /**
     * Copied unchanged from StepDataEntity's step_count, so it may be "".
     */
    private String steps;
    /**
     * Holds the row's step_lastmodified value, "yyyy-MM-dd HH:mm:ss", not its step_date.
     */
    private String stepstime;

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getSteps() {
        return steps;
    }

    public String getStepstime() {
        return stepstime;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setStepstime(String stepstime) {
        this.stepstime = stepstime;
    }
}
