// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.content.Context;

/** Interstitial loader; its service never delivers an ad. */
public class l8 {
    public final cn2 b = new cn2();

    public l8(Context context, String adUnitId) {
    }
}
