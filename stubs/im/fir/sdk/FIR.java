// Stand-in for the fir.im crash-reporting SDK (im.fir.sdk), which no registry serves.
// Nothing is uploaded: init remembers the context and custom values are kept in memory.
package im.fir.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FIR {

    private static Context appContext;
    private static final Map<String, String> customValues = new HashMap<>();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void addCustomizeValue(String key, String value) {
        synchronized (customValues) {
            customValues.put(key, value);
        }
    }
}
