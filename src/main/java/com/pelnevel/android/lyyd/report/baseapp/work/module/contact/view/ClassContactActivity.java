/*
 * Shows the signed-in user's class address book as an indexed, letter-jumping list, with the
 * user's own entry pulled out and handled by a separate header view. initViews sets up the list
 * and calls loadClassContacts, whose callback switches the MultiStateView between loading, empty
 * and content and fills the adapter. A tap on a row opens the person's profile, and a tap on a
 * row's content opens a detail dialog that can start a private chat; both first look the person up
 * through ClassmatePresenter in openUserProfileOrChat. Editing one's own entry through
 * ContactUpdateDialog reloads the whole list when it succeeds.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.ContactIndexAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.GetClassAllSub;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ClassContactMySelfView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactDetailDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactUpdateDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ClassmatePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.ClassmateView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat.ChatNavigator;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 班级通讯录主页
 */

public class ClassContactActivity extends BaseActivity implements ClassmateView {

    private IndexableLayout indexableLayout;
    private ContactIndexAdapter classContactAdapter;
    private MultiStateView multiStateView;
    private ClassContactMySelfView mySelfView;
    /**
     * Loads the class list; its callback must be set with setClassAllCallback before loadClassAll
     * is called.
     */
    private AddressBookLoader contactPresenter;
    /**
     * Used only for the per-person lookup in openUserProfileOrChat; the results come back through
     * the NetCallback passed there, not through the ClassmateView methods below.
     */
    private ClassmatePresenter userInfoPresenter;
    /**
     * The current user's own entry, taken out of the loaded list. It is set only when a successful
     * load contains the user, so after a load without a match it still holds the value from an
     * earlier load, or null if there never was a match.
     */
    private GetClassAllSub currentSub;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_class_contact;
    }

    @Override
    public void initViews() {
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        mySelfView = (ClassContactMySelfView) findView(AppResources.IdRes.classContactMySelfView);
        indexableLayout = (IndexableLayout) findView(AppResources.IdRes.indexableLayout);
        contactPresenter = new AddressBookLoader();
        userInfoPresenter = new ClassmatePresenter(this);

        classContactAdapter = new ContactIndexAdapter();
        indexableLayout.setLayoutManager(new LinearLayoutManager(context));
        indexableLayout.setAdapter(classContactAdapter);
        indexableLayout.setCompareMode(0);
        indexableLayout.setOverlayStyle_Center();
        // Runs after the adapter is attached, so the first result has a list to fill.
        loadClassContacts();
    }

    private void loadClassContacts() {
        contactPresenter.setClassAllCallback(new ListCallback2<GetClassAllSub>(GetClassAllSub.class) {
            @Override
            public void onStart(Object cacheData) {
                super.onStart(cacheData);
                // Loading state only; onFinish chooses between empty and content once the request
                // ends.
                showLoading(multiStateView);
            }

            @Override
            public void onSuccess(String from, String code, String msg, ArrayList<GetClassAllSub> dataArray, Object cacheData) {
                if (dataArray != null && !dataArray.isEmpty()) {
                    // 当前用户单独显示，从列表中移除
                    for (GetClassAllSub contact : dataArray) {
                        // Compares the entry's xh with the signed-in user's id; the first match is
                        // stored and removed.
                        if (contact.xh.equals(UserSession.getCurrentUser().getUserId())) {
                            currentSub = contact;
                            dataArray.remove(contact);
                            // The break matters: removing from the list inside a for-each and then
                            // moving on to the next element would throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }
                // Runs even when dataArray is null or empty, so the adapter is cleared to match
                // the response.
                classContactAdapter.setDatas(dataArray);
            }

            @Override
            public void onFailure(String code, String msg, String detail, Object cacheData) {
                super.onFailure(code, msg, detail, cacheData);
                // The adapter is left as it was, so onFinish can still show content from an
                // earlier successful load.
                showToast(msg);
            }

            @Override
            public void onFinish(Object cacheData) {
                super.onFinish(cacheData);
                // Decides by what the adapter now holds, not by how the request ended. A failed
                // reload keeps the old rows on screen, and a failed first load ends in the empty
                // state.
                if (classContactAdapter.getItems() == null || classContactAdapter.getItems().isEmpty()) {
                    showEmpty(multiStateView);
                } else {
                    showContent(multiStateView);
                }
            }
        }).loadClassAll();
    }


    @Override
    public void initListeners() {
        classContactAdapter.setOnItemContentClickListener(new me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener<GetClassAllSub>() {
            @Override
            public void onItemClick(View view, int originalPosition, int currentPosition, GetClassAllSub item) {
                // The dialog's callback opens a chat (open is false), unlike the plain row click,
                // which opens the profile.
                final ContactDetailDialog dialog = new ContactDetailDialog(context);
                dialog.setCallback(() -> {
                    openUserProfileOrChat(UserSession.getCurrentUser().getSchoolId(), item.xh, String.valueOf(item.usertype), false);
                });
                dialog.showContact(item);
                dialog.show();
            }
        });

        classContactAdapter.setOnItemClickListener(contact -> {
            openUserProfileOrChat(UserSession.getCurrentUser().getSchoolId(), contact.xh, String.valueOf(contact.usertype), true);
        });

        mySelfView.setOnClickListener(v -> {
            ContactUpdateDialog dialog = new ContactUpdateDialog(context);
            // currentSub may be null if the user was not found in the list.
            dialog.bindContact(currentSub);
            dialog.setCallback(new NetCallback<String>(String.class) {
                @Override
                public void onSuccess(String cacheKey, String code, String msg, String docPath, Object cacheData) {
                    // A successful update fetches the whole list again, which also refreshes
                    // currentSub.
                    loadClassContacts();
                }
            });
            dialog.show();
        });
    }

    @Override
    public void initTitleBar(TitleBar defaultBack) {
        super.initTitleBar(defaultBack);
        defaultBack.setTitle("通讯录");
    }

    /**
     * Looks the person up by school, id and type, then acts on the UserInfo returned. With open
     * true it starts UserDetailActivity; otherwise it starts a private chat. A null result and a
     * failed request both end with the same toast and open nothing.
     */
    private void openUserProfileOrChat(String schoolId, String userId, String userType, boolean open) {
        userInfoPresenter.loadUserInfo(schoolId, userId, userType, new NetCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(String cacheKey, String code, String msg, UserInfo docPath, Object cacheData) {
                if (docPath == null) {
                    showToast("该用户还没登录过奕报告");
                    return;
                }
                if (open) {
                    // targetUserType is sent as the looked-up user's own type.
                    openActivity(new Intent(context, UserDetailActivity.class).putExtra("targetId", docPath.getUserId())
                            .putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId()).putExtra("targetUserType", String.valueOf(docPath.getUserType())));
                } else {
                    // The chat is keyed by the signed-in user's school and the looked-up user's id
                    // and type, and it uses their nickname.
                    ChatEntity chatEntity = new ChatEntity(UserSession.getCurrentUser().getSchoolId(), docPath.getUserId(), String.valueOf(docPath.getUserType()), docPath.getNickName(), true);
                    ChatNavigator.startPrivateChat(context, chatEntity);
                }
            }

            @Override
            public void onFailure(String code, String msg, String detail, Object cacheData) {
                super.onFailure(code, msg, detail, cacheData);
                showToast("该用户还没登录过奕报告");
            }
        });
    }

    /**
     * Left empty: this screen takes its lookup results from the callback in openUserProfileOrChat.
     */
    @Override
    public void showUserInfo(UserInfo user) {

    }

    @Override
    public void showClassmateInfo(String userId, String userType) {

    }

    @Override
    public void showClassmates(List<ClassmateEntity> classmates) {

    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Needs nothing from the starting Intent.
        return true;
    }

    @Override
    public void showClassmateError(String from, String msg) {

    }

    @Override
    public void showClassmateList(List<ClassmateEntity> data) {

    }

    @Override
    public String getPageName() {
        return null;
    }
}
