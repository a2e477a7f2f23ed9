/*
 * Runs a subclass's processMessage only while the activity given to the constructor can still be
 * reached; handleMessage checks the weak reference first and drops the message otherwise.
 */
package com.pelnevel.android.lyyd.report.baseapp.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler of an activity that keeps only a weak reference to it, so a pending message doesn't
 * hold a closed activity. Messages that arrive after the activity is gone are dropped.
 */
public abstract class ActivityHandler<T extends Activity> extends Handler {
    /**
     * Set once in the constructor and never replaced, and weak, so a queued message gives the
     * activity no strong path that would keep it alive.
     */
    private final WeakReference<T> activityRef;

    public ActivityHandler(T activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * The activity, or null once it has been collected.
     */
    public T getActivity() {
        return activityRef.get();
    }

    @Override
    public void handleMessage(Message msg) {
        if (getActivity() == null) {
            return;
        }
        processMessage(msg);
    }

    public abstract void processMessage(Message msg);
}
