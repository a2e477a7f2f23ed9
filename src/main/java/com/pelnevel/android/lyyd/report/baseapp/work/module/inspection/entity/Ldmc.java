/*
 * One entry of the queryLdmc list, holding a single LDMC string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class Ldmc implements IEntity {
    public String LDMC;
}
