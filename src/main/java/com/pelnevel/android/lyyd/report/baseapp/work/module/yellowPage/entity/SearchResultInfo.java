/*
 * Holds one search response as two lists, Phone entries in dept and CommonPhone entries in common;
 * SearchPresenter passes it whole to the view, or null when the request fails.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.util.List;

/**
 * 搜索结果的实体类
 */
public class SearchResultInfo implements IEntity {
		private List<Phone> dept;
		private List<CommonPhone> common;

		public List<Phone> getDept() {
			return dept;
		}

		public void setDept(List<Phone> dept) {
			this.dept = dept;
		}

		public List<CommonPhone> getCommon() {
			return common;
		}

		public void setCommon(List<CommonPhone> common) {
			this.common = common;
		}
}
