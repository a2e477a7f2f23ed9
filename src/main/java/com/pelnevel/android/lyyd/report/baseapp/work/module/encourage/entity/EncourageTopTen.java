/*
 * One ranking entry. Its natural order compares num numerically and ascending, so a caller wanting
 * the highest count first must reverse it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;

/**
 * 被鼓励次数排行的一项
 */
public class EncourageTopTen implements IEntity, Serializable, Comparable<EncourageTopTen> {
    public String targetId;
    public String targetName;
    public String targetBjname;
    // 被鼓励人次
    public String num;
    // 名次（本地计算）
    public String rank;

    /**
     * 按人次比较
     */
    @Override
    public int compareTo(EncourageTopTen other) {
        // Compares numerically, so "10" sorts after "9", which plain string comparison would not
        // do.
        return Double.compare(parse(num), parse(other.num));
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            // A null or non-numeric num counts as 0, since both exceptions are caught here.
            return 0;
        }
    }
}
