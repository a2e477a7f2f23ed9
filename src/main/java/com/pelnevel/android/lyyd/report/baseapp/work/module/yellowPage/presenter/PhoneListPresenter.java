/*
 * Connects a PhoneListView to the yellow page API: each public method starts one request through
 * YellowPageApiImpl and forwards the outcome to the matching view method. Success delivers the
 * parsed list. Failure delivers null, so the view has to treat null as a failed load rather than
 * an empty one. Nothing is cached and onFinish does nothing, so each repeated call simply issues a
 * new request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.api.YellowPageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.api.YellowPageApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback.PhoneListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话列表的Presenter
 */
public class PhoneListPresenter {
	private PhoneListView view;
	private YellowPageApi model;

	public PhoneListPresenter(PhoneListView view) {
		this.view = view;
		// The model is created here and cannot be replaced, so each presenter owns its own API
		// instance.
		model = new YellowPageApiImpl();
	}

	/**
	 * 加载常用电话
	 */
	public void loadCommonPhones(){
		model.getCommonPhones(new ListCallback<CommonPhone>(CommonPhone.class){

			@Override
			public void onFailure(String requestUrl, String operationName, String errorMsg, Object requestParams) {
				view.showCommonPhones(null);
			}

			@Override
			public void onSuccess(String requestUrl, String operationName, String operationDesc, ArrayList<CommonPhone> lists, Object requestParams) {
				view.showCommonPhones(lists);
			}

			@Override
			public void onFinish(Object requestParams) {

			}
		});
	}

	/**
	 * 加载所有部门
	 */
	public void loadDepartments(){
		model.getDepartments(new ListCallback<Department>(Department.class) {
			@Override
			public void onFailure(String requestUrl, String operationName, String errorMsg, Object requestParams) {
				view.showDepartments(null);
			}

			@Override
			public void onSuccess(String requestUrl, String operationName, String operationDesc, ArrayList<Department> lists, Object requestParams) {
				view.showDepartments(lists);
			}

			@Override
			public void onFinish(Object requestParams) {

			}
		});
	}

	/**
	 * 搜索部门下面的电话
	 */
	public void searchPhones(String id, final int group){
		// group is captured unchanged and handed back with the result, so the view can place the
		// phones under the group that asked for them.
		model.getPhones(id, new ListCallback<Phone>(Phone.class) {
			@Override
			public void onFailure(String requestUrl, String operationName, String errorMsg, Object requestParams) {
				// The group is passed on failure too, so the view receives the same position as it
				// would on success.
				view.showDepartmentPhones((List<Phone>)null, group);
			}

			@Override
			public void onSuccess(String requestUrl, String operationName, String operationDesc, ArrayList<Phone> lists, Object requestParams) {
				view.showDepartmentPhones(lists, group);
			}

			@Override
			public void onFinish(Object requestParams) {

			}
		});
	}
}
