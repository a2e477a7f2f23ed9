/*
 * Describes one profile settings row as a label, a value and an enabled flag, each with a plain
 * getter and setter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

public class ProfileSettings {

    private String label;
    private String value;
    /**
     * Starts as true, so a row stays enabled unless setEnabled(false) is called.
     */
    private boolean enabled = true;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
