/*
 * Overrides u of c_2 so that every call makes SetAsActivity's startAppBanner visible; the m
 * argument passed in is never read.
 */
package app.ads;

import android.view.View;

import c.c.b.c.a.c_2;
import c.c.b.c.a.m;

import com.evvenor.anushkasenwallpapers.SetAsActivity;

public class SetAsAdListener extends c_2 {
    public final SetAsActivity activity;

    public SetAsAdListener(SetAsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(m error) {
        activity.startAppBanner.setVisibility(View.VISIBLE);
    }
}
