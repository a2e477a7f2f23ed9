/*
 * Models one opened process document: its own header fields, the configuration of the node it is
 * at now, and the configuration of each node it can move to. Every scalar field is a public
 * String, including ones named like counts, times or flags, so any code that needs a number or
 * boolean must parse the value and handle null. Node settings live in two nested lists, and each
 * entry carries its own nested list of choices: selectable users for next nodes and action buttons
 * for the current node.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

public class TodoOpenProcess implements IEntity {

    /**
     * orUnid appears again inside each node config bean, and those copies are independent fields.
     */
    public String orUnid;
    public String status;
    public String processId;
    public String versionNumber;
    public String processNumber;
    public String processName;
    public String businessNum;
    public String lastModified;
    public String subject;
    public String draftDep;
    /**
     * Several fields come in pairs or triples with _cn or _show suffixes, such as draftDep and
     * draftDep_cn. Each is a separate String, so setting one never fills in the other.
     */
    public String draftDep_cn;
    public String drafter;
    public String author;
    public String author_cn;
    public String addDeptId;
    public String addName;
    public String addName_cn;
    public String docNumber;
    public String arcformNumber;
    public String appId;
    public String sourceEntrustUserId;
    public String targetEntrustUserId;
    public String byDep;
    public String byDep_show;
    public String byGroupUser_cn;
    public String byRoleName_cn;
    public String currentNodeId;
    public String currentNodeName;
    public String mainNodeId;
    public String content;
    public String importance;
    public String copyUser;
    public String recipient;
    public String recipient_cn;
    public String recipient_show;
    public String columnId;
    public String columnId_show;
    public String isProcessAdmin;
    public String docCreated;
    public String totalTime;
    /**
     * Time values such as lastModified, docCreated and loseEfficacyTime are plain Strings, and no
     * format is enforced here.
     */
    public String loseEfficacyTime;
    public String endUser;
    public String top;
    public String lockStatus;
    public String isTop;
    public String topDocUnid;
    public String folderId;
    public String endTime;
    public String noticeTime;
    public String systemId;
    public String transFlag;
    /**
     * sucessFlag keeps that spelling here, as it does in RunProcess, so any name-based mapping
     * must use it.
     */
    public String sucessFlag;
    public String mainDocUnid;
    public String endBusinessId;
    public String allReaders;
    /**
     * Both node lists are null until assigned, so callers must check before iterating. An empty
     * list and null are different states here.
     */
    public List<NextNodeConfigBean> nextNodeConfig;
    public List<CurrentNodeConfigBean> currentNodeConfig;

    public static class NextNodeConfigBean implements IEntity {

        public String fieldConfig;
        public String ownerLimitTimeFlag;
        public String repeatTime;
        public String nodeId;
        public String processId;
        public String nodeName;
        public String nodeType;
        public String potentialOwner;
        public String usePostOwner;
        public String exceedTime;
        public String ownerUserSize;
        public String noUserAutoFlag;
        public String remarkType_show;
        public String ownerSelectFlag;
        public String noMoreReassFlag;
        public String selfAutoFlag;
        public String noReassSelUserFlag;
        public String reassignmentOwner;
        public String isSequential;
        public String loopType;
        public String defaultRemark;
        public String approvalFormNumber;
        public String formNumberForMobile;
        public String cusApprovalFormNum;
        public String formNumber;
        public String remarkBlankFlag;
        public String reassignmentOwner_show;
        /**
         * ownerMinUserNum and ownerMaxUserNum are Strings, so comparing them against a selection
         * count needs parsing first. A null or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
        public String ownerMinUserNum;
        public String noCopyToFlag;
        public String firstTriggerTime;
        public String approvalMsg;
        public String ownerSelectType;
        public String orUnid;
        public String ownerMaxUserNum;
        public String subFormNumberLoad;
        public String approvalFormOwner_show;
        public String remarkType;
        public String remarkNullFlag;
        public String remarkAcl;
        public String ownerSelectInfo;
        public String noReassFlag;
        public String potentialOwner_show;
        public String remarkAcl_show;
        public String undefined;
        public String remarkInfo;
        public String subFormCollapsedTitle;
        public String subFormCollapsed;
        public String approvalFormOwner;
        public String subFormNumberDelete;
        public String approvalAutoFlag;

        public String agreeButtonFlag;
        /**
         * Holds user choices as objects alongside selectUserIdList and selectUserNameList, which
         * are single Strings; nothing in this class keeps the three in step.
         */
        public List<SelectUserMapListBean> selectUserMapList;
        public String selectUserDefaultSelected;
        public String selectUserIdList;
        public String selectUserNameList;
        public String canSignFlag;
        public String noCopyToSelectFlag;
        public String canSendSmsFlag;
        public String canDoHandSign;
        public String sendSmsDefaultChecked;
        public String extNodeType;
        public String gatewayType_disabled;
        public String gatewayType;
        public String gatewayType_defaultChecked;
        public String mainFormReadOnly;
        public String mainFormAllReadOnly;
        public String canSaveCopyDoc;
        public String canHongTou;
        public String canPrintWordDoc;
        public String canOpenLocalWord;
        public String canSaveToLocal;
        public String canNotCopyWord;
        public String canNotEditWord;
        public String canNotCopyScreen;
        public String canNotWordTrace;
        public String mobileJson;
        public String ruleNum;
        public String copyToOwner;
        public String copyToOwner_show;
        public String costControlPoint;
        public String costJobType;
        public String costStdManHour;
        public String costStdWageRate;
        public String nodeName_Router;
        public String nodeProperty;
        public String orgClass;
        public String pPIControlPoint;
        public String pPI_Good;
        public String pPI_Optimal;
        public String qualityControlPoint;
        public String riskControlPoint;
        public String satisfaction;


        /**
         * A user choice as a userId and userName pair.
         */
        public static class SelectUserMapListBean implements IEntity {

            public String userId;
            public String userName;

        }

    }

    /**
     * Describes the node the process is at. Besides the fields it shares with NextNodeConfigBean,
     * it carries actionId, buttonIdList and the buttonMapList of buttons.
     */
    public static class CurrentNodeConfigBean implements IEntity {

        public String fieldConfig;
        public String repeatTime;
        public String nodeId;
        public String processId;
        public String actionId;
        public String nodeName;
        public String nodeType;
        public String potentialOwner;
        /**
         * buttonIdList is one String, separate from the structured buttonMapList, and neither is
         * derived from the other in this class.
         */
        public String buttonIdList;
        public String usePostOwner;
        public String exceedTime;
        public String ownerUserSize;
        public String noUserAutoFlag;
        public String remarkType_show;
        public String ownerSelectFlag;
        public String selfAutoFlag;
        public String isSequential;
        public String loopType;
        public String defaultRemark;
        public String approvalFormNumber;
        public String formNumberForMobile;
        public String cusApprovalFormNum;
        public String formNumber;
        public String remarkBlankFlag;
        public String ownerMinUserNum;
        public String noCopyToFlag;
        public String firstTriggerTime;
        public String approvalMsg;
        public String ownerSelectType;
        public String orUnid;
        public String ownerMaxUserNum;
        public String subFormNumberLoad;
        public String approvalFormOwner_show;
        public String remarkType;
        public String remarkNullFlag;
        public String remarkAcl;
        public String noReassFlag;
        public String potentialOwner_show;
        public String remarkAcl_show;
        public String undefined;
        public String remarkInfo;
        public String subFormCollapsedTitle;
        public String subFormCollapsed;
        public String approvalFormOwner;
        public String subFormNumberDelete;
        public String approvalAutoFlag;

        public String extNodeType;
        public List<ButtonMapListBean> buttonMapList;


        /**
         * One button entry linking a buttonId and buttonName to an actionId and actionName.
         */
        public static class ButtonMapListBean implements IEntity {

            public String buttonId;
            public String actionName;
            public String actionId;
            public String buttonName;

        }
    }
}
