/*
 * Holds score data that MarketActivity's showUserScore hands to the bid dialogs. All values are
 * strings, and existTop is compared there with the exact string "true".
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * <b>功能描述：</b>剩余积分 <br/>
 */
public class UserScore implements IEntity {

    public MinScoresBean minScores;
    public String scoresRole;
    public String usableScores;
    public String minUnitprice;
    public String existTop;

    public static class MinScoresBean implements IEntity {

        public String bidduration;
        public String bidunitprice;
    }
}
