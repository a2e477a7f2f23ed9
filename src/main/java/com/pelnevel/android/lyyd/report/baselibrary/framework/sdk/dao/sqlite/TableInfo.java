/*
 * Schema description that a subclass fills with a name, a key and columns. getPrimaryKeys wraps
 * the single key in an unmodifiable one-element list; getDaoSimpleName is the runtime class's
 * simple name, which is empty for an anonymous subclass.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.sqlite;

import java.util.Collections;
import java.util.List;

/**
 * One table of a DbConfig: its name, primary key and columns (all TEXT).
 */
public abstract class TableInfo {

    public abstract String getTableName();

    public abstract String getPrimaryKeyName();

    public abstract List<String> getFields();

    public List<String> getPrimaryKeys() {
        return Collections.singletonList(getPrimaryKeyName());
    }

    public String getDaoSimpleName() {
        return getClass().getSimpleName();
    }
}
