/*
 * Contract for sending a praise or a cancel-praise for a broder/phb pair, with the outcome
 * delivered as TypeInfo to the given callback; PraiseRequest implements it and BreakfastPresenter
 * calls it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.praise;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;

public interface PraiseApi {

        void praise(String broder,String phb,ResultCallback<TypeInfo> mLoadCallback);

        void cancelPraise(String broder,String phb,ResultCallback<TypeInfo> mLoadCallback);
}
