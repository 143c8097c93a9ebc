/*
 * Overrides u of c_2 to make the FullsceenActivity's startAppBanner visible; the m argument is not
 * read, so repeated calls have the same effect.
 */
package app.ads;

import android.view.View;

import c.c.b.c.a.c_2;
import c.c.b.c.a.m;

import com.evvenor.anushkasenwallpapers.FullsceenActivity;

public class FullscreenAdListener extends c_2 {
    public final FullsceenActivity activity;

    public FullscreenAdListener(FullsceenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(m error) {
        activity.startAppBanner.setVisibility(View.VISIBLE);
    }
}
