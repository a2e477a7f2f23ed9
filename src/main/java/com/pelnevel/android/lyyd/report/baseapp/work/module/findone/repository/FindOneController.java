/*
 * Wraps FindOneRequest so that screens receive results through listeners registered with chainable
 * setters. Each request method sends one call with an anonymous callback that forwards onStart,
 * onSuccess, onFailure and onFinish to the matching stored listener. The listener field is read
 * when each event fires, not when the request is sent, so setting or clearing a listener
 * mid-request affects the remaining events. Results from both requestPrivacy and loadPrivacy reach
 * the same privacy listener, and clearListeners nulls all five listeners.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.repository;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.net.FindOneRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.CurrentTime;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.EnterSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.GetRecommendUser;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.Privacy;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.SearchUser;

import java.util.ArrayList;

public class FindOneController {
    /**
     * Created once in the constructor; every request method sends its call through it.
     */
    private FindOneRequest request;
    /**
     * Every listener is optional: when one is null, its request is still sent, but its events are
     * ignored by the forwarding callbacks.
     */
    private ResultCallback<CurrentTime> currentTimeListener;
    private ResultCallback<EnterSearch> enterSearchListener;
    private ResultCallback<GetRecommendUser> recommendUserListener;
    private ResultCallback<Privacy> privacyListener;
    private ListCallback<SearchUser> searchUserListener;

    public FindOneController() {
        request = new FindOneRequest();
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * FindOneController().setPrivacyListener(a).setSearchUserListener(b).
     */
    public FindOneController setPrivacyListener(ResultCallback<Privacy> privacyListener) {
        this.privacyListener = privacyListener;
        return this;
    }

    public FindOneController setSearchUserListener(ListCallback<SearchUser> searchUserListener) {
        this.searchUserListener = searchUserListener;
        return this;
    }

    public FindOneController setEnterSearchListener(ResultCallback<EnterSearch> enterSearchListener) {
        this.enterSearchListener = enterSearchListener;
        return this;
    }

    public FindOneController setRecommendUserListener(ResultCallback<GetRecommendUser> recommendUserListener) {
        this.recommendUserListener = recommendUserListener;
        return this;
    }

    public FindOneController setCurrentTimeListener(ResultCallback<CurrentTime> currentTimeListener) {
        this.currentTimeListener = currentTimeListener;
        return this;
    }

    /**
     * 获取隐私设置
     */
    public void requestPrivacy(String targetUserId) {
        // Reports to privacyListener, the same listener loadPrivacy uses, so a screen that makes
        // both calls must tell the two results apart itself.
        request.getTargetPrivacy(targetUserId, new ResultCallback<Privacy>(Privacy.class) {
            @Override
            public void onSuccess(String queryTime, String systemTime, String requestTime, Privacy data, Object tag) {
                if (privacyListener != null) {
                    privacyListener.onSuccess(queryTime, systemTime, requestTime, data, tag);
                }
            }

            @Override
            public void onFailure(String queryTime, String systemTime, String requestTime, Object tag) {
                if (privacyListener != null) {
                    privacyListener.onFailure(queryTime, systemTime, requestTime, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (privacyListener != null) {
                    privacyListener.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                // In every callback of this class the base onFinish runs first and then the
                // listener's, while onStart, onSuccess and onFailure skip the base class and only
                // forward.
                super.onFinish(tag);
                if (privacyListener != null) {
                    privacyListener.onFinish(tag);
                }
            }
        });
    }

    /**
     * 获取当前时间
     */
    public void requestCurrentTime() {
        // Sends no parameters and routes all four events to currentTimeListener alone.
        request.getCurrentTime(new ResultCallback<CurrentTime>(CurrentTime.class) {
            @Override
            public void onSuccess(String queryTime, String systemTime, String requestTime, CurrentTime data, Object tag) {
                if (currentTimeListener != null) {
                    currentTimeListener.onSuccess(queryTime, systemTime, requestTime, data, tag);
                }
            }

            @Override
            public void onFailure(String queryTime, String systemTime, String requestTime, Object tag) {
                if (currentTimeListener != null) {
                    currentTimeListener.onFailure(queryTime, systemTime, requestTime, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (currentTimeListener != null) {
                    currentTimeListener.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (currentTimeListener != null) {
                    currentTimeListener.onFinish(tag);
                }
            }
        });
    }

    /**
     * 搜索校友，每页10条
     */
    public void requestSearchUser(String name, String sex, String collegeCode, String majorTypeCode, String origin, String currentPage) {
        // The page size is always "10", and currentPage is sent unchanged as pageNum, so the
        // caller tracks which page comes next; for example, a second page is asked for with
        // currentPage "2" and pageSize "10".
        request.searchUser(name, sex, collegeCode, majorTypeCode, origin, currentPage, "10", new ListCallback<SearchUser>(SearchUser.class) {
            @Override
            public void onSuccess(String queryTime, String systemTime, String requestTime, ArrayList<SearchUser> data,
                                     Object tag) {
                if (searchUserListener != null) {
                    searchUserListener.onSuccess(queryTime, systemTime, requestTime, data, tag);
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String errorMsg, Object tag) {
                // The failure arguments are forwarded in the order they arrive; only their
                // parameter names differ from those in the other callbacks.
                if (searchUserListener != null) {
                    searchUserListener.onFailure(resultCode, resultMsg, errorMsg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (searchUserListener != null) {
                    searchUserListener.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (searchUserListener != null) {
                    searchUserListener.onFinish(tag);
                }
            }

        });
    }

    /**
     * Sends enterSearch with no parameters and routes all four events to enterSearchListener.
     */
    public void requestEnterSearch() {
        request.enterSearch(new ResultCallback<EnterSearch>(EnterSearch.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String errorMsg, EnterSearch data, Object tag) {
                if (enterSearchListener != null) {
                    enterSearchListener.onSuccess(resultCode, resultMsg, errorMsg, data, tag);
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String errorMsg, Object tag) {
                if (enterSearchListener != null) {
                    enterSearchListener.onFailure(resultCode, resultMsg, errorMsg, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (enterSearchListener != null) {
                    enterSearchListener.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (enterSearchListener != null) {
                    enterSearchListener.onFinish(tag);
                }
            }
        });
    }

    /**
     * Follows the same forwarding pattern for recommended users, reporting to
     * recommendUserListener.
     */
    public void requestRecommendUser() {
        request.getRecommendUser(new ResultCallback<GetRecommendUser>(GetRecommendUser.class) {
            @Override
            public void onSuccess(String queryTime, String systemTime, String requestTime, GetRecommendUser data, Object tag) {
                if (recommendUserListener != null) {
                    recommendUserListener.onSuccess(queryTime, systemTime, requestTime, data, tag);
                }
            }

            @Override
            public void onFailure(String queryTime, String systemTime, String requestTime, Object tag) {
                if (recommendUserListener != null) {
                    recommendUserListener.onFailure(queryTime, systemTime, requestTime, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (recommendUserListener != null) {
                    recommendUserListener.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (recommendUserListener != null) {
                    recommendUserListener.onFinish(tag);
                }
            }
        });
    }

    /**
     * Requests the "privacy" function with no target id and, like requestPrivacy, reports every
     * event to privacyListener.
     */
    public void loadPrivacy() {
        request.getPrivacy(new ResultCallback<Privacy>(Privacy.class) {
            @Override
            public void onSuccess(String queryTime, String systemTime, String requestTime, Privacy data, Object tag) {
                if (privacyListener != null) {
                    privacyListener.onSuccess(queryTime, systemTime, requestTime, data, tag);
                }
            }

            @Override
            public void onFailure(String queryTime, String systemTime, String requestTime, Object tag) {
                if (privacyListener != null) {
                    privacyListener.onFailure(queryTime, systemTime, requestTime, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                if (privacyListener != null) {
                    privacyListener.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (privacyListener != null) {
                    privacyListener.onFinish(tag);
                }
            }
        });
    }

    /**
     * Nulls every listener through its setter. A request already sent still completes, and its
     * base onFinish still runs because that call sits outside the null check, but none of its
     * remaining events reach a listener.
     */
    public void clearListeners() {
        setCurrentTimeListener(null);
        setRecommendUserListener(null);
        setEnterSearchListener(null);
        setPrivacyListener(null);
        setSearchUserListener(null);
    }
}
