package com.evvenor.anushkasenwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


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
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        WallpapersApplication app = (WallpapersApplication) RuntimeEnvironment.getApplication();
        assertNotNull(menu.findViewById(android.R.id.content));
        assertEquals(app.getString(R.string.banner_id), app.bannerId);
        assertEquals(app.getString(R.string.interstitial_id), app.interstitialId);
        assertEquals(Integer.valueOf(1), app.adCounter);
    }
}
