/*
 * Opens the app's SQLite database ybg3.db at DatabaseConstants.DB_VERSION and lists its three
 * tables for DbConfig to create. On upgrade it drops the exam alarm table, choosing the step by
 * the new version number.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.DatabaseConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.alarm.ExamAlarmTable;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.exam.ExamTable;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.user.UserTable;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.TableInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.config.DbConfig;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库逻辑。如有版本升级，对于调用ALTER TABLE方法不成功的，可在此文件去做处理。
 *
 */
public class AppDatabaseHelper extends DbConfig {

    public AppDatabaseHelper(Context context) {
        super(context, "ybg3.db", DatabaseConstants.DB_VERSION);
    }

    /**
     * Nothing extra runs after the tables are created.
     */
    @Override
    protected void afterCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public ArrayList<TableInfo> getTables() {
        // A new list is built on each call, in the order exam alarm, exam, user.
        ArrayList<TableInfo> tableCreateList = new ArrayList<>();
        tableCreateList.add(new ExamAlarmTable());
        tableCreateList.add(new ExamTable());
        tableCreateList.add(new UserTable());
        return tableCreateList;
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        // Only newVersion selects the case, and oldVersion is not read, so a jump from 1 to 4 runs
        // just the version 4 step. Every case drops the same exam alarm table and leaves the exam
        // and user tables alone.
        switch (newVersion) {
            case 2:
                dropTableV2(database, new ExamAlarmTable());
                break;
            case 3:
                dropTableV3(database, new ExamAlarmTable());
                break;
            case 4:
                dropTableV4(database, new ExamAlarmTable());
                break;
            default:
                break;
        }
    }


    private void dropTableV2(SQLiteDatabase db, TableInfo tableInfo) {
        dropTable(db, tableInfo.getTableName(), tableInfo.getDaoSimpleName(), tableInfo.getPrimaryKeys());
    }


    private void dropTableV3(SQLiteDatabase db, TableInfo tableInfo) {
        dropTable(db, tableInfo.getTableName(), tableInfo.getDaoSimpleName(), tableInfo.getPrimaryKeys());
    }


    private void dropTableV4(SQLiteDatabase db, TableInfo tableInfo) {
        dropTable(db, tableInfo.getTableName(), tableInfo.getDaoSimpleName(), tableInfo.getPrimaryKeys());
    }


    /**
     * Only tableName reaches the SQL; the DAO name and primary keys are not used.
     */
    private void dropTable(SQLiteDatabase sqLiteDatabase, String tableName,String GeneratedDaoSimpleName, List<String> primaryKeys) {
        try {
            sqLiteDatabase.beginTransaction();
            // IF EXISTS keeps a missing table from raising an error.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // Any failure is only logged. Without setTransactionSuccessful, the endTransaction
            // call below rolls the drop back.
            LogUtil.d(getClass(), "deleteTable()  " + e.toString());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
            }
        }
    }
}
