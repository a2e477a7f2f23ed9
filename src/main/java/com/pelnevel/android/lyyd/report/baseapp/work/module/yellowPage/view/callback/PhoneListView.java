/*
 * Callbacks that hand the directory screen its common phones, its department list and one
 * department's phones. The group argument is the index sent with the request, so results land in
 * that group.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface PhoneListView extends BaseView {
	void showCommonPhones(List<CommonPhone> commonPhones);
	void showDepartments(List<Department> departments);
	void showDepartmentPhones(List<Phone> phones, int group);
}
