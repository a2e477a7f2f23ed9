/*
 * Holds a week pattern's name, code, start, end and step, plus a set of week numbers, and turns
 * that set into display text. describeWeeks first checks whether the weeks form one unbroken run,
 * giving "first-last" or a single number. Otherwise describeOddEvenWeeks groups odd and even weeks
 * into runs that step by two. Nothing in this class derives the week set from start, end or step.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * 周模式
 */

public class WeekPattern {

    /**
     * 字段
     */
    private String name;
    private String code;
    private int start;
    private int end;
    private int step;
    /**
     * Created as a TreeSet, so iteration is ascending. Both describe methods rely on that order,
     * so a set passed to setWeekSet needs ascending iteration too.
     */
    private Set<Integer> weekSet;
    /**
     * Separates an explicit setStart call from the default start of 1; setStart(1) still sets it,
     * and no method here clears it.
     */
    private boolean hasStart;


    /**
     * Defaults start, end and step to 1 and begins with an empty week set, so describeWeeks
     * returns null until weeks are added.
     */
    public WeekPattern() {
        weekSet = new TreeSet<>();
        start = 1;
        end = 1;
        step = 1;
    }

    /**
     * 获取周模式名字
     */
    public String getName() {
        return name;
    }

    /**
     * 设置周模式名字
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取周模式代码
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置周模式代码
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 获取周生效跨度
     */
    public Set<Integer> getWeekSet() {
        return weekSet;
    }

    /**
     * 设置周生效跨度
     */
    public void setWeekSet(Set<Integer> weekSet) {
        this.weekSet = weekSet;
    }

    /**
     * 获取开始周
     */
    public int getStart() {
        return start;
    }

    /**
     * 设置开始周
     */
    public void setStart(int start) {
        this.start = start;
        hasStart = true;
    }

    /**
     * 获取结束周
     */
    public int getEnd() {
        return end;
    }

    /**
     * 设置结束周
     */
    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * 获取周跨度/间隔
     */
    public int getStep() {
        return step;
    }

    /**
     * 设置周跨度/间隔
     */
    public void setStep(int step) {
        this.step = step;
    }


    /**
     * 是否设置了开始周
     */
    public boolean isStartSet() {
        return hasStart;
    }


    /**
     * 获取周跨度的描述文本
     */
    public String describeWeeks() {
        if (weekSet == null) {
            return null;
        }
        // last tracks the expected next week, adding one per step before each comparison. For
        // {3,4,5} no gap is found and the result is "3-5"; for {5} it is "5".
        int last = -1;
        boolean isContinuous = true;
        Iterator<Integer> it = weekSet.iterator();
        if (it.hasNext()) {
            last = it.next();
            while (it.hasNext()) {
                int tmp = it.next();
                last++;
                // Sorted values without duplicates keep tmp at or above last, so tmp > last means
                // a week was skipped, e.g. 3 after 1 in {1,3,5}.
                if (tmp > last) {
                    // 跨度不是一个连续的
                    isContinuous = false;
                    last = tmp;
                    break;
                }
                last = tmp;
            }
        } else {
            return null;
        }
        if (isContinuous) {
            // This local start is the smallest week in the set, not the start field, which plays
            // no part in the text.
            int start = weekSet.iterator().next();
            if (start == last) {
                return start + "";
            } else {
                return start + "-" + last;
            }

        } else {
            return describeOddEvenWeeks();
        }

    }


    /**
     * 根据跨度获取奇数或偶数周
     */
    private String describeOddEvenWeeks() {
        if (weekSet == null || weekSet.size() <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // A value of -1 marks a run not yet opened. A run covers numbers two apart, and a break
        // appends the finished run with a trailing comma.
        int oddWeekStart = -1, oddWeekEnd = -1;
        int evenWeekStart = -1, evenWeekEnd = -1;
        Iterator<Integer> it = weekSet.iterator();
        while (it.hasNext()) {
            int weekNo = it.next();
            if (weekNo % 2 == 1) {
                // 奇数周
                if (oddWeekStart < 0) {
                    // 第一个数，即最小的一个
                    oddWeekStart = oddWeekEnd = weekNo;
                } else {
                    // 后续的数字都比前一个数字大
                    if (oddWeekEnd + 2 == weekNo) {
                        // 连续
                        oddWeekEnd = weekNo;
                    } else {
                        // 不连续
                        if (oddWeekStart == oddWeekEnd) {
                            sb.append(oddWeekStart + ",");
                        } else {
                            sb.append(oddWeekStart + "-" + oddWeekEnd + "（单周）,");
                        }
                        oddWeekStart = oddWeekEnd = weekNo;
                    }
                }
            } else {
                // 偶数周
                if (evenWeekStart < 0) {
                    // 第一个数字
                    evenWeekStart = evenWeekEnd = weekNo;
                } else {
                    // 后续的数字都比前一个数字大
                    if (evenWeekEnd + 2 == weekNo) {
                        evenWeekEnd = weekNo;
                    } else {
                        // 不连续
                        if (evenWeekStart == evenWeekEnd) {
                            sb.append(evenWeekStart + ",");
                        } else {
                            sb.append(evenWeekStart + "-" + evenWeekEnd + "（双周）,");
                        }
                        evenWeekStart = evenWeekEnd = weekNo;
                    }
                }
            }
        }

        // 处理最后的区间
        if (oddWeekStart > 0) {
            if (oddWeekStart == oddWeekEnd) {
                sb.append(oddWeekStart);
                sb.append(",");
            } else {
                sb.append(oddWeekStart);
                sb.append("-");
                sb.append(oddWeekEnd);
                sb.append("（单周）,");
            }
        }
        if (evenWeekEnd > 0) {
            if (evenWeekStart == evenWeekEnd) {
                sb.append(evenWeekStart);
                sb.append(",");
            } else {
                sb.append(evenWeekStart);
                sb.append("-");
                sb.append(evenWeekEnd);
                sb.append("（双周）,");
            }
        }

        // 去掉逗号
        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }
}
