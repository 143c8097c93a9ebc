package com.evvenor.anushkasenwallpapers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.lifecycle.ForegroundStateListener;
import app.lifecycle.ForegroundTracker;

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

        // Screen off moves the tracker to the background, user present back to the foreground.
        ForegroundTracker tracker = ForegroundTracker.instance;
        tracker.context = this;
        tracker.listener = new ForegroundStateListener();
        tracker.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ForegroundTracker.updateState(ForegroundTracker.instance, Intent.ACTION_SCREEN_OFF.equals(intent.getAction()));
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(tracker.receiver, filter);
        tracker.registered = true;

    }


}
