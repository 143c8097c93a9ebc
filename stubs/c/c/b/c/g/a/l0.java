// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.content.Context;

/** Flags. */
public class l0 {
    public static final b0<Boolean> a3 = new b0<>(false);

    public static void a(Context context) {
    }
}
