/*
 * Resolves the link for a window key. The constructor initialises the shared application context
 * and empty parameter objects. build takes the link ParamStoreImpl stores for the key and turns it
 * into an encoded URI, either directly or through a deep link key found in MetaData, then checks
 * the key.
 */
package cn.veltelio;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.veltelio.common.UriBuilder;
import cn.veltelio.common.config.MetaDataStore;
import cn.veltelio.common.model.DeepLink;
import cn.veltelio.common.model.MetaData;

import org.json.JSONObject;

public class LinkBuilder {

    Context context;

    JSONObject params;

    String link;

    JSONObject extras;

    String windowKey;

    View.OnClickListener listener;

    JSONObject deepLinkParams;

    public LinkBuilder(Context context, String windowKey) {
        this.context = context;
        AppContext.init(context);
        this.windowKey = windowKey;
        params = new JSONObject();
        extras = new JSONObject();
        link = "";
        deepLinkParams = new JSONObject();
    }

    /**
     * A null listener keeps the previous one, so this setter never clears it.
     */
    public LinkBuilder setListener(View.OnClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        return this;
    }

    public LinkBuilder build() {

        if (!TextUtils.isEmpty(ParamStoreImpl.getInstance(context).getLink(windowKey))) {
            link = ParamStoreImpl.getInstance(context).getLink(windowKey);
        }

        if (!TextUtils.isEmpty(link)) {
            // Links containing "://" are treated as URIs. The string returned by UriBuilder.build
            // is encoded as a whole, so for example ':' becomes %3A and '/' becomes %2F.
            if (link.contains("://")) {
                link = Uri.encode(UriBuilder.build(link, deepLinkParams, 1));
            } else {
                // not a uri: resolve the link as a deep link key from the meta data
                MetaData metaData = MetaDataStore.getMetaData();
                if (metaData != null) {
                    for (DeepLink deepLink : metaData.getDeepLinkConfig().getDeepLinks()) {

                        // The first deep link with an equal key wins; with no match, or no
                        // MetaData, link keeps the raw key unencoded.
                        if (link.equals(deepLink.key)) {
                            link = Uri.encode(UriBuilder.build(deepLink.uri, deepLinkParams, 1));
                            break;
                        }
                    }
                }
            }
        }

        // This runs after getLink has already been called with windowKey, so a null or empty key
        // throws only at the end.
        if (TextUtils.isEmpty(windowKey)) {
            throw new IllegalArgumentException("windowKey, parent and listener must not be null");
        }


        return this;
    }
}
