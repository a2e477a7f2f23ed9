/*
 * Returns a new, uninitialised DbSdk on each call; init must be called on it before use.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite;

/**
 * Makes the DbSdk that DBUtil keeps for each database file.
 */
public class DbSdkFactory {

    public DbSdk create() {
        return new DbSdk();
    }
}
