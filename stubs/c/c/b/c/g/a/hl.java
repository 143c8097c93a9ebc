// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.os.Handler;
import android.os.Looper;

/** The main-looper handler. */
public class hl {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
