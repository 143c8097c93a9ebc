/*
 * Extends b_2 and only stores the FullsceenActivity it is given; it overrides nothing.
 */
package app.ads;

import c.c.b.c.a.z.b_2;

import com.evvenor.anushkasenwallpapers.FullsceenActivity;

public class FullscreenAdCallback extends b_2 {
    public final FullsceenActivity activity;

    public FullscreenAdCallback(FullsceenActivity activity) {
        this.activity = activity;
    }
}
