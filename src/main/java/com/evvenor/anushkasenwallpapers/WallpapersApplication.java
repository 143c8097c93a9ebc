package com.evvenor.anushkasenwallpapers;

import android.app.Application;

import c.h.e3;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide state shared by all activities: images indexed by pager position, the back-press ad
 * counter, and the ad unit ids.
 */
public class WallpapersApplication extends Application {
    /**
     * Entries are cast to Bitmap by position in every screen that reads them.
     */
    public List<Object> images;
    public Integer adCounter;
    public String bannerId;
    public String interstitialId;

    
    @Override
    public void onCreate() {
        super.onCreate();

        e3.S(e3.r.VERBOSE, e3.r.NONE);

        e3.A(this);

        e3.Q("YOUR_ONESIGNAL_APP_ID");

        JSONObject extraMetadata = new JSONObject();
        try {
            extraMetadata.put("packagename", getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        e3.O(extraMetadata);

        // The ids are read once here. Every activity takes them from this object.
        bannerId = getString(R.string.banner_id);
        interstitialId = getString(R.string.interstitial_id);
        getString(R.string.native_id);

    }


}
