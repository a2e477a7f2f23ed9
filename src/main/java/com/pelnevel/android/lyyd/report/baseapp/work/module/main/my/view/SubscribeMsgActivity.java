/*
 * Shows a settings list of message subscription switches: two lesson reminders, shown only to
 * users whose type is neither "2" nor "3", and four social notifications, grouped under tip
 * headers. initViews asks SubscriptionPresenter for both subscription sets. The presenter answers
 * through the SubscriptionView callbacks, which store the entities and rebuild the adapter.
 * Tapping a lesson switch submits one entry id and status through saveSubscribeStatus, guarded by
 * the subscribing flag. Tapping a social switch sends a changed clone of the whole social entity,
 * and the matching callback copies the server's answer into the held entities and switches.
 * Pull-to-refresh reloads both sets.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LinkEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.SocialSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.SubscriptionPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscribeMsgActivity extends BaseActivity implements SubscriptionView {
    @Override
    protected int getLayoutId() {
        return R.layout.common_refresh_lv_rl_toolbar;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(R.string.msg_management));
    }

    ListView listView;

    private SubscribeMsgAdapter adapter;

    private SubscriptionPresenter presenter;

    /**
     * Lesson reminder flags, where "0" means on and "-1" off, as written by the toggle listener;
     * buildItems and the lesson switch listeners read it on every rebuild and tap.
     */
    private LessonSubscriptionEntity lessonSubscription;

    /**
     * Social notification flags, where "1" means on; replaced as a whole by
     * showSocialSubscriptions and field by field by cancelSocialSubscription.
     */
    private SocialSubscriptionEntity socialSubscription;

    private MultiStateView multiStateView;

    private PullToRefreshLayout refreshLayout;

    /**
     * True while a lesson entry submission is waiting for its answer; set in saveSubscribeStatus
     * and cleared by showSubscriptionStatus or cancelSocialSubscription, so a second tap before
     * the answer gets a busy toast instead of a second request.
     */
    private boolean subscribing = false;

    @Override
    public void initViews() {
        listView = (ListView) findView(R.id.common_refresh_lv);
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.common_refresh_layout);
        // onLoadMore does nothing here, so the layout is marked as having no more data from the
        // start and again after every load in stopRefreshing.
        refreshLayout.setHasNoMoreData(true);
        presenter = new SubscriptionPresenter(this);
        listView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        listView.setDividerHeight(0);
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        listView.setBackgroundResource(R.color.divider_grey);
        // Empty entities give buildItems objects to read before either load has answered.
        lessonSubscription = new LessonSubscriptionEntity();
        socialSubscription = new SocialSubscriptionEntity();
        // The load callbacks use the adapter created just below, so they must not run before
        // initViews finishes.
        showLoading(multiStateView);
        loadLessonSubscription();
        loadSocialSubscription();

        adapter = new SubscribeMsgAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads both subscription sets; stopRefreshing ends the spinner
                // when an answer arrives.
                onReload();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void loadLessonSubscription() {
        presenter.loadLessonSubscription();
    }

    private void loadSocialSubscription() {
        presenter.loadSocialSubscription();
    }

    /**
     * Sends one lesson entry to the server; for example WARN_HAVE_CLASS with "0" submits id
     * "lesson" and status "0". Only the six switch types reach the presenter, and any other type
     * (SEPERATOR) just drops the busy flag again.
     */
    private void saveSubscribeStatus(MsgSubscriptionStatusListItemType type, String status) {
        if (!subscribing) {
            subscribing = true;
            switch (type) {
                case WARN_HAVE_CLASS:
                case WARN_HAVE_WEAR_CLASS:
                case COMMENT:
                case LIKE:
                case FOLLOR:
                case TALK:
                    presenter.submitEntry(type.getId(), status);
                    // The loading indicator shown here is dismissed in showSubscriptionStatus.
                    ClipboardUtil.showLoading(context, false);
                    break;
                default:
                    subscribing = false;
                    break;
            }
        } else {
            YBGToastUtil.showToast(context, getString(R.string.busy_subscribing_please_wait));
        }
    }

    /**
     * Row kinds, each carrying the id used in lesson submissions and matched against the status
     * title in showSubscriptionStatus; SEPERATOR is only ever drawn as a header.
     */
    enum MsgSubscriptionStatusListItemType {

        COMMENT("reply"),
        LIKE("praise"), //点赞
        WARN_HAVE_CLASS("lesson"), //上课
        WARN_HAVE_WEAR_CLASS("watchLesson"),
        FOLLOR("follow"),
        TALK("compose"),
        SEPERATOR("-1");

        private String id;

        MsgSubscriptionStatusListItemType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One list row: a header when type is SEPERATOR, with tips as its text, otherwise a switch
     * with title and checked state.
     */
    private class SubscribeMsgItem {
        MsgSubscriptionStatusListItemType type;
        String title;
        boolean checked;
        String tips;
    }

    private class SubscribeMsgAdapter extends BaseAdapter {

        private List<SubscribeMsgItem> items = new ArrayList<>();

        public SubscribeMsgAdapter() {
            buildItems();
        }

        /**
         * Recreates every row from the current entities, so it must run after they change; lesson
         * switches count as on when their field is "0", social ones when theirs is "1". Users of
         * type "2" or "3" get five rows (the social header and four switches); others get eight.
         */
        private void buildItems() {
            items.clear();
            if (!"3".equals(UserSession.getCurrentUser().getUserType()) && !"2".equals(UserSession.getCurrentUser().getUserType())) {
                items.add(createItem(MsgSubscriptionStatusListItemType.SEPERATOR, null, true, getString(R.string.subscribe_msg_page_tips_tools)));
                items.add(createItem(MsgSubscriptionStatusListItemType.WARN_HAVE_CLASS, getString(R.string.have_class),
                        "0".equals(lessonSubscription.getLesson()), null));
                items.add(createItem(MsgSubscriptionStatusListItemType.WARN_HAVE_WEAR_CLASS, getString(R.string.have_wear_class),
                        "0".equals(lessonSubscription.getWatchLesson()), null));
            }
            items.add(createItem(MsgSubscriptionStatusListItemType.SEPERATOR, null, true, getString(R.string.subscribe_msg_page_tips_social)));
            items.add(createItem(MsgSubscriptionStatusListItemType.TALK, getString(R.string.comment), "1".equals(socialSubscription.getXqhf()), null));
            items.add(createItem(MsgSubscriptionStatusListItemType.LIKE, getString(R.string.like), "1".equals(socialSubscription.getXqdz()), null));
            items.add(createItem(MsgSubscriptionStatusListItemType.FOLLOR, getString(R.string.follow1), "1".equals(socialSubscription.getXqgz()), null));
            items.add(createItem(MsgSubscriptionStatusListItemType.COMMENT, getString(R.string.talk_me), "1".equals(socialSubscription.getXqpl()), null));
        }

        private SubscribeMsgItem createItem(MsgSubscriptionStatusListItemType type, String title, boolean checked, String tips) {
            SubscribeMsgItem item = new SubscribeMsgItem();
            item.type = type;
            item.title = title;
            item.checked = checked;
            // Null tips becomes an empty string so row views never receive null text.
            item.tips = tips == null ? "" : tips;
            return item;
        }

        @Override
        public void notifyDataSetChanged() {
            // Rebuilding before super means every call, including those from the presenter
            // callbacks, redraws from the latest entities with new row objects.
            buildItems();
            super.notifyDataSetChanged();
        }


        private LayoutInflater inflater = LayoutInflater.from(context);

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        /**
         * Last switch inflated for each row type, used by setItemChecked to update the visible
         * switch without a rebuild; since getView inflates anew on each call, an entry is
         * overwritten whenever its row is redrawn.
         */
        private Map<MsgSubscriptionStatusListItemType, IOSToggleButton> toggleButtons
                = new HashMap<MsgSubscriptionStatusListItemType, IOSToggleButton>();

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused: each call inflates a fresh view, so row state lives
            // only in items and toggleButtons.
            SubscribeMsgItem item = items.get(position);
            switch (item.type) {
                case WARN_HAVE_CLASS:
                case WARN_HAVE_WEAR_CLASS:
                case COMMENT:
                case LIKE:
                case FOLLOR:
                case TALK:
                    convertView = createItemView(item);
                    break;
                case SEPERATOR:
                    // The header layout's root must be a TextView for the cast below.
                    convertView = inflater.inflate(R.layout.subscribe_msg_seperator_item, null);
                    ((TextView) convertView).setText(item.tips);
                    break;
            }
            return convertView;
        }

        private View createItemView(SubscribeMsgItem item) {
            final View view = inflater.inflate(R.layout.subscribe_msg_item, null);
            if (item != null) {
                ((TextView) view.findViewById(R.id.subscribe_msg_item_tv_msg_name)).setText(item.title);
                ((TextView) view.findViewById(R.id.subscribe_msg_item_tv_tips)).setText(item.tips);
                IOSToggleButton toggleButton = (IOSToggleButton) view.findViewById(R.id.subscribe_msg_item_iostb_subscribe_btn);
                toggleButton.setChecked(item.checked);
                bindToggleListener(toggleButton, item);
                toggleButtons.put(item.type, toggleButton);
            } else {
                LogUtil.d(this.getClass(), "method getNormalView()：item = null.");
            }
            return view;
        }

        private void bindToggleListener(IOSToggleButton toggleButton, final SubscribeMsgItem item) {
            if (toggleButton != null) {
                toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two lesson reminders exclude each other: a tap on one is refused
                        // with a warning while the other's field is "0". Example: lesson "-1",
                        // watchLesson "0" — tapping the class switch warns, while tapping the wear
                        // switch passes because lesson is not "0" and sends "-1", since that row
                        // is checked.
                        if (item.type == MsgSubscriptionStatusListItemType.WARN_HAVE_CLASS) {
                            if ("0".equals(lessonSubscription.getWatchLesson())) {
                                YBGToastUtil.showWarning(context, getString(R.string.subcribemsg_warn), Toast.LENGTH_SHORT);
                            } else {
                                // The status sent is the opposite of the row's state: a checked
                                // row sends "-1", an unchecked one "0".
                                saveSubscribeStatus(item.type, item.checked ? "-1" : "0");
                            }
                        } else if (item.type == MsgSubscriptionStatusListItemType.WARN_HAVE_WEAR_CLASS) {
                            if ("0".equals(lessonSubscription.getLesson())) {
                                YBGToastUtil.showWarning(context, getString(R.string.subcribemsg_warn), Toast.LENGTH_SHORT);
                            } else {
                                saveSubscribeStatus(item.type, item.checked ? "-1" : "0");
                            }
                        } else {
                            try {
                                // Changes go into a clone so socialSubscription keeps the server's
                                // values until cancelSocialSubscription copies the answer in; a
                                // checked row sets its field to "0", an unchecked one to "1". This
                                // path neither checks nor sets the subscribing flag.
                                SocialSubscriptionEntity entity = (SocialSubscriptionEntity) socialSubscription.clone();
                                if (item.type == MsgSubscriptionStatusListItemType.LIKE) {
                                    entity.setXqdz(item.checked ? "0" : "1");
                                } else if (item.type == MsgSubscriptionStatusListItemType.FOLLOR) {
                                    entity.setXqgz(item.checked ? "0" : "1");
                                } else if (item.type == MsgSubscriptionStatusListItemType.COMMENT) {
                                    entity.setXqpl(item.checked ? "0" : "1");
                                } else if (item.type == MsgSubscriptionStatusListItemType.TALK) {
                                    entity.setXqhf(item.checked ? "0" : "1");
                                }
                                presenter.updateSocialSubscription(entity);
                            } catch (CloneNotSupportedException e) {
                                // If cloning fails, nothing is sent to the presenter.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                LogUtil.d(this.getClass(), "method setSubscribeStatusBtnListener()：mSubscribeStatusBtn = null.");
            }
        }

        /**
         * Updates the stored state of every row of this type and, if a switch of that type has
         * been drawn, that switch too, without rebuilding the list.
         */
        public void setItemChecked(MsgSubscriptionStatusListItemType type, boolean checked) {
            for (SubscribeMsgItem item : items) {
                if (item.type == type) {
                    item.checked = checked;
                    if (toggleButtons.get(item.type) != null
                            ) {
                        IOSToggleButton toggleButton = toggleButtons.get(item.type);
                        toggleButton.setChecked(checked);
                    }
                }
            }
        }
    }

    /**
     * Ends the pull spinner after either load answers, whether or not data came back.
     */
    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setHasNoMoreData(true);
    }

    @Override
    public void showLessonSubscriptions(LessonSubscriptionEntity lessonSubscription) {
        // The two load callbacks run independently, so the content or empty state left on screen
        // is set by whichever answered last.
        if (lessonSubscription != null) {
            this.lessonSubscription = lessonSubscription;
            adapter.notifyDataSetChanged();
            showContent(multiStateView);
        } else {
            showEmpty(multiStateView);
        }
        stopRefreshing();
    }

    @Override
    public void showSocialSubscriptions(SocialSubscriptionEntity subscription) {
        if (subscription != null) {
            socialSubscription = subscription;
            adapter.notifyDataSetChanged();
            showContent(multiStateView);
        } else {
            showEmpty(multiStateView);
        }
        stopRefreshing();
    }

    @Override
    public void showSubscriptionStatus(LinkEntity status) {
        // The status title names the entry by lesson id and its url carries the new value, "0"
        // meaning on. Example: title "watchLesson", url "-1" stores "-1" in watchLesson and
        // unchecks the wear switch.
        if (status != null) {
            String subscribeMsg = status.getTitle();
            boolean subscribeStatus = "0".equals(status.getUrl());
            String subscribeDescription = status.getUrl();
            if (MsgSubscriptionStatusListItemType.WARN_HAVE_CLASS.getId().equals(subscribeMsg)) {
                lessonSubscription.setLesson(subscribeDescription);
                adapter.setItemChecked(MsgSubscriptionStatusListItemType.WARN_HAVE_CLASS, subscribeStatus);
                YBGToastUtil.showToast(context, getString(R.string.save_success), Toast.LENGTH_SHORT);
            } else if (MsgSubscriptionStatusListItemType.WARN_HAVE_WEAR_CLASS.getId().equals(subscribeMsg)) {
                lessonSubscription.setWatchLesson(subscribeDescription);
                adapter.setItemChecked(MsgSubscriptionStatusListItemType.WARN_HAVE_WEAR_CLASS, subscribeStatus);
                YBGToastUtil.showToast(context, getString(R.string.save_success), Toast.LENGTH_SHORT);
            } else {
                // Any other title counts as a failure, and nothing is stored.
                YBGToastUtil.showToast(context, getString(R.string.please_try_again));
            }
        }
        // Runs even when status is null, so the loading indicator and the busy flag are released
        // after every answer.
        ClipboardUtil.dismissLoading();
        subscribing = false;

    }

    @Override
    public void cancelSocialSubscription(SocialSubscriptionEntity subscription) {
        // The answer holds all four social flags; each is copied into socialSubscription and its
        // switch, "1" meaning checked, so the list matches the server even for fields this tap did
        // not change.
        if (subscription != null) {
            boolean checked_like = "1".equals(subscription.getXqdz());
            boolean checked_follow = "1".equals(subscription.getXqgz());
            boolean checked_comment = "1".equals(subscription.getXqpl());
            boolean checked_talk = "1".equals(subscription.getXqhf());

            socialSubscription.setXqpl(subscription.getXqpl());
            adapter.setItemChecked(MsgSubscriptionStatusListItemType.COMMENT, checked_comment);

            socialSubscription.setXqdz(subscription.getXqdz());
            adapter.setItemChecked(MsgSubscriptionStatusListItemType.LIKE, checked_like);

            socialSubscription.setXqhf(subscription.getXqhf());
            adapter.setItemChecked(MsgSubscriptionStatusListItemType.TALK, checked_talk);

            socialSubscription.setXqgz(subscription.getXqgz());
            adapter.setItemChecked(MsgSubscriptionStatusListItemType.FOLLOR, checked_follow);

            YBGToastUtil.showToast(context, getString(R.string.save_success), Toast.LENGTH_SHORT);
        } else {
            // On a null answer socialSubscription and the switches are left as they were.
            YBGToastUtil.showToast(context, getString(R.string.please_try_again));
        }
        subscribing = false;
    }

    @Override
    public void onReload() {
        // Puts the loading state back before both requests; their callbacks replace it with
        // content or the empty state.
        showLoading(multiStateView);
        loadLessonSubscription();
        loadSocialSubscription();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // No extras are read from the intent; it always returns true.
        return true;
    }

    @Override
    public String getPageName() {
        return "set_app_remind";
    }
}
