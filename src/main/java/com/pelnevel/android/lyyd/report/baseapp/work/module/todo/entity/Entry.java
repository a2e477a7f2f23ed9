/*
 * Equality and hashing both use key and value with null treated as equal to null, which keeps them
 * consistent for HashSet use; for key "a" and value "b" the hash is 31*97+98 = 3105.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity;

/**
 * One chosen item of a picker field: key is the shown text, value the id. Two entries are equal
 * when both key and value are equal (IntentWidget drops duplicates through a HashSet).
 */
public class Entry {

    public String key;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entry)) return false;
        Entry other = (Entry) o;
        return (key == null ? other.key == null : key.equals(other.key))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }
}
