/*
 * Wraps each EncourageModel request in an adapter callback and relays its four events (start,
 * finish, success, failure) to a listener the caller registers through a chainable setter. A
 * caller sets the listeners it needs, then calls a request method. Each request method builds a
 * fresh anonymous RequestCallback, typed with the expected result class, and hands it to the
 * single model held in request. The adapters read the listener field when each event arrives, not
 * when the request starts. A listener swapped or cleared in between therefore receives, or drops,
 * the later events. Both string requests share one listener, stringCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageAuth;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTransferInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageWithdraw;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.TransferAlipayDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.model.EncourageModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.AliPayBindState;

/**
 * Runs the encourage requests and forwards each result to the registered callback, if one is set.
 */
public class EncourageCallbackBinder {
    /**
     * Receives the events of requestAuth; while null, those events are dropped.
     */
    private RequestCallback<EncourageAuth> authCallback;
    /**
     * Receives the events of requestBindState.
     */
    private RequestCallback<AliPayBindState> bindStateCallback;
    /**
     * Shared by requestStringPair and requestString, so with both in flight this one listener gets
     * both streams and cannot tell them apart by result type, since both carry String results.
     */
    private RequestCallback<String> stringCallback;
    /**
     * Fed by requestTransferInfo only.
     */
    private RequestCallback<EncourageTransferInfo> transferInfoCallback;
    /**
     * Fed by requestWithdraw only.
     */
    private RequestCallback<EncourageWithdraw> withdrawCallback;
    /**
     * Fed by requestTransferDetail, not by requestTransferInfo, which uses transferInfoCallback
     * instead.
     */
    private RequestCallback<TransferAlipayDetail> transferCallback;
    /**
     * Created with the binder and reused by every request method, so all requests from one binder
     * go through the same model instance.
     */
    private EncourageModel request = new EncourageModel();

    /**
     * Each setter replaces any earlier listener and returns this, so calls chain before a request,
     * e.g. new EncourageCallbackBinder().setBindStateCallback(cb).requestBindState(). Passing null
     * silences that request's events.
     */
    public EncourageCallbackBinder setBindStateCallback(RequestCallback<AliPayBindState> callback) {
        this.bindStateCallback = callback;
        return this;
    }

    /**
     * Sets the listener for requestTransferDetail, despite the name's closeness to
     * setTransferInfoCallback.
     */
    public EncourageCallbackBinder setTransferCallback(RequestCallback<TransferAlipayDetail> callback) {
        this.transferCallback = callback;
        return this;
    }

    /**
     * One listener covers both string requests; setting it again replaces it for both.
     */
    public EncourageCallbackBinder setStringCallback(RequestCallback<String> callback) {
        this.stringCallback = callback;
        return this;
    }

    public EncourageCallbackBinder setAuthCallback(RequestCallback<EncourageAuth> callback) {
        this.authCallback = callback;
        return this;
    }

    public EncourageCallbackBinder setTransferInfoCallback(RequestCallback<EncourageTransferInfo> callback) {
        this.transferInfoCallback = callback;
        return this;
    }

    public EncourageCallbackBinder setWithdrawCallback(RequestCallback<EncourageWithdraw> callback) {
        this.withdrawCallback = callback;
        return this;
    }

    /**
     * Starts the auth request. The EncourageAuth class passed to the adapter matches the
     * listener's type parameter, so the typed result arrives in onSuccess with status, msg and
     * data.
     */
    public void requestAuth() {
        this.request.requestAuth(new RequestCallback<EncourageAuth>(EncourageAuth.class) {
            @Override
            public void onStart(Object obj) {
                // The null check runs on every event, so a binder with no auth listener can still
                // issue the request without a NullPointerException.
                if (EncourageCallbackBinder.this.authCallback != null) {
                    EncourageCallbackBinder.this.authCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                if (EncourageCallbackBinder.this.authCallback != null) {
                    EncourageCallbackBinder.this.authCallback.onFinish(obj);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String data, EncourageAuth result, Object object) {
                // The result and the raw status, msg and data strings are passed through as
                // received; nothing is checked or changed here.
                if (EncourageCallbackBinder.this.authCallback != null) {
                    EncourageCallbackBinder.this.authCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                // A failure carries no typed result, only the status, msg, data and object values.
                if (EncourageCallbackBinder.this.authCallback != null) {
                    EncourageCallbackBinder.this.authCallback.onFailure(status, msg, data, object);
                }
            }
        });
    }

    /**
     * Same relay pattern as requestAuth, typed with AliPayBindState and routed to
     * bindStateCallback.
     */
    public void requestBindState() {
        this.request.requestBindState(new RequestCallback<AliPayBindState>(AliPayBindState.class) {
            @Override
            public void onStart(Object obj) {
                if (EncourageCallbackBinder.this.bindStateCallback != null) {
                    EncourageCallbackBinder.this.bindStateCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                if (EncourageCallbackBinder.this.bindStateCallback != null) {
                    EncourageCallbackBinder.this.bindStateCallback.onFinish(obj);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String data, AliPayBindState result, Object object) {
                if (EncourageCallbackBinder.this.bindStateCallback != null) {
                    EncourageCallbackBinder.this.bindStateCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                if (EncourageCallbackBinder.this.bindStateCallback != null) {
                    EncourageCallbackBinder.this.bindStateCallback.onFailure(status, msg, data, object);
                }
            }
        });
    }

    /**
     * Passes account and name to the model as given, with no check for null or empty values; all
     * four events go to stringCallback.
     */
    public void requestStringPair(String account, String name) {
        this.request.requestStringPair(account, name, new RequestCallback<String>(String.class) {
            @Override
            public void onStart(Object obj) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onFinish(obj);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String data, String result, Object object) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onFailure(status, msg, data, object);
                }
            }
        });
    }

    /**
     * Takes only an account, but reports through the same stringCallback as requestStringPair, so
     * a listener set for one also hears the other.
     */
    public void requestString(String account) {
        this.request.requestString(account, new RequestCallback<String>(String.class) {
            @Override
            public void onStart(Object obj) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onFinish(obj);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String data, String result, Object object) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                if (EncourageCallbackBinder.this.stringCallback != null) {
                    EncourageCallbackBinder.this.stringCallback.onFailure(status, msg, data, object);
                }
            }
        });
    }

    /**
     * Relays to transferInfoCallback; takes no arguments, so each call issues the same request
     * through the model.
     */
    public void requestTransferInfo() {
        this.request.requestTransferInfo(new RequestCallback<EncourageTransferInfo>(EncourageTransferInfo.class) {
            @Override
            public void onStart(Object obj) {
                if (EncourageCallbackBinder.this.transferInfoCallback != null) {
                    EncourageCallbackBinder.this.transferInfoCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                if (EncourageCallbackBinder.this.transferInfoCallback != null) {
                    EncourageCallbackBinder.this.transferInfoCallback.onFinish(obj);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String data, EncourageTransferInfo result, Object object) {
                if (EncourageCallbackBinder.this.transferInfoCallback != null) {
                    EncourageCallbackBinder.this.transferInfoCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                if (EncourageCallbackBinder.this.transferInfoCallback != null) {
                    EncourageCallbackBinder.this.transferInfoCallback.onFailure(status, msg, data, object);
                }
            }
        });
    }

    /**
     * All four arguments go to the model unchanged; score is a String, and this class does no
     * parsing or validation of it or of the account fields.
     */
    public void requestWithdraw(String alipayAccount, String alipayName, String score, String trackId) {
        this.request.requestWithdraw(alipayAccount, alipayName, score, trackId, new RequestCallback<EncourageWithdraw>(EncourageWithdraw.class) {
            @Override
            public void onStart(Object obj) {
                // Read at event time, so setting withdrawCallback after this call but before the
                // response still delivers start or later events to it.
                if (EncourageCallbackBinder.this.withdrawCallback != null) {
                    EncourageCallbackBinder.this.withdrawCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                if (EncourageCallbackBinder.this.withdrawCallback != null) {
                    EncourageCallbackBinder.this.withdrawCallback.onFinish(obj);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String data, EncourageWithdraw result, Object object) {
                if (EncourageCallbackBinder.this.withdrawCallback != null) {
                    EncourageCallbackBinder.this.withdrawCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                if (EncourageCallbackBinder.this.withdrawCallback != null) {
                    EncourageCallbackBinder.this.withdrawCallback.onFailure(status, msg, data, object);
                }
            }
        });
    }

    /**
     * Passes uniquered through unchanged and relays the typed TransferAlipayDetail result to
     * transferCallback.
     */
    public void requestTransferDetail(String uniquered) {
        this.request.requestTransferDetail(uniquered, new RequestCallback<TransferAlipayDetail>(TransferAlipayDetail.class) {
            @Override
            public void onStart(Object obj) {
                if (EncourageCallbackBinder.this.transferCallback != null) {
                    EncourageCallbackBinder.this.transferCallback.onStart(obj);
                }
            }

            // The handlers here are declared in a different order from the other adapters;
            // dispatch is by method, so the order has no effect.
            @Override
            public void onSuccess(String status, String msg, String data, TransferAlipayDetail result, Object object) {
                if (EncourageCallbackBinder.this.transferCallback != null) {
                    EncourageCallbackBinder.this.transferCallback.onSuccess(status, msg, data, result, object);
                }
            }

            @Override
            public void onFailure(String status, String msg, String data, Object object) {
                if (EncourageCallbackBinder.this.transferCallback != null) {
                    EncourageCallbackBinder.this.transferCallback.onFailure(status, msg, data, object);
                }
            }

            // The only adapter in this class that calls the base onFinish. Whatever
            // RequestCallback does on finish runs first, and only then is the listener's onFinish
            // reached.
            @Override
            public void onFinish(Object object) {
                // If the base onFinish throws, the listener's onFinish is skipped for this
                // request.
                super.onFinish(object);
                if (EncourageCallbackBinder.this.transferCallback != null) {
                    EncourageCallbackBinder.this.transferCallback.onFinish(object);
                }
            }
        });
    }
}
