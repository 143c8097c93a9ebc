/*
 * Robolectric test that launches the launcher activity and then checks the shared state the app's
 * start left behind. It reads the application's ad-id fields and counter, the StartApp SDK's
 * static app id and splash flag, and the ads settings singleton's service and status fields. These
 * values are static or application-scoped, so the checks hold only after the Application has been
 * set up and the activity created.
 */
package com.evvenor.anushkasenwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import c.c.b.c.g.a.jo2;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's Application, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStarts() {
        // setupActivity drives MenuActivity through create, start and resume, so anything its
        // onCreate sets up has already run when the assertions start.
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        WallpapersApplication app = (WallpapersApplication) RuntimeEnvironment.getApplication();
        assertNotNull(menu.findViewById(android.R.id.content));
        // The expected values come from string resources rather than literals, so changing an ad
        // id in resources does not break the test.
        assertEquals(app.getString(R.string.banner_id), app.bannerId);
        assertEquals(app.getString(R.string.interstitial_id), app.interstitialId);
        assertEquals(Integer.valueOf(1), app.adCounter);
        // appId is a static set only by StartAppSDK.init, and splashDisabled only by
        // disableSplash, so these two checks show that start-up called both.
        assertEquals(app.getString(R.string.startapp_id), StartAppSDK.appId);
        assertTrue(StartAppAd.splashDisabled);
        // The ads init block ran to its end: the settings object holds its service and status.
        assertNotNull(jo2.e().c_4);
        assertNotNull(jo2.e().h);
    }
}
