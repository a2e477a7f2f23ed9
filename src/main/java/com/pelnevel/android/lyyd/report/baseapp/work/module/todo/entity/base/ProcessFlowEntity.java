/*
 * Serializable data holder for one step in an approval process flow: the process, the node, the
 * handling user and department, the action, times, remark and display flags. Every field is a
 * string, including times, counts and flags, so callers parse or compare the text themselves. The
 * documented flags use "1" and "0", and the remark level uses codes 102 to 105.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * description 流程流转实体
 */
public class ProcessFlowEntity implements IEntity, Serializable{

    public String processId;
    public String deptName;
    public String nodeName;
    public String userName;
    public String exceedTime;
    public String overTimeNum;
    public String actionName;
    public String userId;
    public String orUnid;
    public String endTime;
    public String nextNodeName;
    public String startTime;
    public String nodeId;
    public String agreeOrNot;
    public String processNumber;
    public String deptId;
    public String difTime;
    public String processName;
    public String remark;

    /** 是否显示红色预警标记：1显示，0不显示 */
    public String overTimeFlag ;
    /** 是否显示火狐标：1显示，0不显示 */
    public String showBlankFlag ;
    public String nextUserList ;
    /** 是否已阅.已阅-1,未阅-0 */
    public String isReadFlag ;
    /** 首次阅读时间 */
    public String firstReadTime ;
    /** 审批意见类别显示更多:同意-Yes 不同意-No 显示多个-Other */
    public String remarkType ;
    /** 审批意见所有人（我）是否可查看  */
    public String remarkAclForme ;
    /** 审批意见所有人  */
    public String remarkAcl ;
    /** 审批意见重要级别 .一般-103,重要-104,特别重要-105,未设置-102 */
    public String remarkLevel ;

}
