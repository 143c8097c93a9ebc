// Stand-in for the StartApp ads SDK: an ad that is asked for is only logged.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }

    /**
     * The StartApp SDK's showAd displays an ad; here it only logs the caller's class name.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd " + context.getClass().getSimpleName());
    }
}
