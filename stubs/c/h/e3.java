// Stand-in for the push notification SDK (obfuscated name kept): it keeps what it is given and sends nothing.
package c.h;

import android.content.Context;

import org.json.JSONObject;

public class e3 {

    public static r logLevel;
    public static r visualLevel;
    public static Context context;
    public static String appId;
    public static JSONObject tags;

    public static void S(r logLevel, r visualLevel) {
        e3.logLevel = logLevel;
        e3.visualLevel = visualLevel;
    }

    public static void A(Context context) {
        e3.context = context;
    }

    public static void Q(String appId) {
        e3.appId = appId;
    }

    public static void O(JSONObject tags) {
        e3.tags = tags;
    }

    public enum r {
        NONE, VERBOSE
    }
}
