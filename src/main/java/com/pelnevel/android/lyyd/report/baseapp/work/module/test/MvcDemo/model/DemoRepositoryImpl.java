/*
 * Empty repository implementation that inherits request sending from BaseNetRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;

public class DemoRepositoryImpl extends BaseNetRequest implements DemoRepository {

    /**
     * Each instance creates its own CircleConfig when constructed.
     */
    private CircleConfig socialApi = new CircleConfig() ;
}
