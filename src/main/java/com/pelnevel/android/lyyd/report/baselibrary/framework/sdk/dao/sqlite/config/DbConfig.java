/*
 * SQLiteOpenHelper base for one database file: the constructor passes the name and version with no
 * cursor factory, onCreate only forwards to afterCreate, and getTables lists the table schemas.
 * onUpgrade stays abstract from SQLiteOpenHelper, so every subclass must supply it.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.TableInfo;

import java.util.List;

/**
 * A database file and its tables. DBUtil.initDb opens it and creates the tables that are missing;
 * subclasses handle upgrades in onUpgrade.
 */
public abstract class DbConfig extends SQLiteOpenHelper {

    /**
     * version must be at least 1; raising it makes SQLiteOpenHelper call onUpgrade on the next
     * open.
     */
    public DbConfig(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public abstract List<? extends TableInfo> getTables();

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No tables are created in this callback; only afterCreate runs here.
        afterCreate(db);
    }

    /**
     * Called once when the database file is first created.
     */
    protected void afterCreate(SQLiteDatabase db) {
    }
}
