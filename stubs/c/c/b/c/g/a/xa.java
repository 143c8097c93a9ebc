// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.content.Context;

/** Mediation setup, made once. */
public class xa {
    public static xa b;

    public void a(Context context, String appId) {
    }
}
