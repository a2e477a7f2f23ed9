/*
 * Presenter for the add-course screen: it sends list, add and delete requests through a
 * CourseListRequest and reports each result to a CourseView. loadCourseList turns the response
 * into the CourseGroup objects that CourseExpandableAdapter displays. The adapter's button calls
 * addCourse and deleteCourse after showing a loading dialog, and each request's onFinish hides
 * that dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseGroup;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseListApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseListRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddCoursePresenter {

    private CourseView view;
    private CourseListApi api;

    public AddCoursePresenter(CourseView view) {
        this.view = view;
        api = new CourseListRequest();
    }

    /**
     * 加载课程列表
     */
    public void loadCourseList(String condition, CourseFilter courseCategory, int index) {
        // condition, filter and index go to the request unchanged. A failure goes to showTermData
        // with the server's code and message.
        api.getCourseList(condition, courseCategory, index, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // Empty or null data passes null to showCourseList. The parsing branch below
                // always passes a list, which may be empty.
                if (TextUtils.isEmpty(data)) {
                    // 没有课程列表
                    view.showCourseList(null);
                } else {
                    // 有课程列表
                    List<CourseGroup> groups = new ArrayList<>();
                    try {
                        // Expected shape: a JSON array of objects, each with one key (the group
                        // title) mapped to an array of course objects. For example,
                        // [{"A":[{...},{...}]}] makes one group titled A with two courses.
                        List<Map> datas = JsonUtil.parseList(data);
                        for (Map map : datas) {
                            CourseGroup group = new CourseGroup();
                            List<CourseDetailEntity> courses = new ArrayList<>();
                            // Only the first key of each object is used. An empty object throws
                            // here, and the outer catch ends the loop, keeping the groups built so
                            // far.
                            String title = (String) map.keySet().toArray()[0];
                            // An error inside one group's array is caught here, so that group is
                            // still added with the courses parsed before the error.
                            try {
                                JSONArray subData = (JSONArray) map.get(title);
                                List<Map<String, Object>> subDatas = JsonUtil.parseList(subData);
                                for (Map<String, Object> detail : subDatas) {
                                    CourseDetailEntity course = new CourseDetailEntity();
                                    course.setSkdd(JsonUtil.getString(detail, "skdd"));
                                    course.setQsjsz(JsonUtil.getString(detail, "qsjsz"));
                                    course.setXn(JsonUtil.getString(detail, "xn"));
                                    // bz equal to "0" marks the course as already added; any other
                                    // value leaves it addable.
                                    course.setIsAdded("0".equals(JsonUtil.getString(detail, "bz")));
                                    course.setDsz(JsonUtil.getString(detail, "dsz"));
                                    course.setXqj(JsonUtil.getString(detail, "xqj"));
                                    course.setGh(JsonUtil.getString(detail, "gh"));
                                    course.setSkls(JsonUtil.getString(detail, "skls"));
                                    course.setXq(JsonUtil.getString(detail, "xq"));
                                    course.setKcmc(JsonUtil.getString(detail, "kcmc"));
                                    course.setKcdm(JsonUtil.getString(detail, "kcdm"));
                                    course.setCourseId(JsonUtil.getString(detail, "courseid"));
                                    course.setDjj(JsonUtil.getString(detail, "djj"));
                                    course.setKcxz(JsonUtil.getString(detail, "kcxz"));
                                    course.setKcfl(JsonUtil.getString(detail, "kcfl"));
                                    course.setXf(JsonUtil.getString(detail, "xf"));
                                    course.setRxnf(JsonUtil.getString(detail, "rxnf"));
                                    courses.add(course);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            group.setTitle(title);
                            group.setCourses(courses);
                            groups.add(group);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached even after a parse error, so the view receives whatever groups were
                    // built, possibly none.
                    view.showCourseList(groups);
                }
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showTermData(code, msg);
            }
        });
    }

    /**
     * 添加课程
     */
    public void addCourse(final CourseDetailEntity courseDetailEntity, final boolean isNotify) {
        // Only the course id and isNotify go to the server; the entity itself is handed back to
        // the view on success.
        api.addPersonalCourse(courseDetailEntity.getCourseId(), isNotify, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // The code passed to showCourseDetailAt works like this: empty or non-digit data
                // keeps 1, and digits are parsed, so "2" gives 2. Digits too large for an int,
                // such as "99999999999", throw and give 0.
                int errorCode = 1;
                if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
                    try {
                        errorCode = Integer.valueOf(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCode = 0;
                    }
                }
                view.showCourseDetailAt(courseDetailEntity, errorCode);
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                // A failure only shows the message; this presenter never changes the course's
                // added flag.
                view.showMessage(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }

    /**
     * 删除课程
     */
    public void deleteCourse(final CourseDetailEntity courseDetailEntity, final boolean isNotify) {
        api.deletePersonalCourse(courseDetailEntity.getCourseId(), isNotify, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String code, String msg, String hint, String data, Object tag) {
                // Only data exactly equal to "1" counts as deleted. Anything else, including null,
                // shows the fixed network warning even though the request itself succeeded.
                if (data != null && data.equals("1")) {
                    view.showCourseDetail(courseDetailEntity);
                } else {
                    view.showWarning("连接不到网络，请稍后重试");
                }
            }

            @Override
            public void onFailure(String code, String msg, String hint, Object tag) {
                view.showWarning(msg);
            }

            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }
        });
    }
}
