/*
 * Declares the asynchronous data operations of the grade module: school years, time info, a year's
 * grade list, paged course comments, marking a course read, an operation aimed at another user,
 * deleting a comment, and course details. Every method returns void and delivers its result
 * through a ListCallback or a ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.LikeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.TimeInfo;

public interface ScoreRepository {

    void getSchoolYears(ListCallback<String> callback);

    void getTime(ResultCallback<TimeInfo> callback);

    void getGradeList(String schoolYear, ResultCallback<ScoreInfo> callback);

    /**
     * Course comments are identified by year, term and course code and are fetched one page at a
     * time.
     */
    void getComments(String schoolYear, String term, String courseCode, int pageIndex, int pageSize, ListCallback<CommentInfo> callback);

    void setRead(String schoolYear, String term, String courseCode, ResultCallback<String> callback);

    /**
     * opreationTypeCode selects the kind of operation applied to targetUserId for that course; the
     * reply arrives as a LikeInfo.
     */
    void sendOperation(String schoolYear, String term, String courseCode, String targetUserId, String opreationTypeCode, ResultCallback<LikeInfo> callback);

    void deleteComment(String commentId, ResultCallback<String> callback);

    void getCourseInfo(String schoolYear, String term, String courseCode, ResultCallback<ScoreDetail> callback);

}
