/*
 * Wraps AddressBookApi requests for the contact screens: each public query method starts one
 * request and passes it an anonymous ResultCallback or ListCallback that relays onStart, onFinish,
 * onSuccess and onFailure to a callback field set by the caller. Callers register callbacks
 * through the chained setters and then call a query method; release() clears them all. Every relay
 * reads its field when the event arrives, not when the request starts, so a callback set or
 * cleared mid-request changes who hears the remaining events. Three methods share stringCallback.
 * Only loadClassAll reshapes its data, flattening grouped GetClassAll replies into one
 * GetClassAllSub list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory;

import com.pelnevel.android.lyyd.contact.entity.ClassAddressBook;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.api.AddressBookApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBook;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.AddressBookUserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.GetClassAll;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.GetClassAllSub;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.InitData;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.OpenRole;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.SearchAddressBook;

import java.util.ArrayList;

/**
 * 通讯录数据获取类
 */

public class AddressBookLoader {

    /**
     * Created once in the constructor and reused by every query method; the loader keeps no other
     * request state.
     */
    private AddressBookApi requestClient;
    /**
     * Shared by queryContactText, queryContactSummary and queryContactMessage, so when more than
     * one of them is in flight, all their events arrive here and the callback alone cannot tell
     * which request an event belongs to.
     */
    private NetCallback<String> stringCallback;
    /**
     * Each of the remaining callback fields serves exactly one query method; while a field is
     * null, that method's events do nothing except run the base onFinish.
     */
    private NetCallback<OpenRole> openRoleCallback;
    private NetCallback<AddressBookUserInfo> userInfoCallback;
    private NetCallback<AddressBook> addressBookCallback;
    /**
     * The ListCallback2 fields receive results as an ArrayList of the element type rather than a
     * single object.
     */
    private ListCallback2<InitData> initDataCallback;
    private ListCallback2<GetClassAllSub> classAllCallback;
    private ListCallback2<SearchAddressBook> searchCallback;
    private ListCallback2<ClassAddressBook> listCallback;

    /**
     * No callbacks are set here; a query issued before its matching setter still runs, but its
     * events reach nobody.
     */
    public AddressBookLoader() {
        requestClient = new AddressBookApi();
    }

    /**
     * Every setter stores the callback and returns this, so registration can be chained, e.g. new
     * AddressBookLoader().setClassAllCallback(a).setListCallback(b); setting again replaces the
     * earlier callback, also for requests already sent.
     */
    public AddressBookLoader setClassAllCallback(ListCallback2<GetClassAllSub> classAllCallback) {
        this.classAllCallback = classAllCallback;
        return this;
    }

    public AddressBookLoader setOpenRoleCallback(NetCallback<OpenRole> openRoleCallback) {
        this.openRoleCallback = openRoleCallback;
        return this;
    }

    public AddressBookLoader setStringCallback(NetCallback<String> stringCallback) {
        this.stringCallback = stringCallback;
        return this;
    }

    public AddressBookLoader setUserInfoCallback(NetCallback<AddressBookUserInfo> userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
        return this;
    }

    public AddressBookLoader setAddressBookCallback(NetCallback<AddressBook> addressBookCallback) {
        this.addressBookCallback = addressBookCallback;
        return this;
    }

    public AddressBookLoader setSearchCallback(ListCallback2<SearchAddressBook> searchCallback) {
        this.searchCallback = searchCallback;
        return this;
    }

    public AddressBookLoader setListCallback(ListCallback2<ClassAddressBook> listCallback) {
        this.listCallback = listCallback;
        return this;
    }

    /**
     * Drops every callback, so replies still pending after the screen is gone reach nobody.
     */
    public void release() {
        // Pending requests are not cancelled here; their relays still run and find null fields, so
        // after release only each base onFinish still executes.
        stringCallback = null;
        openRoleCallback = null;
        userInfoCallback = null;
        addressBookCallback = null;
        initDataCallback = null;
        classAllCallback = null;
        searchCallback = null;
        listCallback = null;
    }

    /**
     * Feeds loadInitData's events; like the other setters, it returns this for chaining.
     */
    public AddressBookLoader setInitDataCallback(ListCallback2<InitData> initDataCallback) {
        this.initDataCallback = initDataCallback;
        return this;
    }


    /**
     * 常用联系人取消/设置
     */
    public void queryContactText(String str) {
        // Passes str unchanged to removeTopContact; each event of that request is relayed to
        // stringCallback when one is set.
        requestClient.removeTopContact(str, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object result) {
                // Whatever object the base class passes to onStart is forwarded unchanged; this
                // loader never inspects it.
                if (stringCallback != null){
                    stringCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                // super.onFinish runs before the null check, so the base class's finish handling
                // happens even with no callback registered; the other overrides in these wrappers
                // do not call their super methods.
                super.onFinish(loadingView);
                if (stringCallback != null){
                    stringCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                // Failures carry no result object; code, errMsg, resType and the loading view are
                // forwarded unchanged.
                if (stringCallback != null){
                    stringCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, String msg, Object loadingView) {
                // For String requests, the success payload arrives as msg, the fourth argument,
                // and is passed on in the same position.
                if (stringCallback != null){
                    stringCallback.onSuccess(code, errMsg, resType, msg, loadingView);
                }
            }
        });
    }

    /**
     * 老师设置摘要
     */
    public void queryContactSummary(String str) {
        // Sends str to hideRole and reports through the same stringCallback as queryContactText
        // and queryContactMessage, so at the callback its result looks the same as theirs.
        requestClient.hideRole(str, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object result) {
                if (stringCallback != null){
                    stringCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (stringCallback != null){
                    stringCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, String msg, Object loadingView) {
                if (stringCallback != null){
                    stringCallback.onSuccess(code, errMsg, resType, msg, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (stringCallback != null){
                    stringCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 获取可视角色
     */
    public void queryOpenRole(String jsId) {
        // jsId goes straight to openRole; the OpenRole reply is handed to openRoleCallback as
        // received, without a null check on the result.
        requestClient.openRole(jsId, new ResultCallback<OpenRole>(OpenRole.class) {
            @Override
            public void onStart(Object result) {
                if (openRoleCallback != null){
                    openRoleCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (openRoleCallback != null){
                    openRoleCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, OpenRole result, Object loadingView) {
                if (openRoleCallback != null){
                    openRoleCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (openRoleCallback != null){
                    openRoleCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 常用联系人添加
     */
    public void queryContactMessage(String tjfs, String bdlxr) {
        // Arguments reach addTopContact in the order tjfs then bdlxr; both are Strings, so
        // swapping them at a call site still compiles.
        requestClient.addTopContact(tjfs, bdlxr, new ResultCallback<String>(String.class) {
            @Override
            public void onStart(Object result) {
                if (stringCallback != null){
                    stringCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (stringCallback != null){
                    stringCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, String msg, Object loadingView) {
                if (stringCallback != null){
                    stringCallback.onSuccess(code, errMsg, resType, msg, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (stringCallback != null){
                    stringCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 添加用户查看用户详细信息
     */
    public void queryUserInfo(String jsId) {
        // Requests the AddressBookUserInfo for jsId and forwards it unmodified to
        // userInfoCallback.
        requestClient.loadUserInfo(jsId, new ResultCallback<AddressBookUserInfo>(AddressBookUserInfo.class) {
            @Override
            public void onStart(Object result) {
                if (userInfoCallback != null){
                    userInfoCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (userInfoCallback != null){
                    userInfoCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, AddressBookUserInfo result, Object loadingView) {
                if (userInfoCallback != null){
                    userInfoCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (userInfoCallback != null){
                    userInfoCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 搜索通讯录
     */
    public void searchAddressBook(String bmdm, String mkbs) {
        // The literal "8" is always sent as the second argument, between bmdm and mkbs, and
        // callers cannot change it. The reply is a list and reaches searchCallback as an
        // ArrayList.
        requestClient.searchAddressBook(bmdm, "8", mkbs, new ListCallback<SearchAddressBook>(SearchAddressBook.class) {
            @Override
            public void onStart(Object result) {
                if (searchCallback != null){
                    searchCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                // The ListCallback wrappers follow the same pattern as the ResultCallback ones:
                // only onFinish calls its super method, and it does so before the null check.
                super.onFinish(loadingView);
                if (searchCallback != null){
                    searchCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, ArrayList<SearchAddressBook> result, Object loadingView) {
                if (searchCallback != null){
                    searchCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (searchCallback != null){
                    searchCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 初始化通讯录数据
     */
    public void loadInitData() {
        // Takes no parameters; the InitData list from loadInitData is forwarded to
        // initDataCallback without filtering.
        requestClient.loadInitData(new ListCallback<InitData>(InitData.class) {
            @Override
            public void onStart(Object result) {
                if (initDataCallback != null){
                    initDataCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (initDataCallback != null){
                    initDataCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, ArrayList<InitData> result, Object loadingView) {
                if (initDataCallback != null){
                    initDataCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (initDataCallback != null){
                    initDataCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 获取通讯录数据
     */
    public void loadAddressBook(String bmdm) {
        // bmdm is passed through to loadAddressBook, and the single AddressBook reply goes to
        // addressBookCallback.
        requestClient.loadAddressBook(bmdm, new ResultCallback<AddressBook>(AddressBook.class) {
            @Override
            public void onStart(Object result) {
                if (addressBookCallback != null){
                    addressBookCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (addressBookCallback != null){
                    addressBookCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, AddressBook result, Object loadingView) {
                if (addressBookCallback != null){
                    addressBookCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (addressBookCallback != null){
                    addressBookCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * 获取全校成员通讯录
     */
    public void loadClassAll() {

        // Unlike the other methods, the request's element type (GetClassAll) differs from what
        // classAllCallback receives (GetClassAllSub), so the reply is converted in onSuccess
        // before it is relayed.
        requestClient.loadAllClasses(new ListCallback<GetClassAll>(GetClassAll.class) {

            @Override
            public void onStart(Object result) {
                if (classAllCallback != null){
                    classAllCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (classAllCallback != null){
                    classAllCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (classAllCallback != null){
                    classAllCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, ArrayList<GetClassAll> result, Object loadingView) {
                // Flatten the grouped entries, carrying each group's type onto its members
                ArrayList<GetClassAllSub> list = new ArrayList<>();
                // Order is kept: groups in reply order, and members in list order within each
                // group. With two groups of types A (members m1, m2) and B (member m3), the output
                // is [m1/A, m2/A, m3/B], three entries.
                for (GetClassAll classAll : result) {
                    for (GetClassAll.DataListBean bean : classAll.dataList) {
                        // A new GetClassAllSub is built per member, so the output list holds new
                        // objects, though their String fields refer to the same strings as the
                        // reply.
                        GetClassAllSub classAllSub = new GetClassAllSub();
                        classAllSub.bdsjh = bean.bdsjh;
                        classAllSub.sjdh = bean.sjdh;
                        classAllSub.qtlxfs = bean.qtlxfs;
                        // GetClassAll.DataListBean also has a tpye field, but it is not copied;
                        // only the group's value reaches GetClassAllSub.
                        classAllSub.tpye = classAll.tpye;
                        classAllSub.usertype = bean.usertype;
                        classAllSub.xb = bean.xb;
                        classAllSub.xh = bean.xh;
                        classAllSub.xm = bean.xm;
                        list.add(classAllSub);
                    }
                }
                // The flattened list is built even when no callback is set; only delivery is
                // skipped.
                if (classAllCallback != null) {
                    classAllCallback.onSuccess(code, errMsg, resType, list, loadingView);
                }
            }
        });
    }

    /**
     * 获取某个班级的通讯录
     */
    public void getClassAddressBook(String bjid) {
        // bjid is forwarded to loadClassAddressBook; the ClassAddressBook list goes to
        // listCallback unchanged.
        requestClient.loadClassAddressBook(bjid, new ListCallback<ClassAddressBook>(ClassAddressBook.class) {
            @Override
            public void onStart(Object result) {
                if (listCallback != null){
                    listCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (listCallback != null){
                    listCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, ArrayList<ClassAddressBook> result, Object loadingView) {
                if (listCallback != null){
                    listCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (listCallback != null){
                    listCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }
}
