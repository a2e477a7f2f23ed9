/*
 * Wraps ReimburseRequest so that screens register listeners once and then trigger loads by name.
 * Three listener slots are filled through chainable setters. Each load method passes the request
 * an anonymous callback that forwards start, success, failure and finish to the matching slot
 * whenever that slot is non-null. Two of the load methods share the reimbursed slot, and the other
 * two each have their own.
 */
package com.pelnevel.android.lyyd.reimburse.b;

import com.pelnevel.android.lyyd.reimburse.a.ReimburseRequest;
import com.pelnevel.android.lyyd.reimburse.entity.Detail;
import com.pelnevel.android.lyyd.reimburse.entity.Reimbursed;
import com.pelnevel.android.lyyd.reimburse.entity.Reimbursement;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

import java.util.ArrayList;

public class ReimburseDataLoader {
    /**
     * Both loadReimbursed and loadUnreimbursed report to this one listener. A caller running both
     * at once gets both results here and must tell them apart by order or tag.
     */
    private ListCallback<Reimbursed> reimbursedListener;
    private ListCallback<Reimbursement> reimbursementListener;
    private ResultCallback<Detail> detailListener;

    /**
     * Each loader owns one ReimburseRequest, reused for every load.
     */
    private ReimburseRequest request = new ReimburseRequest();

    /**
     * Setters return this so they can be chained. The callbacks read the listener field when each
     * event fires, not when the load started, so replacing or clearing a listener mid-request
     * takes effect for the remaining events.
     */
    public ReimburseDataLoader setDetailListener(ResultCallback<Detail> detailListener) {
        this.detailListener = detailListener;
        return this;
    }

    public ReimburseDataLoader setReimbursedListener(ListCallback<Reimbursed> reimbursedListener) {
        this.reimbursedListener = reimbursedListener;
        return this;
    }

    public ReimburseDataLoader setReimbursementListener(ListCallback<Reimbursement> reimbursementListener) {
        this.reimbursementListener = reimbursementListener;
        return this;
    }

    public void loadReimbursed(String projectNumber) {
        // Reimbursed.class is passed so the callback has the element type at run time, since the
        // generic parameter alone is erased.
        request.fetchReimbursed(projectNumber, new ListCallback<Reimbursed>(Reimbursed.class) {
            @Override
            public void onStart(Object tag) {
                // Events are dropped without error when no listener is set.
                if (reimbursedListener != null) reimbursedListener.onStart(tag);
            }

            @Override
            public void onSuccess(String code, String message, String serverTime, ArrayList<Reimbursed> dataList, Object tag) {
                if (reimbursedListener != null)
                    reimbursedListener.onSuccess(code, message, serverTime, dataList, tag);
            }

            @Override
            public void onFailure(String code, String message, String serverTime, Object tag) {
                if (reimbursedListener != null)
                    reimbursedListener.onFailure(code, message, serverTime, tag);
            }

            @Override
            public void onFinish(Object tag) {
                // super.onFinish runs before the listener, so the base callback's finish handling
                // comes first; the other three events do not call super.
                super.onFinish(tag);
                if (reimbursedListener != null) reimbursedListener.onFinish(tag);
            }
        });
    }

    /**
     * Same forwarding as loadReimbursed and to the same listener, only against the unreimbursed
     * endpoint.
     */
    public void loadUnreimbursed(String projectNumber) {
        request.fetchUnreimbursed(projectNumber, new ListCallback<Reimbursed>(Reimbursed.class) {
            @Override
            public void onStart(Object tag) {
                if (reimbursedListener != null) reimbursedListener.onStart(tag);
            }

            @Override
            public void onSuccess(String code, String message, String serverTime, ArrayList<Reimbursed> dataList, Object tag) {
                if (reimbursedListener != null)
                    reimbursedListener.onSuccess(code, message, serverTime, dataList, tag);
            }

            @Override
            public void onFailure(String code, String message, String serverTime, Object tag) {
                if (reimbursedListener != null)
                    reimbursedListener.onFailure(code, message, serverTime, tag);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (reimbursedListener != null) reimbursedListener.onFinish(tag);
            }
        });
    }

    /**
     * Takes no project number; results go to reimbursementListener with the same null checks.
     */
    public void loadReimbursement() {
        request.fetchReimbursement(new ListCallback<Reimbursement>(Reimbursement.class) {
            @Override
            public void onStart(Object tag) {
                if (reimbursementListener != null) reimbursementListener.onStart(tag);
            }

            @Override
            public void onSuccess(String code, String message, String serverTime, ArrayList<Reimbursement> dataList, Object tag) {
                if (reimbursementListener != null)
                    reimbursementListener.onSuccess(code, message, serverTime, dataList, tag);
            }

            @Override
            public void onFailure(String code, String message, String serverTime, Object tag) {
                if (reimbursementListener != null)
                    reimbursementListener.onFailure(code, message, serverTime, tag);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (reimbursementListener != null) reimbursementListener.onFinish(tag);
            }
        });
    }

    /**
     * Forwards a single Detail rather than a list to detailListener.
     */
    public void loadDetail(String subNumber) {
        request.fetchDetail(subNumber, new ResultCallback<Detail>(Detail.class) {
            @Override
            public void onStart(Object tag) {
                if (detailListener != null) detailListener.onStart(tag);
            }

            @Override
            public void onSuccess(String code, String message, String serverTime, Detail data, Object tag) {
                if (detailListener != null)
                    detailListener.onSuccess(code, message, serverTime, data, tag);
            }

            @Override
            public void onFailure(String code, String message, String serverTime, Object tag) {
                if (detailListener != null)
                    detailListener.onFailure(code, message, serverTime, tag);
            }

            @Override
            public void onFinish(Object tag) {
                // As in the list loaders, the base finish step runs before the listener's.
                super.onFinish(tag);
                if (detailListener != null) detailListener.onFinish(tag);
            }
        });
    }
}
