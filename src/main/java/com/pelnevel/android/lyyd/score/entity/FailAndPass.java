/*
 * The counts sit two levels deep, under subject and then data, so a reader must check both for
 * null before reading pass and fail, which start at 0.
 */
package com.pelnevel.android.lyyd.score.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

/**
 * A cell of the score table (class x course): the pass and fail counts of the subject.
 */
public class FailAndPass implements IEntity {
    public Subject subject;

    public static class Subject implements IEntity {
        public Data data;
    }

    public static class Data implements IEntity {
        public int pass;//及格人数
        public int fail;//不及格人数
    }
}
