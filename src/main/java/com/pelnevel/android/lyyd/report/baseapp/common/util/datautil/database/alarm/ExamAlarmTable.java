/*
 * Gives the TableInfo-based SQLite layer the name, primary key and three columns of the exam alarm
 * table.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.alarm;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.TableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Table "exam_alarm": one row per exam alarm (its local alarm id, course and alarm time, as the
 * alarm intent carries them). The alarms themselves are kept in ComingExamSp; AppDatabaseHelper
 * drops this table on each upgrade.
 */
public class ExamAlarmTable extends TableInfo {

    @Override
    public String getTableName() {
        return "exam_alarm";
    }

    @Override
    public String getPrimaryKeyName() {
        // The key column is also listed first in getFields, so the two must change together.
        return "examalarm_xlh";
    }

    @Override
    public List<String> getFields() {
        // Arrays.asList gives a fixed-size list, so callers can read the column names but cannot
        // add to or remove from them.
        return Arrays.asList("examalarm_xlh", "examalarm_coursename", "examalarm_time");
    }
}
