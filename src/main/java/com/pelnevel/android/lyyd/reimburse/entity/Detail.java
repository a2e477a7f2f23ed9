package com.pelnevel.android.lyyd.reimburse.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * Detail of one reimbursement item (ReimburseRequest.fetchDetail).
 */
public class Detail implements IEntity {
}
