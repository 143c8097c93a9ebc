// Stand-in for the StartApp ads SDK: no ad network is reached here.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static String appId;

    /**
     * The StartApp SDK's init starts its ad service; this one only records appId and ignores
     * context and returnAds.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
