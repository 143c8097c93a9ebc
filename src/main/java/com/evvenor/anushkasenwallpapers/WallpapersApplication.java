/*
 * Holds the process-wide state the activities share: the image list, the back-press ad counter and
 * the ad unit ids. On start it sets up OneSignal with a package-name tag, reads the ad unit ids
 * from resources, and registers a screen-state receiver that feeds the shared ForegroundTracker.
 */
package com.evvenor.anushkasenwallpapers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.lifecycle.ForegroundStateListener;
import app.lifecycle.ForegroundTracker;

import com.onesignal.OneSignal;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WallpapersApplication extends Application {
    /**
     * An untyped list that the activities index by pager position and cast to Bitmap; it is not
     * filled here.
     */
    public List<Object> images;
    /**
     * Left null here. MenuActivity sets it to 1, and FullsceenActivity increments and resets it.
     */
    public Integer adCounter;
    public String bannerId;
    public String interstitialId;

    
    @Override
    public void onCreate() {
        super.onCreate();

        // The first argument sets verbose logcat output; the second turns off on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        JSONObject extraMetadata = new JSONObject();
        try {
            extraMetadata.put("packagename", getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OneSignal.sendTags(extraMetadata);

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
                // Passes true for screen off and false for user present, the only two actions the
                // filter admits.
                ForegroundTracker.updateState(ForegroundTracker.instance, Intent.ACTION_SCREEN_OFF.equals(intent.getAction()));
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(tracker.receiver, filter);
        // Marks on the shared tracker that its receiver is now registered.
        tracker.registered = true;

    }


}
