package com.pelnevel.android.lyyd.reimburse.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

public class Reimbursed implements IEntity
{
    /**
     * Milliseconds since the epoch, as DetailDialog passes it to new Date(long).
     */
    public long REIMBURSE_DATE;//报销日期
    public String PROJECT_NAME;//项目名称
    public String PROJECT_NUMBER;//项目编号
    public String SUB_NUMBER;//报销单号
    /**
     * Whole numbers only; the other amount fields are strings.
     */
    public int AMOUNT;//金额
    public String REIMBURSE_TYPE;//报销类型
    public String STATUS;//状态
    public String REIMBURSE_PEOPLE;//审批人
    public String BUSINESS_TYPE;//经费类型
    public String BUSINESS_NUMBER;//明系号（经费号）
    public int DEPT_NUMBER;//部门号
    public String REIMBURSE_AMOUNT;//报销金额
    public String USABLE_AMOUNT;//可用金额
    public String DESC;//描述
    public String FIZZEZ_AMOUNT;//冻结金额
    public String TEACHERID;//教工号
}
