/*
 * Holds one row of the local step table in memory. StepDataDao fills it from a cursor and writes
 * its fields back as columns, and upload copies its count and timestamp into the request. Every
 * field is a string, including the count and the upload flag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

public class StepDataEntity implements IEntity{
    
    /**
     * The table's row id, kept as text. markUploaded uses it to find the row again.
     */
    private String step_id;

    /**
     * Maps to the step_curuserid column.
     */
    private String curUserid;

    /**
     * The day key, "yyyy-MM-dd", which getToday and updateByUserAndDate match on.
     */
    private String step_date;

    private String step_count;

    private String step_lastmodified; // 这一条数据最后一次修改的时间，以本地时间为标准

    /**
     * Holds "0" or "1", as written by StepDataDao.
     */
    private String step_isUpload; // 该条步数是否已成功上传至服务器

    public String getStep_id() {
        return step_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public String getCurUserid() {
        return curUserid;
    }

    public void setCurUserid(String curUserid) {
        this.curUserid = curUserid;
    }

    public String getStep_date() {
        return step_date;
    }

    public String getStep_lastmodified() {
        return step_lastmodified;
    }

    public String getStep_count() {
        return step_count;
    }

    public String getStep_isUpload() {
        return step_isUpload;
    }

    public void setStep_date(String step_date) {
        this.step_date = step_date;
    }

    public void setStep_lastmodified(String step_lastmodified) {
        this.step_lastmodified = step_lastmodified;
    }

    public void setStep_count(String step_count) {
        this.step_count = step_count;
    }

    public void setStep_isUpload(String step_isUpload) {
        this.step_isUpload = step_isUpload;
    }


    /**
     * Prints the entity as JSON through JsonUtil, which is handy for logging rows.
     */
    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
