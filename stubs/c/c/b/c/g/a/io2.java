// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.content.Context;

/** Initialization callback. */
public class io2 {
    public io2(jo2 settings, Context context) {
    }
}
