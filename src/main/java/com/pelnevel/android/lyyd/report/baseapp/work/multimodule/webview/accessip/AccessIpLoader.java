/*
 * Fetches a list of JsInterFaceAccessIPEntity records through JsAccessIpModel and saves it with
 * JsAccessIpSp. loadAccessIps passes an anonymous ListCallback to the model, and only its success
 * branch does any work.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.accessip;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.JsAccessIpSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.model.JsAccessIpModel;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.model.JsAccessIpModelImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity.JsInterFaceAccessIPEntity;

import java.util.ArrayList;

/**
 * 访问地址加载类
 */
public class AccessIpLoader {

    public AccessIpLoader(){
    }

    /**
     * Each loader builds its own model instance, so loaders share no request state.
     */
    private JsAccessIpModel requester = new JsAccessIpModelImpl();

    public void loadAccessIps(){
        requester.getJsInterfaceAccessIps(new ListCallback<JsInterFaceAccessIPEntity>(JsInterFaceAccessIPEntity.class) {
            @Override
            public void onSuccess(String message, String code, String info, ArrayList<JsInterFaceAccessIPEntity> accessIPEntityArrayList, Object obj) {
                // A null list is skipped, which leaves the saved value untouched.
                if(null != accessIPEntityArrayList) {
                    JsAccessIpSp.updateLastJsInterfaceAccessIp(accessIPEntityArrayList);
                }
            }

            // Failures are ignored, and nothing is retried or reported, so the app keeps whatever
            // list was stored before.
            @Override
            public void onFailure(String message, String code, String info, Object obj) {
                
            }

            @Override
            public void onFinish(Object obj) {
                
            }
        });
    }

}
