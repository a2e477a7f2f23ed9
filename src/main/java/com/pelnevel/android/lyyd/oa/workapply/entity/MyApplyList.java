/*
 * A page of the list request is held in rows; each RowsBean is Serializable, so a tapped row can
 * be passed whole to the detail screen.
 */
package com.pelnevel.android.lyyd.oa.workapply.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my applications. A row opens the application detail as "applybean".
 */
public class MyApplyList implements IEntity, Serializable {

    public List<RowsBean> rows;

    public static class RowsBean implements IEntity, Serializable {
        public String processid;
        public String orUnid;
        public String subject;
        /** "1" once the application has been urged. */
        public String bussStatus;
    }
}
