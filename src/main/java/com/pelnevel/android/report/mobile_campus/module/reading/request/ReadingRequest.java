/*
 * Turns the reading module's network calls into events on listeners that the caller supplies.
 * Callers register listeners through the chained setters and then start a request. Each request
 * gives the api a new anonymous callback, which forwards start, success, failure and finish to the
 * matching listener field. If that field is null when the event arrives, the event is dropped.
 */
package com.pelnevel.android.report.mobile_campus.module.reading.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.report.mobile_campus.module.reading.api.ReadingCollectApi;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.HomePageData;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.ReturnData;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.Search;
import com.pelnevel.android.report.mobile_campus.module.reading.entity.SearchMyCollect;

import java.util.ArrayList;

public class ReadingRequest {
    /**
     * Every request method goes through this single api instance.
     */
    private ReadingCollectApi api = new ReadingCollectApi();

    /**
     * Each listener field is read when an event arrives, not when the request starts, so replacing
     * or clearing one also affects requests already sent.
     */
    private ResultCallback<ReturnData> returnCallback;
    private ResultCallback<HomePageData> homePageCallback;
    private ListCallback<Search> searchCallback;
    private ListCallback<SearchMyCollect> myCollectCallback;
    private ResultCallback<String> stringCallback;

    /**
     * Setters return this so registrations can be chained, e.g. new
     * ReadingRequest().setSearchCallback(a).setStringCallback(b), before requests start.
     */
    public ReadingRequest setStringCallback(ResultCallback<String> stringCallback) {
        this.stringCallback = stringCallback;
        return this;
    }

    public ReadingRequest setSearchCallback(ListCallback<Search> searchCallback) {
        this.searchCallback = searchCallback;
        return this;
    }

    public ReadingRequest setMyCollectCallback(ListCallback<SearchMyCollect> myCollectCallback) {
        this.myCollectCallback = myCollectCallback;
        return this;
    }

    public ReadingRequest setReturnCallback(ResultCallback<ReturnData> returnCallback) {
        this.returnCallback = returnCallback;
        return this;
    }

    public ReadingRequest setHomePageCallback(ResultCallback<HomePageData> homePageCallback) {
        this.homePageCallback = homePageCallback;
        return this;
    }

    /**
     * Calls the api's cancelCollect with userId and relays every event to stringCallback.
     * requestStringData, searchBooksWithParams and requestAddCollect all share this listener, so
     * replies to overlapping calls reach the same listener with nothing to tell them apart.
     */
    public void requestStringData(String userId){
        api.cancelCollect(userId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, String newToken, Object result) {
                // The listener is optional and may have been cleared while the request was in
                // flight, so every forward is null-checked.
                if (stringCallback != null) {
                    stringCallback.onSuccess(returnCode, desc, sysdate, newToken, result);
                }
            }

            @Override
            public void onFailure(String returnCode, String desc, String sysdate, Object result) {
                if (stringCallback != null) {
                    stringCallback.onFailure(returnCode, desc, sysdate, result);
                }
            }

            @Override
            public void onStart(Object result) {
                if (stringCallback != null) {
                    stringCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object result) {
                // The base onFinish runs before the listener's, so whatever the base class does at
                // the end of a request is already done when the listener is told.
                super.onFinish(result);
                if (stringCallback != null) {
                    stringCallback.onFinish(result);
                }
            }
        });
    }

    /**
     * Runs a book search and hands the results, typed as Search, to searchCallback; params, userId
     * and page_size go to the api unchanged.
     */
    public void searchBooks(String params, String userId, String page_size) {
        api.searchBooks(params, userId, page_size, new ListCallback<Search>(Search.class) {
            @Override
            public void onSuccess(String code, String msg, String stamp, ArrayList<Search> dataList, Object obj) {
                if (searchCallback != null) {
                    searchCallback.onSuccess(code, msg, stamp, dataList, obj);
                }
            }

            @Override
            public void onFailure(String code, String msg, String stamp, Object obj) {
                if (searchCallback != null) {
                    searchCallback.onFailure(code, msg, stamp, obj);
                }
            }

            @Override
            public void onStart(Object obj) {
                if (searchCallback != null) {
                    searchCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                if (searchCallback != null) {
                    searchCallback.onFinish(obj);
                }
            }
        });
    }

    /**
     * Same search with ordering and extra query strings, but the reply is taken as a String and
     * goes to stringCallback, not searchCallback. A caller must register a string listener to see
     * it.
     */
    public void searchBooksWithParams(String params, String userId, String page_size,
                        String orderBy, String order, String heavy, String sql) {
        api.searchBooksWithParams(params, userId, page_size, orderBy, order, heavy, sql, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, String newToken, Object result) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(returnCode, desc, sysdate, newToken, result);
                }
            }

            @Override
            public void onFailure(String returnCode, String desc, String sysdate, Object result) {
                if (stringCallback != null) {
                    stringCallback.onFailure(returnCode, desc, sysdate, result);
                }
            }

            @Override
            public void onStart(Object result) {
                if (stringCallback != null) {
                    stringCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object result) {
                super.onFinish(result);
                if (stringCallback != null) {
                    stringCallback.onFinish(result);
                }
            }
        });
    }

    /**
     * Loads the collection list with no arguments and relays the SearchMyCollect list to
     * myCollectCallback only.
     */
    public void requestMyCollect() {
        api.getMyCollect(new ListCallback<SearchMyCollect>(SearchMyCollect.class) {
            @Override
            public void onSuccess(String code, String msg, String stamp, ArrayList<SearchMyCollect> dataList, Object obj) {
                if (myCollectCallback != null) {
                    myCollectCallback.onSuccess(code, msg, stamp, dataList, obj);
                }
            }

            @Override
            public void onFailure(String code, String msg, String stamp, Object obj) {
                if (myCollectCallback != null) {
                    myCollectCallback.onFailure(code, msg, stamp, obj);
                }
            }

            @Override
            public void onStart(Object obj) {
                if (myCollectCallback != null) {
                    myCollectCallback.onStart(obj);
                }
            }

            @Override
            public void onFinish(Object obj) {
                super.onFinish(obj);
                if (myCollectCallback != null) {
                    myCollectCallback.onFinish(obj);
                }
            }
        });
    }

    /**
     * Asks the api for return data between startTime and endTime, passed through unformatted, and
     * relays the parsed ReturnData to returnCallback.
     */
    public void requestReturnData(String startTime, String endTime) {
        api.getReturnData(startTime, endTime, new ResultCallback<ReturnData>(ReturnData.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, ReturnData _class, Object result) {
                if (returnCallback != null) {
                    returnCallback.onSuccess(returnCode, desc, sysdate, _class, result);
                }
            }

            @Override
            public void onFailure(String returnCode, String desc, String sysdate, Object result) {
                if (returnCallback != null) {
                    returnCallback.onFailure(returnCode, desc, sysdate, result);
                }
            }

            @Override
            public void onStart(Object result) {
                if (returnCallback != null) {
                    returnCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object result) {
                super.onFinish(result);
                if (returnCallback != null) {
                    returnCallback.onFinish(result);
                }
            }
        });
    }

    /**
     * Fetches the home-page data and relays the parsed HomePageData to homePageCallback; no other
     * listener receives it.
     */
    public void requestHomePage() {
        api.getHomePageData(new ResultCallback<HomePageData>(HomePageData.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, HomePageData _class, Object result) {
                if (homePageCallback != null) {
                    homePageCallback.onSuccess(returnCode, desc, sysdate, _class, result);
                }
            }

            @Override
            public void onFailure(String returnCode, String desc, String sysdate, Object result) {
                if (homePageCallback != null) {
                    homePageCallback.onFailure(returnCode, desc, sysdate, result);
                }
            }

            @Override
            public void onStart(Object result) {
                if (homePageCallback != null) {
                    homePageCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object result) {
                super.onFinish(result);
                if (homePageCallback != null) {
                    homePageCallback.onFinish(result);
                }
            }
        });
    }

    /**
     * Saves a book to my collection; the reply (the new collection id) goes to stringCallback.
     */
    public void requestAddCollect(String SJMC, String TP, String CBS, String ZZ, String GCD, String SQH, String CBRQ) {
        // Arguments reach the api in the order SJMC, TP, CBS, ZZ, GCD, SQH, CBRQ. This differs
        // from the field order in BaseReadingData, so callers must follow this signature, not the
        // entity layout.
        api.collectBook(SJMC, TP, CBS, ZZ, GCD, SQH, CBRQ, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, String newToken, Object result) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(returnCode, desc, sysdate, newToken, result);
                }
            }

            @Override
            public void onFailure(String returnCode, String desc, String sysdate, Object result) {
                if (stringCallback != null) {
                    stringCallback.onFailure(returnCode, desc, sysdate, result);
                }
            }

            @Override
            public void onStart(Object result) {
                if (stringCallback != null) {
                    stringCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object result) {
                super.onFinish(result);
                if (stringCallback != null) {
                    stringCallback.onFinish(result);
                }
            }
        });
    }

    /**
     * Call this when the listeners' owner goes away: replies still in flight then hit the null
     * checks and are dropped instead of reaching listeners nobody wants any more.
     */
    public void clearCallbacks() {
        setStringCallback(null);
        setSearchCallback(null);
        setMyCollectCallback(null);
        setReturnCallback(null);
        setHomePageCallback(null);
    }

}
