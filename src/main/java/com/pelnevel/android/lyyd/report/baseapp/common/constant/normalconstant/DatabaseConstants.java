/*
 * Holds the schema version number that ybg3.db is opened with.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

public class DatabaseConstants {
    // Version of ybg3.db; AppDatabaseHelper.onUpgrade knows versions 2 to 4.
    public static final int DB_VERSION = 4;
}
