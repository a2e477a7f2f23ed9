/*
 * Gives the TableInfo layer the name, key and six columns of the step table, whatever the class
 * name suggests.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.exam;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.TableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Table "step" of ybg3.db, the one StepDataDao reads and writes: a user's step count of a day and
 * whether it has been uploaded.
 */
public class ExamTable extends TableInfo {

    @Override
    public String getTableName() {
        return "step";
    }

    @Override
    public String getPrimaryKeyName() {
        return "step_id";
    }

    @Override
    public List<String> getFields() {
        // The key step_id is listed first, as in the other TableInfo subclasses. The list is
        // fixed-size.
        return Arrays.asList("step_id", "step_curuserid", "step_count", "step_date",
                "step_lastmodified", "step_isUpload");
    }
}
