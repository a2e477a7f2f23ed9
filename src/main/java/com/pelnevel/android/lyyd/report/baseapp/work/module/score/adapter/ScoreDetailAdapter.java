/*
 * Builds one scrolling list for a single course's score detail. The list holds a header row with
 * the student's own score parts and class figures, then titled sections for the top-ranked
 * classmates, the class score distribution and the comments. Each row's kind comes only from its
 * position, checked against three boundary indices worked out from the sizes of the rank,
 * distribution and comment lists. getItemViewType maps a position to a type, and getView inflates
 * or reuses a holder for that type before passing the matching list element to a bind helper. The
 * boundaries go stale whenever a list changes size, so notifyDataSetChanged recomputes them before
 * the refresh.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CourseScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetailDistribution;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetailRank;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.DetailPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreCommentListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreDetailActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreDetailAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Stays null when the constructor gets no detail; setScoreViews then shows "-" for every class
	 * figure, and the comments title falls back to the local comment count.
	 */
	private ScoreDetail mScoreDetail;
	private CourseScoreInfo mScoreInfo;
	private DetailPresenter mPresenter;

	/**
	 * Starts as an empty list so the size sums in the constructor and getCount still work when no
	 * detail is supplied.
	 */
	private List<ScoreDetailDistribution> mDistributionList = new ArrayList<ScoreDetailDistribution>();
	private List<ScoreDetailRank> mRankList = new ArrayList<ScoreDetailRank>();
	private List<CommentInfo> mCommentList = new ArrayList<CommentInfo>();
	private String mXn;
	private String mXq;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * mType1, mType2 and mType4 hold the last position of the rank rows, the distribution rows and
	 * the comment rows. The title of the next section sits at each value plus one.
	 */
	private int mType1;
	private int mType2;
	private int mType4;

	public ScoreDetailAdapter(Context context, CourseScoreInfo scoreInfo, DetailPresenter presenter,
	                          ScoreDetail scoreDetail, List<CommentInfo> commentList, String xn, String xq) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		mXn = xn;
		mXq = xq;
		mPresenter = presenter;
		if (scoreInfo != null) {
			mScoreInfo = scoreInfo;
		}
		if (scoreDetail != null) {
			mScoreDetail = scoreDetail;
			mDistributionList = mScoreDetail.getCJQJ();
			mRankList = mScoreDetail.getTOP();
		}
		// The comment list is kept as the caller's own reference and must be non-null, because its
		// size is read just below. A caller can change it and then call notifyDataSetChanged.
		mCommentList = commentList;

		// With 3 ranks, 5 distribution entries and 2 comments: mType1 = 4, mType2 = 10 and mType4
		// = 13. Ranks take positions 2-4, distribution rows 6-10, comments 12-13, and titles sit
		// at 1, 5 and 11.
		mType1 = (2 + mRankList.size()) - 1;
		mType2 = mDistributionList.size() + 3 + mRankList.size() - 1;
		mType4 = (4 + mDistributionList.size() + mRankList.size() + mCommentList.size()) - 1;
	}

	@Override
	public void notifyDataSetChanged() {
		// These must match the constructor's formulas. Without this step, rows added or removed
		// after construction would be given the wrong type and list index.
		mType1 = (2 + mRankList.size()) - 1;
		mType2 = mDistributionList.size() + 3 + mRankList.size() - 1;
		mType4 = (4 + mDistributionList.size() + mRankList.size() + mCommentList.size()) - 1;

		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// With no comments, one row is still counted so the empty placeholder can be shown.
		int cSize = mCommentList.size();
		if (cSize == 0)
			cSize = 1;
		// Count is the header, the rank title, the ranks, the distribution title, the distribution
		// rows, the comment title, and the comments or the placeholder. With 3, 5 and 2 items that
		// is 14 rows, the last at position 13 = mType4.
		return 2 + mDistributionList.size() + 1 + mRankList.size() + 1 + cSize;
	}


	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public int getViewTypeCount() {
		// Types run from 0 to 6. Types 4 and 6 use the same layout and are bound the same way.
		return 7;
	}

	// Rows: score header, rank title, rank rows, distribution title, distribution rows,
	// comment title, then comments (or an empty placeholder when there are none)
	@Override
	public int getItemViewType(int position) {
		if (position == 0)
			return 0;
		if (position >= 2 && position <= mType1)
			return 1;
		if (position > mType1 + 1 && position <= mType2)
			return 2;
		// For a comment row, the type depends on whether the comment at index mType4 - position
		// has an XH equal to the current user's id.
		if (position > mType2 + 1 && position <= mType4) {
			if (mCommentList.get(mType4 - position).getXH().equals(UserSession.getCurrentUser().getUserId())) {
				return 4;
			} else {
				return 6;
			}
		}
		// This holds only when the comment list is empty. Then mType4 equals mType2 + 1, so the
		// comment range above is empty and position mType2 + 2 gets the placeholder.
		if (position > mType2 + 1 && mCommentList.size() == 0) {
			return 5;
		}
		// Whatever is left is a section title: position 1, mType1 + 1 or mType2 + 1.
		return 3;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder of every kind is made on each call, but only the one for this row's type is
		// filled in, or replaced by the tag of the recycled view. This relies on convertView
		// always coming from a row of the same type.
		DetailHolder detailHolder = new DetailHolder();
		RankHolder rankHolder = new RankHolder();
		DistributionHolder distributionHolder = new DistributionHolder();
		ScoreHeaderHolder headerHolder = new ScoreHeaderHolder();
		CommentHolder commentHolder = new CommentHolder();

		int type = getItemViewType(position);
		switch (type) {
			case 0:
				if (convertView == null) {
					convertView = inflater.inflate(AppResources.LayoutRes.score3_detail_item_1, parent, false);
					detailHolder.scoreGrid = (GridViewInScrollView) convertView
							.findViewById(AppResources.IdRes.score3_gv_sl);
					detailHolder.courseName = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_score_name);
					detailHolder.totalScore = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_all_score);
					detailHolder.avgScore = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_whole_avg_score);
					detailHolder.maxScore = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_whole_max_score);
					detailHolder.failRate = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_whole_fail_rate);
					detailHolder.myRank = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_whole_my_rank);
					convertView.setTag(detailHolder);
				} else {
					detailHolder = (DetailHolder) convertView.getTag();
				}
				break;
			case 1:
				if (convertView == null) {
					convertView = inflater.inflate(AppResources.LayoutRes.score3_detail_rank_item, parent, false);
					rankHolder.name = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank_name);
					rankHolder.rank = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank);
					rankHolder.nameIcon = (ImageView) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank_name_iv);
					rankHolder.score = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank_point);
					rankHolder.likeIcon = (ImageView) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank_like_is);
					rankHolder.likeNum = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank_like_num);
					rankHolder.likeLayout = (RelativeLayout) convertView
							.findViewById(AppResources.IdRes.score3_detail_rank_like);
					convertView.setTag(rankHolder);
				} else {
					rankHolder = (RankHolder) convertView.getTag();
				}
				break;
			case 2:
				if (convertView == null) {
					convertView = inflater.inflate(AppResources.LayoutRes.score3_detail_distribution_item, parent,
							false);
					distributionHolder.range = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_distribution_name);
					distributionHolder.count = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_distribution_point);
					distributionHolder.progressBar = (ProgressBar) convertView
							.findViewById(AppResources.IdRes.score3_detail_distribution_progressbar);
					convertView.setTag(distributionHolder);
				} else {
					distributionHolder = (DistributionHolder) convertView.getTag();
				}
				break;
			case 3:
				if (convertView == null) {
					convertView = inflater.inflate(AppResources.LayoutRes.score3_detail_item_2, parent,
							false);
					headerHolder.title = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_item_2_name);
					headerHolder.more = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_item_2_more);
					convertView.setTag(headerHolder);
				} else {
					headerHolder = (ScoreHeaderHolder) convertView.getTag();
				}
				break;
			// The placeholder has no per-row data, so it needs no holder.
			case 5:
				if (convertView == null) {
					convertView = inflater.inflate(AppResources.LayoutRes.score3_detail_item_3, parent,
							false);
				}
				break;
			case 4:
			case 6:
				if (convertView == null) {
					convertView = inflater.inflate(AppResources.LayoutRes.score3_detail_comment_item, parent,
							false);
					commentHolder.avatar = (ImageView) convertView
							.findViewById(AppResources.IdRes.score3_detail_comment_image);
					commentHolder.name = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_comment_name);
					commentHolder.time = (TextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_comment_time);
					commentHolder.content = (EmojiconTextView) convertView
							.findViewById(AppResources.IdRes.score3_detail_comment_nr);
					convertView.setTag(commentHolder);
				} else {
					commentHolder = (CommentHolder) convertView.getTag();
				}
				break;
		}

		if (type == 0) {
			setPersonalScoreViews(detailHolder);
			setScoreViews(detailHolder);
		} else if (type == 1) {
			// The index reduces to position - 2, so position 2 shows the first rank.
			setRankViews(rankHolder, mRankList.get(mRankList.size() - (mType1 - position) - 1));
		} else if (type == 2) {
			// The index reduces to position - ranks - 3. With 3 ranks, position 6 shows the first
			// distribution entry.
			seDistribuViews(distributionHolder, mDistributionList.get(mDistributionList.size() - (mType2 - position) - 1));
		} else if (type == 4 || type == 6) {
			// The index reduces to position - distribution size - ranks - 4. With 5 and 3,
			// position 12 shows comment 0 and position 13 shows comment 1.
			seCommentViews(commentHolder, mCommentList.get(mCommentList.size() - (mType4 - position) - 1));
		} else if (type == 3) {
			// The three titles share one layout and are told apart only by position. Only the
			// comments title shows the "more" link.
			if (position == 1) {
				headerHolder.title.setText("成绩排名TOP3(本班级)");
				headerHolder.more.setVisibility(View.GONE);
			} else if (position == mType1 + 1) {
				headerHolder.title.setText("该科成绩分布(本班级)");
				headerHolder.more.setVisibility(View.GONE);
			} else if (position == mType2 + 1) {
				headerHolder.title.setText("留言栏");
				// The total in the link comes from the detail's PLSL when a detail exists, and
				// otherwise from the size of the local comment list.
				headerHolder.more.setText("查看全部" + (mScoreDetail != null ? mScoreDetail.getPLSL() : String.valueOf(mCommentList.size())) + "条留言");
				headerHolder.more.setVisibility(View.VISIBLE);
				headerHolder.more.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						EventLogFile.onEvent(mContext, "grade_detail_click_more");
						EventLogFile.appendEventLog("grade_detail_click_more");
						// The launch casts mContext to ScoreDetailActivity, so this adapter must
						// be created with that activity as its context. 8915 is the request code
						// for the result.
						Intent intent = new Intent(mContext,
								ScoreCommentListActivity.class);
						intent.putExtra("xn", mXn);
						intent.putExtra("xq", mXq);
						intent.putExtra("kcdm", mScoreInfo.getKCDM());
						((ScoreDetailActivity) mContext).openActivityForResult(intent, 8915);
					}
				});
			}
		}
		return convertView;
	}

	/**
	 * Each holder caches the view lookups for one row layout and is stored as the row view's tag.
	 */
	public class DetailHolder {
		GridViewInScrollView scoreGrid;
		TextView courseName;
		TextView totalScore;
		TextView avgScore;
		TextView maxScore;
		TextView failRate;
		TextView myRank;
	}

	public class RankHolder {
		TextView name;
		TextView rank;
		ImageView nameIcon;
		TextView score;
		ImageView likeIcon;
		TextView likeNum;
		RelativeLayout likeLayout;
	}

	public class DistributionHolder {
		TextView range;
		TextView count;
		ProgressBar progressBar;
	}

	public class ScoreHeaderHolder {
		TextView title;
		TextView more;
	}

	public class CommentHolder {
		TextView name;
		TextView time;
		ImageView avatar;
		EmojiconTextView content;
	}

	/**
	 * Fills the course name and the total score ("-" when empty). It then builds one grid cell per
	 * non-empty score part, in the fixed order of the checks below, as a map with "point" and
	 * "name" keys for ScoreDetailScoreAdapter.
	 */
	private void setPersonalScoreViews(DetailHolder holder1) {
		holder1.courseName.setText(mScoreInfo.getKCMC());

		if (TextUtils.isEmpty(mScoreInfo.getXSCJ()))
			holder1.totalScore.setText("-");
		else
			holder1.totalScore.setText(mScoreInfo.getXSCJ());

		List<Map<String, String>> adapter2Data2 = new ArrayList<Map<String, String>>();
		if (!TextUtils.isEmpty(mScoreInfo.getXF())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getXF());
			adapter1.put("name", "学分");
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getJD())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getJD());
			// The label for the JD value depends on the current user's school id.
			if ("nbu".equals(UserSession.getCurrentUser().getSchoolId())) {
				adapter1.put("name", "积点");
			} else {
				adapter1.put("name", "绩点");
			}
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getPSCJ())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getPSCJ());
			adapter1.put("name", "平时成绩");
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getQZCJ())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getQZCJ());
			adapter1.put("name", "期中成绩");
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getQMCJ())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getQMCJ());
			adapter1.put("name", "期末成绩");
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getBKCJ())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getBKCJ());
			adapter1.put("name", "补考成绩");
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getCXCJ())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getCXCJ());
			adapter1.put("name", "重修成绩");
			adapter2Data2.add(adapter1);
		}

		if (!TextUtils.isEmpty(mScoreInfo.getYSCJ())) {
			Map<String, String> adapter1 = new HashMap<String, String>();
			adapter1.put("point", mScoreInfo.getYSCJ());
			adapter1.put("name", "原始成绩");
			adapter2Data2.add(adapter1);
		}

		// When every part is empty, no adapter is set and the grid stays as it was.
		if (adapter2Data2.size() > 0) {
			ScoreDetailScoreAdapter adapter2 = new ScoreDetailScoreAdapter(
					mContext, adapter2Data2);
			holder1.scoreGrid.setAdapter(adapter2);
		}

	}

	/**
	 * Each class figure falls back to "-" on its own when it is empty, or when the whole detail is
	 * missing.
	 */
	private void setScoreViews(DetailHolder holder1) {
		if (mScoreDetail == null) {
			holder1.avgScore.setText("-");
			holder1.maxScore.setText("-");
			holder1.failRate.setText("-");
			holder1.myRank.setText("-");
			return;
		}
		if (!TextUtils.isEmpty(mScoreDetail.getAVGSCORE()))
			holder1.avgScore.setText(handleAverageScire(mScoreDetail.getAVGSCORE()));
		else
			holder1.avgScore.setText("-");

		if (!TextUtils.isEmpty(mScoreDetail.getMAXSCORE()))
			holder1.maxScore.setText(mScoreDetail.getMAXSCORE());
		else
			holder1.maxScore.setText("-");

		if (!TextUtils.isEmpty(mScoreDetail.getGKL()))
			holder1.failRate.setText(handleGKL(mScoreDetail.getGKL()));
		else
			holder1.failRate.setText("-");

		if (!TextUtils.isEmpty(mScoreDetail.getBJPM()))
			holder1.myRank.setText(mScoreDetail.getBJPM());
		else
			holder1.myRank.setText("-");
	}

	/**
	 * Drops the last character before parsing. A value below 1 is read as a fraction and scaled:
	 * "0.125%" gives 0.125, shown as "12.50%". A value such as "15%" is returned unchanged. An
	 * unparseable value gives "-".
	 */
	private String handleGKL(String GKL) {
		try {
			double rate = Double.parseDouble(GKL.substring(0, GKL.length() - 1));
			if (rate < 1) {
				return String.format("%.2f", rate * 100) + "%";
			} else {
				return GKL;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "-";
	}

	/**
	 * Rounds to two decimals, so "85.666" becomes "85.67". A non-numeric value gives "-".
	 */
	private String handleAverageScire(String AVGSCORE) {
		try {
			return String.format("%.2f", Double.parseDouble(AVGSCORE));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "-";
	}

	/**
	 * "92" becomes "92 分". "92.50" is parsed and becomes "92.5 分". An unparseable value such as
	 * "A" is returned unchanged, and empty input gives "".
	 */
	private String handleTopRankScore(String score) {
		if (TextUtils.isEmpty(score)) {
			return "";
		}
		try {
			if (TextUtils.isDigitsOnly(score))
				return score + " 分";
			else
				return Double.parseDouble(score) + " 分";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return score;
	}

	private void setRankViews(RankHolder holder2, final ScoreDetailRank rank) {
		// Only ranks "1", "2" and "3" get text and a coloured badge here.
		if ("1".equals(rank.getBJPM())) {
			holder2.rank.setText(rank.getBJPM());
			holder2.rank.setBackgroundResource(AppResources.DrawableRes.shape_rect_corner_red_bg);
		} else if ("2".equals(rank.getBJPM())) {
			holder2.rank.setText(rank.getBJPM());
			holder2.rank.setBackgroundResource(AppResources.DrawableRes.shape_rect_corner_yellow_bg);
		} else if ("3".equals(rank.getBJPM())) {
			holder2.rank.setText(rank.getBJPM());
			holder2.rank.setBackgroundResource(AppResources.DrawableRes.shape_rect_corner_blue_bg);
		}
		holder2.name.setText(rank.getXM());

		// A name of "***" hides the text and shows the icon instead.
		if ("***".equals(rank.getXM())) {
			holder2.name.setVisibility(View.GONE);
			holder2.nameIcon.setVisibility(View.VISIBLE);
		} else {
			holder2.name.setText(rank.getXM());
			holder2.name.setVisibility(View.VISIBLE);
			holder2.nameIcon.setVisibility(View.GONE);
		}
		// The colour span covers as many characters as the raw score, at most the whole text. For
		// "92" → "92 分", only "92" is coloured.
		SpannableStringBuilder spanText = new SpannableStringBuilder(handleTopRankScore(rank.getXSCJ()));
		int strLength = Math.min(rank.getXSCJ().length(), spanText.length());
		spanText.setSpan(new ForegroundColorSpan(
						mContext.getResources().getColor(AppResources.ColorRes.ybg_blue)),
				0, strLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder2.score.setText(spanText);
		holder2.likeNum.setText(rank.getLIKENUM());
		// ISLIKE "0" shows the not-liked icon with a plain count colour; any other value shows the
		// liked state.
		if ("0".equals(rank.getISLIKE())) {
			holder2.likeIcon.setBackgroundResource(AppResources.ImageRes.score3_no_like);
			holder2.likeNum.setTextColor(mContext.getResources().getColor(AppResources.ColorRes.common_color_3));
		} else {
			holder2.likeIcon.setBackgroundResource(AppResources.ImageRes.score3_like);
			holder2.likeNum.setTextColor(mContext.getResources().getColor(AppResources.ColorRes.ybg_blue));
		}
		holder2.likeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The operator sent is "1" when ISLIKE is "0" and "0" otherwise. The row itself is
				// not changed here; only the loading indicator and the presenter call are started.
				String oprator = "0";
				if ("0".equals(rank.getISLIKE())) {
					oprator = "1";
					EventLogFile.onEvent(mContext, "grade_detail_click_cancel_good");
				} else {
					EventLogFile.onEvent(mContext, "grade_detail_click_good");
				}
				ClipboardUtil.showLoading(mContext);
				mPresenter.likeComment(mXn, mXq, mScoreInfo.getKCDM(), rank.getXH(),
						oprator);
			}
		});
	}

	/**
	 * Fills the range label and the count text. The bar's progress is the count parsed as an int,
	 * or 0 when parsing fails.
	 */
	private void seDistribuViews(DistributionHolder holder3, ScoreDetailDistribution distribution) {
		holder3.range.setText(distribution.getQJ());
		holder3.count.setText(distribution.getNUM());
		int cur = 0;
		try {
			cur = Integer.parseInt(distribution.getNUM());
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder3.progressBar.setProgress(cur);

		// The bar's maximum is the detail's SUMNUM, or 100 when it cannot be parsed. Distribution
		// rows exist only when the detail was non-null.
		int max = 100;
		try {
			max = Integer.parseInt(mScoreDetail.getSUMNUM());
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder3.progressBar.setMax(max);
	}

	/**
	 * Loads the avatar through ImageUrlHelper and sets the name and text. A comment time that
	 * TimeUtil cannot format is shown as an empty string.
	 */
	private void seCommentViews(CommentHolder holder4, CommentInfo comment) {
		ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(comment.getAVATAR()), holder4.avatar, ImageUrlHelper.getDisplayOptions(true));

		holder4.name.setText(comment.getXM());
		holder4.content.setText(comment.getPLNR());
		try {
			holder4.time.setText(TimeUtil.formatTime(comment.getPLSJ(), ""));
		} catch (Exception e) {
			holder4.time.setText("");
		}
	}

}
