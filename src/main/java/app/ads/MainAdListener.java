/*
 * Overrides u of c_2 so that every call makes MainActivity's startAppBanner visible, without
 * reading the m argument.
 */
package app.ads;

import android.view.View;

import c.c.b.c.a.c_2;
import c.c.b.c.a.m;

import com.evvenor.anushkasenwallpapers.MainActivity;

public class MainAdListener extends c_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(m error) {
        activity.startAppBanner.setVisibility(View.VISIBLE);
    }
}
