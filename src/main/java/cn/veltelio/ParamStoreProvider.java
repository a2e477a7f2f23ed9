/*
 * Returns ParamStoreImpl.getInstance(context) through the ParamStore interface, hiding the
 * implementation type from callers.
 */
package cn.veltelio;

import android.content.Context;

public class ParamStoreProvider {

    /**
     * @return paramStore
     */
    public static ParamStore getParamStore(Context context) {
        return ParamStoreImpl.getInstance(context);
    }
}
