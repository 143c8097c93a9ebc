// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a;

import android.content.Context;

/** Ad size. */
public class f_2 {
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
