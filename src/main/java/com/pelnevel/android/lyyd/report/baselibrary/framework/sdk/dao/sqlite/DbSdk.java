/*
 * Thin wrapper over the SQLiteDatabase of its DbConfig: init stores the config, and each method
 * gets the database through db() and runs one SQL operation. createTable builds the schema from
 * table and column names, insert writes a batch of rows in one transaction, and primaryKeyCover
 * deletes rows by key so new inserts can take their place. Every method needs init first; before
 * it, dbConfig is null and db() throws NullPointerException.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.config.DbConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite access to one database file (the DbConfig's). Values always go in as parameters.
 */
public class DbSdk {
    private DbConfig dbConfig;

    public void init(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

    private SQLiteDatabase db() {
        // SQLiteOpenHelper opens the file on the first call, running onCreate or onUpgrade when
        // needed, and hands back the same open database afterwards.
        return dbConfig.getWritableDatabase();
    }

    /**
     * Creates the table with TEXT columns and a key the database numbers itself (the DAOs insert
     * rows without one and read it back to update them), unless it exists.
     */
    public void createTable(String tableName, String primaryKeyName, List<String> fields) {
        // Table and column names are written into the SQL as they are. Example: user, id, [id,
        // name] gives CREATE TABLE IF NOT EXISTS user (id INTEGER PRIMARY KEY AUTOINCREMENT, name
        // TEXT).
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName).append(" (").append(primaryKeyName).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String field : fields) {
            // The key is skipped so that it is not declared twice when fields also lists it.
            if (!field.equals(primaryKeyName)) {
                sql.append(", ").append(field).append(" TEXT");
            }
        }
        sql.append(')');
        db().execSQL(sql.toString());
    }

    public void insert(String tableName, List<ContentValues> values) {
        SQLiteDatabase db = db();
        // All rows are committed together; if an exception escapes, setTransactionSuccessful is
        // never reached, and endTransaction rolls back the rows already written.
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                // insert returns -1 for a row it cannot write instead of throwing, so that row is
                // left out while the others are committed.
                db.insert(tableName, null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public int delete(String tableName, String where, String[] args) {
        // Returns the number of rows removed; a null where removes every row.
        return db().delete(tableName, where, args);
    }

    public int update(String tableName, ContentValues values, String where, String[] args) {
        // Returns the number of rows changed; a null where changes every row.
        return db().update(tableName, values, where, args);
    }

    public Cursor query(String tableName, String[] columns, String where, String[] args,
                        String groupBy, String orderBy) {
        // having is always null here; the caller must close the returned Cursor.
        return db().query(tableName, columns, where, args, groupBy, null, orderBy);
    }

    public boolean isTableExisted(String tableName) {
        Cursor cursor = db().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            // True when sqlite_master holds a table row with that name; the cursor is closed
            // before the result is returned.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /**
     * Removes the rows with these primary key values, so rows inserted next take their place.
     */
    public void primaryKeyCover(String tableName, String primaryKeyName, List<String> primaryKeyValues) {
        if (primaryKeyValues == null || primaryKeyValues.isEmpty()) {
            return;
        }
        List<String> marks = new ArrayList<>();
        // One placeholder per value, e.g. three keys give id IN (?,?,?), with the values bound as
        // arguments.
        for (int i = 0; i < primaryKeyValues.size(); i++) {
            marks.add("?");
        }
        db().delete(tableName, primaryKeyName + " IN (" + TextUtils.join(",", marks) + ")",
                primaryKeyValues.toArray(new String[0]));
    }
}
