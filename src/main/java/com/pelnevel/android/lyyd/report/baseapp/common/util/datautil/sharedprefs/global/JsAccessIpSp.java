/*
 * Builds and caches an ordered list of candidate access addresses for the JS interface.
 * updateLastJsInterfaceAccessIp serialises a list of entities to JSON under "jSInterfaceAccessIP"
 * in "global_sp_name". loadJsInterfaceAccessIp parses that JSON back and puts the server URL, the
 * school URL and three fixed addresses ahead of the stored URLs. getAccessIpList loads that list
 * once into the static cachedAccessIps and returns the same list object on every later call.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity.JsInterFaceAccessIPEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;

public class JsAccessIpSp extends SharedPrefsCacheBase {
    /**
     * Null until the first getAccessIpList call, after which it holds the loaded list;
     * updateLastJsInterfaceAccessIp writes only to preferences and leaves this field as it is, so
     * getAccessIpList shows stored changes only after the field is null again.
     */
    public static ArrayList<String> cachedAccessIps;
    /**
     * Monitor for the lazy load in getAccessIpList, separate from the class monitor that the two
     * synchronized static methods take.
     */
    private static final Object lock = new Object();

    /**
     * 更新最后一次获取的JS接口的访问ip
     */
    public static synchronized void updateLastJsInterfaceAccessIp(ArrayList<JsInterFaceAccessIPEntity> lastJSInterfaceAccessIP) {
        // A null list is logged and leaves the stored JSON as it was instead of overwriting it.
        if (lastJSInterfaceAccessIP == null) {
            LogUtil.d(JsAccessIpSp.class, "method updateLastJSInterfaceAccessIP()："+"jSInterfaceAccessIP = null.");
            return;
        }
        getEditor("global_sp_name")
                .putString("jSInterfaceAccessIP", JsonUtil.toJson(lastJSInterfaceAccessIP))
                .commit();
    }

    /**
     * 获取可能的JS接口的访问ip，顺序为：服务器地址、学校地址、固定IP、缓存的IP
     */
    private static synchronized ArrayList<String> loadJsInterfaceAccessIp() {
        String json_jSInterfaceAccessIP = getPreferences("global_sp_name").getString("jSInterfaceAccessIP", "");
        ArrayList<JsInterFaceAccessIPEntity> jSInterfaceAccessIP = new ArrayList<JsInterFaceAccessIPEntity>();
        // If parsing throws, the empty list created above stays in place, so only the five leading
        // entries are returned.
        try {
            jSInterfaceAccessIP = (ArrayList<JsInterFaceAccessIPEntity>) JsonUtil.parseList(json_jSInterfaceAccessIP, JsInterFaceAccessIPEntity.class);
        } catch (Exception e) {
            String msg = e.toString();
            LogUtil.d(JsAccessIpSp.class, "method getJSInterfaceAccessIP()："+msg);
        }

        // The result order is server URL, school URL, the three fixed addresses, then each stored
        // URL, so the list always has at least five entries.
        ArrayList<String> jSInterfaceAccessIPs = new ArrayList<String>();
        // A null URL becomes an empty string so positions stay fixed; for example, with no school
        // URL index 1 still exists and holds "".
        jSInterfaceAccessIPs.add(
                ServerConfig.getServerUrl()==null?"":ServerConfig.getServerUrl()
        );
        jSInterfaceAccessIPs.add(
                ServerConfig.getSchoolUrl()==null?"":ServerConfig.getSchoolUrl()
        );
        jSInterfaceAccessIPs.add("192.168.151.85");
        jSInterfaceAccessIPs.add(
                "192.168.110.145"
        );
        jSInterfaceAccessIPs.add("192.168.110.119");

        // Stored entries are appended in their saved order, and a null URL on an entry is added as
        // "" rather than skipped, so two stored entries give seven items.
        for (int index = 0; index < jSInterfaceAccessIP.size(); index++) {
            jSInterfaceAccessIPs.add(
                    jSInterfaceAccessIP.get(index).getUrl()==null?"":jSInterfaceAccessIP.get(index).getUrl()
            );
        }
        return jSInterfaceAccessIPs;
    }

    public static ArrayList<String> getAccessIpList() {
        // Double-checked: the outer test avoids locking once the list is loaded, and the inner
        // test stops a thread that waited on lock from loading a second time.
        if (cachedAccessIps == null) {
            synchronized (lock) {
                if (cachedAccessIps == null) {
                    cachedAccessIps = loadJsInterfaceAccessIp();
                }
            }
        }
        return cachedAccessIps;
    }
}
