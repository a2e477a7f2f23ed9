/*
 * One item of the queryHadScore list: QSH and SCORE strings plus an int RANKNUM.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class HadScore implements IEntity {
    public String QSH;
    public String SCORE;
    public int RANKNUM;
}
