package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.DbSdkFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.DbSdk;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.TableInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite.config.DbConfig;

import java.util.HashMap;
import java.util.List;

/**
 * 数据库操作相关的工具类
 */
public class DBUtil {

    /**
     * Every other method finds its DbSdk here by dbName. Calling initDb again with the same name
     * replaces the earlier entry.
     */
    public static HashMap<String, DbSdk> dbSdks = new HashMap();

    private enum ChangDBType {
        INSERT,
        DELETE,
        UPDATE,
        PRIMARYKEYCOVER;
    }


    /**
     * @param dbName   数据库文件名称
     * @param dbConfig 数据库配置文件
     */
    public static void initDb(String dbName, DbConfig dbConfig) {
        if (TextUtils.isEmpty(dbName) || dbConfig == null) {
            LogUtil.d(DBUtil.class, "init()  dbName " +
                    "or dbhelper is null");
            return;
        }
        // The sdk must be registered before the table loop, because isTableExisted and createTable
        // look it up in dbSdks by dbName.
        DbSdk dbsdk = new DbSdkFactory().create();
        dbsdk.init(dbConfig);
        dbSdks.put(dbName, dbsdk);
        // A null table list still leaves the database registered, just with no tables created.
        if (dbConfig.getTables() == null) return;
        for (TableInfo tableinfo : dbConfig.getTables()) {
            // 表名为空或表已存在时跳过该表
            if (TextUtils.isEmpty(tableinfo.getTableName())) continue;
            // Both checks skip only this table. For tables [A, B], if A already exists, B is
            // still checked and created.
            if (isTableExisted(dbName, tableinfo.getTableName())) continue;
            // Like the checks above, a missing primary key or field list skips only this table.
            if (TextUtils.isEmpty(tableinfo.getPrimaryKeyName()) || tableinfo.getFields() == null) continue;
            String tableName = tableinfo.getTableName();
            LogUtil.i(DBUtil.class, "创建数据库表——" + tableName);
            createTable(dbName, tableinfo.getTableName(), tableinfo.getPrimaryKeyName(), tableinfo.getFields());
        }
    }

    /**
     * 创建数据表
     *
     * @param dbName         数据库文件名
     * @param tableName      表名
     * @param primaryKeyName 主键名
     * @param tableFields    字段名集合
     */
    public static synchronized void createTable(String dbName, String tableName, String
            primaryKeyName, List<String> tableFields) {
        // createTable and changData lock on DBUtil.class, while query and isTableExisted do not.
        if (TextUtils.isEmpty(dbName)) {
            LogUtil.d(DBUtil.class, "creatTable() dbName " +
                    " is null");
            return;
        }
        DbSdk dbSdk = dbSdks.get(dbName);
        if (dbSdk == null) {
            LogUtil.d(DBUtil.class, "creatTable() dbSdk " +
                    " is null,please init() ");
            return;
        }
        dbSdk.createTable(tableName, primaryKeyName, tableFields);
    }

    /**
     * 插入数据
     *
     * @param dbName       数据库文件名
     * @param tableName    表名
     * @param insertValues 插入的值
     */
    public static void insert(String dbName, String tableName, List<ContentValues> insertValues) {
        // The int from changData is dropped, because insert gives no result.
        changData(dbName, ChangDBType.INSERT, tableName,
                insertValues, null, null, null, null, null);
    }

    /**
     * 删除数据
     *
     * @param dbName    数据库文件名
     * @param tableName 表名
     * @param where     WHERE 规则
     * @param args      占位符的内容
     */
    public static int delete(String dbName, String tableName,
                             String where, String[] args) {
        return changData(dbName, ChangDBType.DELETE, tableName,
                null, null, null, null, where, args);
    }

    /**
     * 更新数据
     *
     * @param dbName    数据库文件名
     * @param tableName 表名
     * @param newValues 更新的值
     * @param where     WHERE 规则
     * @param args      占位符的内容
     */
    public static int update(String dbName, String tableName,
                             ContentValues newValues, String where, String[] args) {
        return changData(dbName, ChangDBType.UPDATE, tableName,
                null, newValues, null, null, where, args);
    }

    /**
     * 查询数据
     *
     * @param dbName       数据库文件名
     * @param table        表名
     * @param columns      列名
     * @param where        WHERE 规则
     * @param args         占位符的内容
     * @param groupBy      groupby 字句
     * @param orderBy      orderby 字句
     */
    public static Cursor query(String dbName, String table, String[] columns, String where,
                               String[] args, String groupBy, String orderBy) {
        if (TextUtils.isEmpty(dbName)) {
            LogUtil.d(DBUtil.class, "query() dbName " +
                    " is null");
            // Callers must handle null here and close any cursor that is returned.
            return null;
        }
        DbSdk dbSdk = dbSdks.get(dbName);
        if (dbSdk == null) {
            LogUtil.d(DBUtil.class, "query() dbSdk " +
                    " is null,please init() ");
            return null;
        }
        return dbSdk.query(table, columns, where, args, groupBy, orderBy);
    }

    /**
     * 查询表是否存在
     *
     * @param dbName    数据库文件名
     * @param tableName 表名
     */
    public static boolean isTableExisted(String dbName, String tableName) {
        if (TextUtils.isEmpty(dbName)) {
            LogUtil.d(DBUtil.class, "tableIsExisted() dbName " +
                    " is null");
            return false;
        }
        DbSdk dbSdk = dbSdks.get(dbName);
        if (dbSdk == null) {
            LogUtil.d(DBUtil.class, "tableIsExisted() dbSdk " +
                    " is null,please init() ");
            return false;
        }
        return dbSdk.isTableExisted(tableName);
    }

    /**
     * 插入\更新\删除方法
     *
     * @param dbName                数据库文件名
     * @param changDBtype           执行操作类型
     * @param tableName             表名
     * @param insertValues          待插入的数据
     * @param primaryKeyName        主键名
     * @param primaryKeyValuesArray 主键名对应的值
     */
    private static synchronized int changData(String dbName, ChangDBType changDBtype, String
            tableName, List<ContentValues> insertValues,
                                              ContentValues updateValues, String primaryKeyName,
                                              List<String> primaryKeyValuesArray, String where, String[] args) {
        if (TextUtils.isEmpty(dbName)) {
            LogUtil.d(DBUtil.class, "ChangDBData() dbName " +
                    " is null");
            // -10 marks an empty dbName or an unregistered database. For delete and update this is
            // how that case shows up to callers.
            return -10;
        }
        DbSdk dbSdk = dbSdks.get(dbName);
        if (dbSdk == null) {
            LogUtil.d(DBUtil.class, "ChangDBData() dbSdk " +
                    " is null,please init() ");
            return -10;
        }
        switch (changDBtype) {
            case INSERT:
                dbSdk.insert(tableName, insertValues);
                break;
            case DELETE:
                return dbSdk.delete(tableName, where, args);
            case UPDATE:
                return dbSdk.update(tableName, updateValues, where, args);
            case PRIMARYKEYCOVER:
                dbSdk.primaryKeyCover(tableName, primaryKeyName, primaryKeyValuesArray);
                break;
        }
        // INSERT and PRIMARYKEYCOVER also end here, so for them -10 carries no meaning.
        return -10;
    }
}
