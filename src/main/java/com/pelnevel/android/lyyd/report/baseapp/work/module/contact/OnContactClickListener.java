/*
 * Receives contact button taps from the adapters: type 0 is message, 1 is phone.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact;

public interface OnContactClickListener {
    void onContactClick(int type, String phone, String gh);
}
