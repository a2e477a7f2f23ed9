/*
 * Holds a week span, its label and a sorted week set, and records in a bit field which parts have
 * been changed. setWeeks sets one bit, while setStart, setEnd and setStep set the other.
 * describeWeeks turns the set into text with the same run logic as WeekPattern.describeWeeks, so
 * an identical set gives identical output.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity;

import java.util.TreeSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 课表周跨度
 */

public class WeekSpan {
    /**
     * 标识字位组
     */
    private final byte initFlag = 1;
    /**
     * Bit 0 (value 1) marks the week set as assigned, and bit 1 (value 2) marks start, end or step
     * as changed; each bit is tested on its own.
     */
    private final byte dirtyFlag = 1 << 1;

    /**
     * 字段
     */
    private byte flags = 0;
    private int start;
    private int end;
    private int step;
    private String label;

    /**
     * Starts as an empty TreeSet, so describeWeeks returns null until weeks are added. The run
     * logic needs ascending iteration from any set that replaces it.
     */
    private Set<Integer> weeks = new TreeSet<>();

    /**
     * Assigns start directly and leaves end and step at 0, so a new span reports isDirty false.
     */
    public WeekSpan(int startWeek) {
        start = startWeek;
    }


    /**
     * 获取显示标签
     */
    public String getLabel() {
        return label;
    }

    /**
     * 设置显示标签
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 获取周跨度
     */
    public Set<Integer> getWeeks() {
        return weeks;
    }

    /**
     * 设置周跨度: marks the weeks as edited (initFlag), so they are sent on save.
     */
    public void setWeeks(Set<Integer> weeks) {
        this.weeks = weeks;
        // ORs in bit 0 only and leaves the dirty bit as it was; no method here clears either bit.
        flags |= initFlag;
    }

    /**
     * 获取周跨度的描述文本
     */
    public String describeWeeks() {
        if (weeks == null) {
            return null;
        }
        int last = -1;
        boolean isContinuous = true;
        Iterator<Integer> it = weeks.iterator();
        if (it.hasNext()) {
            last = it.next();
            while (it.hasNext()) {
                int tmp = it.next();
                // The expected next week is last + 1. For {4,5,6} every value matches and the
                // result is "4-6". {1,2,4} breaks at 4 and goes to the odd/even grouping, which
                // yields "1,2-4（双周）".
                last++;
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
            int start = weeks.iterator().next();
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
        if (weeks == null || weeks.size() <= 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int oddWeekStart = -1, oddWeekEnd = -1;
        // Runs grow only in steps of two. A gap closes the run, appending a lone week as "n," or a
        // longer run with its odd or even suffix.
        int evenWeekStart = -1, evenWeekEnd = -1;
        Iterator<Integer> it = weeks.iterator();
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
        // Flushes the last odd run, then the last even run; the trailing comma is removed just
        // below.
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

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        // Sets bit 1 even when the value is unchanged, so isDirty reports any setter call rather
        // than a real change.
        flags |= dirtyFlag;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
        flags |= dirtyFlag;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        flags |= dirtyFlag;
    }


    public boolean isInitialized() {
        // After promotion to int, flags & initFlag is either 0 or 1, so this is true only once
        // setWeeks has been called.
        return (flags & initFlag) > 0;
    }

    public boolean isDirty() {
        return (flags & dirtyFlag) > 0;
    }
}
