package com.pelnevel.android.lyyd.reimburse.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * One reimbursement project of the project list (ReimburseRequest.fetchReimbursement).
 */
public class Reimbursement implements IEntity {
}
