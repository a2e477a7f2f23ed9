/*
 * Main-page data of the reward plan, held in public fields, with one nested bean per stage:
 * participation, grades and red-packet collection.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 奖励金首页数据
 */
public class EncourageMain implements IEntity, Serializable {
    // 当期标识
    public String time;
    // 奖金池
    public String bonusPool;
    // 参与人数
    public int totalUser;
    // 参与者头像的用户 id
    public List<String> motivateUserId;
    // 规则说明
    public String explain;
    public ParticipateBean participate;
    public GradeBean grade;
    public RedPacketBean redPacket;

    /**
     * 参与阶段，state 0-3
     */
    public static class ParticipateBean implements IEntity, Serializable {
        /**
         * A primitive int, so it reads 0 when never set, while the String fields stay null.
         */
        public int state;
        public String deadlineTime;
        public String headline;
    }

    /**
     * 成绩阶段
     */
    public static class GradeBean implements IEntity, Serializable {
        public String headline;
    }

    /**
     * 领红包阶段，state 0-3
     */
    public static class RedPacketBean implements IEntity, Serializable {
        /**
         * Also a primitive int: an unset state is indistinguishable from state 0.
         */
        public int state;
        public String startTime;
        public String headline;
    }
}
