/*
 * Implements AddExamApi. It builds the editExamList URL with an ExamApiConfig and sends it through
 * the inherited sendRequest, which passes the results to the callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.ExamApiConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class AddExamRequest extends BaseNetRequest implements AddExamApi {

    private ExamApiConfig config;

    public AddExamRequest() {
        config = new ExamApiConfig();
    }

    @Override
    public void getAddExamList(String BH, ListCallback<AddExamEntity> entitiesCallback) {
        NetRequest request = RequestFactory.create(config.buildUrl("editExamList"));
        // The BH argument is sent as the kslx parameter on the request object, not in a JSON body.
        request.params.put("kslx", BH);
        sendRequest(request, entitiesCallback);
    }
}
