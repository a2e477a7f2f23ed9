package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.CurrentTime;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.GetRecommendUser;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.Privacy;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.repository.FindOneController;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 找人
 */

public class FindOneRecommendActivity extends BaseActivity {
	/**
	 * Counts down to the open time, once per second; onFinish then asks the server for today's
	 * recommendation.
	 */
	class UnrecommendCountDown extends CountDownTimer {
		public UnrecommendCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			requestRecommendUser();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Advances the server-supplied clock instead of reading the device clock. A lenient
			// Calendar rolls second 60 into the next minute.
			currentCal.set(Calendar.SECOND, currentCal.get(Calendar.SECOND) + 1);
			// Once another state has replaced EMPTY, the tick cancels both the spin animation and
			// this timer.
			if (stateView.getViewState() == MultiStateView.ViewState.EMPTY) {
				timeText.setText(formatDuration(currentCal, openCal));
			} else {
				stopAnimation();
			}
		}

	}

	private MultiStateView			stateView;
	private FindOneController		model;

	// DenyView
	private TextView				denyView;
	// PermitView
	private RelativeLayout			permitView;

	// UncommendedView
	private TextView				timeText;
	private ImageView				loadingIcon;
	private TextView				interestingText;
	private TextView				timeTagText;
	private TextView				uncommendText;

	// RecommendedView
	private ImageView				avatarView;
	private TextView				nameView;
	private ImageView				genderView;
	private TextView				majorView;
	private TextView				reasonView;
	private TextView				interestingView;
	private TextView				chatView;

	private SimpleDateFormat		timeFormat			= new SimpleDateFormat("HH:mm:ss");
	/**
	 * Server times must match this pattern exactly, or applyCurrentTime throws ParseException and
	 * the error state shows.
	 */
	private SimpleDateFormat		dateTimeFormat		= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private Calendar				currentCal			= Calendar.getInstance();
	private Calendar				openCal				= Calendar.getInstance();
	private Calendar				closeCal			= Calendar.getInstance();

	/**
	 * Once this is true, refreshData skips the privacy request for the rest of this activity's
	 * life.
	 */
	private boolean					hasPermit			= false;
	private GetRecommendUser		recommendUser;
	/**
	 * This is null whenever no timer is running; stopAnimation resets it.
	 */
	private UnrecommendCountDown	countDown			= null;

	private TextView				searchButton;

	@SuppressWarnings("unused")
	private boolean					flag				= false;

	/**
	 * When true, the countdown text is hidden and no timer is started. applyCurrentTime sets it.
	 */
	private boolean					outOfTime			= true;

	@Override
	public String getPageName() {
		return "look_for_someone";
	}

	@Override
	protected int getLayoutId() {
		return AppResources.LayoutRes.activity_findone_recommend;
	}

	@Override
	protected StateViewProvider getStateViewProvider() {
		return new PlaceholderStateView();
	}

	@Override
	public void initViews() {
		model = new FindOneController();
		stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
		denyView = (TextView) findView(AppResources.IdRes.findone_denyview);
		permitView = (RelativeLayout) findView(AppResources.IdRes.findone_permitview);

		initUncommendedView();
		initRecommendedView();
	}

	private void initUncommendedView() {
		// The view is inflated against stateView without attaching, then given MATCH_PARENT
		// FrameLayout params so it fills the state container.
		View unrecommendedView = LayoutInflater.from(this).inflate(AppResources.LayoutRes.layout_findone_uncommended, stateView, false);
		unrecommendedView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		timeText = (TextView) unrecommendedView.findViewById(AppResources.IdRes.unrec_findone_time);
		loadingIcon = (ImageView) unrecommendedView.findViewById(AppResources.IdRes.unrec_findone_loading);
		interestingText = (TextView) unrecommendedView.findViewById(AppResources.IdRes.unrec_findone_interetng);
		timeTagText = (TextView) unrecommendedView.findViewById(AppResources.IdRes.unrec_findone_time_tag);
		uncommendText = (TextView) unrecommendedView.findViewById(AppResources.IdRes.unrec_findone_text);
		// This must run before any startCountDown or stopAnimation call, because both call
		// loadingIcon.getAnimation() without a null check.
		startLoadingAnimation();
		stateView.setViewForState(unrecommendedView, MultiStateView.ViewState.EMPTY);
	}

	private void initRecommendedView() {
		View recommendedView = LayoutInflater.from(this).inflate(AppResources.LayoutRes.layout_findone_recommended, stateView, false);
		recommendedView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		avatarView = (ImageView) recommendedView.findViewById(AppResources.IdRes.rec_findone_avatar);
		nameView = (TextView) recommendedView.findViewById(AppResources.IdRes.rec_findone_name);
		genderView = (ImageView) recommendedView.findViewById(AppResources.IdRes.rec_findone_gender);
		majorView = (TextView) recommendedView.findViewById(AppResources.IdRes.rec_findone_major);
		reasonView = (TextView) recommendedView.findViewById(AppResources.IdRes.rec_findone_reason);
		interestingView = (TextView) recommendedView.findViewById(AppResources.IdRes.rec_findone_interesting);
		chatView = (TextView) recommendedView.findViewById(AppResources.IdRes.rec_findone_chat);

		stateView.setViewForState(recommendedView, MultiStateView.ViewState.CONTENT);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume re-checks privacy or server time, so the page reflects whether the open time
		// has passed meanwhile.
		onReload();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Other states have already stopped the animation through their show*State overrides.
		if (stateView.getViewState() == MultiStateView.ViewState.EMPTY) {
			stopAnimation();
		}
	}

	@Override
	public void showLoading(MultiStateView multiStateView) {
		super.showLoading(multiStateView);
		// Every state except EMPTY stops the spin and the timer, so only the waiting screen keeps
		// them running.
		stopAnimation();
	}

	@Override
	public void showError(MultiStateView multiStateView) {
		super.showError(multiStateView);
		stopAnimation();
	}

	@Override
	public void showContent(MultiStateView multiStateView) {
		super.showContent(multiStateView);
		stopAnimation();
	}

	@Override
	public void showEmpty(MultiStateView stateView) {
		stateView.setViewState(MultiStateView.ViewState.EMPTY);
		setTimeVisible(outOfTime);
		startCountDown();
	}

	private void startLoadingAnimation() {
		// One full turn about the centre every 1000 ms, repeated forever. The linear interpolator
		// keeps the speed even across turns.
		Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF,
				(float) 0.5);
		animation.setDuration(1000);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setInterpolator(new LinearInterpolator());
		// The animation is only attached here; startCountDown starts it.
		loadingIcon.setAnimation(animation);
	}

	private void startCountDown() {
		loadingIcon.getAnimation().start();

		// counts down to the opening time of today's recommendation
		if (!outOfTime) {
			// The span is openCal minus currentCal. For example, 07:59:50 to 08:00:00 gives 10000
			// ms, or ten ticks. A span of zero or less makes CountDownTimer finish at once.
			countDown = new UnrecommendCountDown(openCal.getTimeInMillis() - currentCal.getTimeInMillis(), 1000);
			countDown.start();
		}

	}

	private void stopAnimation() {
		loadingIcon.getAnimation().cancel();
		// Nulling the timer lets repeated calls do nothing and forces startCountDown to build a
		// fresh one.
		if (countDown != null) {
			countDown.cancel();
			countDown = null;
		}
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		super.initTitleBar(titleBar);
		// The right views are cleared first so a repeated setup does not stack a second search
		// button.
		titleBar.resetButtons();

		searchButton = titleBar.setRightText("搜索");
		Drawable searchDrawable = getResources().getDrawable(AppResources.DrawableRes2.findone_search);
		// Bounds are required because setCompoundDrawables draws with the drawable's own bounds.
		searchDrawable.setBounds(0, 0, searchDrawable.getMinimumWidth(), searchDrawable.getMinimumHeight());
		searchButton.setCompoundDrawablePadding(8);
		searchButton.setCompoundDrawables(searchDrawable, null, null, null);
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EventLogFile.recordEventWithContext(context, "look_for_someone_click_search");
				EventLogFile.appendEventLog("look_for_someone_click_search");
				openActivity(FindOneSearchActivity.class);
			}
		});
		// The button stays hidden until the privacy response grants access.
		searchButton.setVisibility(View.GONE);
	}

	@Override
	public void initListeners() {
		interestingText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openActivity(FindOneInterestingActivity.class);
			}
		});

		chatView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EventLogFile.recordEventWithContext(context, "look_for_someone_click_detail");
				EventLogFile.appendEventLog("look_for_someone_click_detail");
				// Only tjyhyszt "1" opens the detail page; the avatar click below applies the same
				// rule.
				if (recommendUser != null && "1".equals(recommendUser.tjyhyszt)) {
					openUserDetail();
				} else {
					showToast("对方暂时还不想被人找到哦~");
				}
			}
		});

		avatarView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				EventLogFile.recordEventWithContext(context, "look_for_someone_click_chat");
				EventLogFile.appendEventLog("look_for_someone_click_chat");
				if (recommendUser != null && "1".equals(recommendUser.tjyhyszt)) {
					openUserDetail();
				} else {
					showToast("对方暂时还不想被人找到哦~");
				}
			}

		});

		interestingView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openActivity(FindOneInterestingActivity.class);
			}
		});
	}

	/**
	 * 打开联系人信息详情界面
	 */
	private void openUserDetail() {
		// Without a target id there is nothing to open, so the call does nothing.
		if (recommendUser == null || TextUtils.isEmpty(recommendUser.tjyhid)) {
			return;
		}
		// The target's school id comes from the current user's session, not from the
		// recommendation.
		openActivity(new Intent(context, UserDetailActivity.class).putExtra("targetId", recommendUser.tjyhid)
				.putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId())
				.putExtra("targetUserType", recommendUser.tjyhusertype));
	}

	@Override
	public void onReload() {
		super.onReload();

		if (hasPermit) {
			requestCurrentTime();
		} else {
			requestPrivacy();
		}
	}

	private void requestPrivacy() {
		model.setPrivacyListener(new NetCallback<Privacy>(Privacy.class) {

			@Override
			public void onSuccess(String msg, String oper, String tip, Privacy obj1, Object obj2) {
				// Only "1" grants access. Any other value shows the deny view and leaves hasPermit
				// false.
				if ("1".equals(obj1.privacy)) {
					hasPermit = true;
					denyView.setVisibility(View.GONE);
					permitView.setVisibility(View.VISIBLE);
					searchButton.setVisibility(View.VISIBLE);
					// Loading is shown before chaining the time request, so the old state never
					// flashes between the two calls.
					showLoading(stateView);
					requestCurrentTime();
				} else {
					hasPermit = false;
					denyView.setVisibility(View.VISIBLE);
					permitView.setVisibility(View.GONE);
					searchButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void onStart(Object obj2) {
				super.onStart(obj2);
				showLoading(stateView);
			}

			@Override
			public void onFailure(String msg, String oper, String tip, Object obj2) {
				super.onFailure(msg, oper, tip, obj2);
				showError(stateView);
			}

			@Override
			public void onFinish(Object obj2) {
				super.onFinish(obj2);
				hideLoading();
			}

		}).loadPrivacy();
	}

	private void requestRecommendUser() {
		model.setRecommendUserListener(new NetCallback<GetRecommendUser>(GetRecommendUser.class) {

			@Override
			public void onSuccess(String msg, String oper, String tip, GetRecommendUser obj1, Object obj2) {
				recommendUser = obj1;
				showContent(stateView);
				showRecommendUser(recommendUser);

			}

			@Override
			public void onStart(Object obj2) {
				super.onStart(obj2);
				showLoading(stateView);
			}

			@Override
			public void onFailure(String msg, String oper, String tip, Object obj2) {
				super.onFailure(msg, oper, tip, obj2);
				showError(stateView);
			}

			@Override
			public void onFinish(Object obj2) {
				hideLoading();
			}

		}).requestRecommendUser();
	}

	private void requestCurrentTime() {

		model.setCurrentTimeListener(new NetCallback<CurrentTime>(CurrentTime.class) {

			@Override
			public void onFailure(String msg, String oper, String tip, Object obj2) {
				super.onFailure(msg, oper, tip, obj2);
				showError(stateView);
			}

			@Override
			public void onStart(Object obj2) {
				super.onStart(obj2);
				showLoading(stateView);
			}

			@Override
			public void onFinish(Object obj2) {
				super.onFinish(obj2);
				hideLoading();
			}

			@Override
			public void onSuccess(String msg, String oper, String tip, CurrentTime obj1, Object obj2) {
				// A null body and an unparseable time both end in the error state; the exception
				// is not rethrown.
				if (obj1 != null) {
					try {
						applyCurrentTime(obj1);
					} catch (Exception e) {
						e.printStackTrace();
						showError(stateView);
					}
				} else {
					showError(stateView);
				}
			}
		}).requestCurrentTime();
	}

	private void showRecommendUser(GetRecommendUser entity) {
		if (entity != null) {
			// The name is masked as *** unless tjyhyszt is "1"; the avatar still loads either way.
			if ("1".equals(entity.tjyhyszt)) {
				nameView.setText(entity.xm);
			} else {
				nameView.setText("***");
			}
			ImageUrlHelper.loadImage(0,
					ImageUrlHelper.getPictureUrl(OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), entity.tjyhid, entity.tjyhusertype)),
					avatarView, ImageUrlHelper.getPictureUrlOption(true));
			if ("女".equals(entity.xb)) {
				genderView.setImageResource(AppResources.DrawableRes2.girl);
			} else {
				genderView.setImageResource(AppResources.DrawableRes2.boy);
			}
			// A missing year or major becomes an empty string, so the literal "null" never
			// appears. For example, cjnf "2016" gives "我来自 2016级 …".
			majorView.setText(String.format("我来自 %s级 %s专业", TextUtils.isEmpty(entity.cjnf) ? "" : entity.cjnf,
					TextUtils.isEmpty(entity.zymc) ? "" : entity.zymc));
			reasonView.setText(String.valueOf(entity.wats));
		}
	}

	private void applyCurrentTime(CurrentTime currentTime) throws ParseException {
		String currentTimeStr = currentTime.currentTime;
		String openTimeStr = currentTime.openTime;
		String closeTimeStr = currentTime.clossTime;
		Date currentDate = dateTimeFormat.parse(currentTimeStr);
		Date openDate = dateTimeFormat.parse(openTimeStr);
		Date closeDate = dateTimeFormat.parse(closeTimeStr);
		currentCal.setTime(currentDate);
		openCal.setTime(openDate);
		closeCal.setTime(closeDate);

		// The user is requested only while the current time lies between open and close.
		// Every other combination shows the waiting screen.
		if (!currentCal.before(openCal) && !currentCal.after(closeCal)) {
			requestRecommendUser();
		} else {
			updateUncommendTip();
			// Only day-of-year is compared, so the year is ignored. Current day 365 against open
			// day 1 counts as out of time.
			if (currentCal.get(Calendar.DAY_OF_YEAR) <= openCal.get(Calendar.DAY_OF_YEAR)) {
				outOfTime = false;
				showEmpty(stateView);
			} else {
				outOfTime = true;
				showEmpty(stateView);
			}
		}
	}

	private void updateUncommendTip() {
		// The hour is 0–23 and stays in 24-hour form. 8 gives "早上8", 12 gives "中午12", 15 gives
		// "下午15", and 20 gives "晚上20".
		int time = openCal.get(Calendar.HOUR_OF_DAY);
		String timeText;
		if (time < 12) {
			timeText = "早上" + time;
		} else if (time == 12) {
			timeText = "中午" + time;
		} else if (time < 18) {
			timeText = "下午" + time;
		} else {
			timeText = "晚上" + time;
		}
		uncommendText.setText(String.format("每天%s点准时给你推荐有缘人哦", timeText));
	}

	/**
	 * true hides the countdown views and stops the timer; false shows them.
	 */
	private void setTimeVisible(boolean visible) {
		if (visible) {
			timeText.setVisibility(View.GONE);
			timeTagText.setVisibility(View.GONE);
			stopAnimation();
		} else {
			timeText.setVisibility(View.VISIBLE);
			timeTagText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns "" for null input or a non-positive span. Hours are not capped at 24.
	 */
	private String formatDuration(Calendar start, Calendar end) {
		if (start == null || end == null) {
			return "";
		}
		long startTime = start.getTimeInMillis();
		long endTime = end.getTimeInMillis();
		long duration = endTime - startTime;
		if (duration <= 0) {
			return "";
		}
		int hour = 0;
		int minute = 0;
		int second = 0;

		// second holds the total seconds until the last step, so minute and hour must be computed
		// before it is reduced. For example, 3725000 ms gives 3725 s, which prints as 01:02:05.
		second = (int) (duration / 1000L);
		minute = (int) (second / 60L % 60L);
		hour = (int) (second / 3600L);
		second %= 60L;

		return String.format("%s:%s:%s", (hour < 10) ? ("0" + hour) : String.valueOf(hour),
				(minute < 10) ? ("0" + minute) : String.valueOf(minute), (second < 10) ? ("0" + second) : String.valueOf(second));
	}

	@Override
	protected void onDestroy() {
		// Controller callbacks are dropped before teardown so late responses skip this activity's
		// views.
		model.clearListeners();
		super.onDestroy();
	}

	@Override
	public boolean parseIntent(Intent intent) {
		// Any intent is accepted; the page reads no extras.
		return true;
	}
}
