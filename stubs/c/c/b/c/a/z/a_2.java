// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a.z;

import android.app.Activity;

/** Interstitial ad. The stand-in loader never delivers one. */
public abstract class a_2 {
    public abstract void a(Activity activity);
}
