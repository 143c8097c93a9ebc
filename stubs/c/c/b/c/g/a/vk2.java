// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.content.Context;

/** Turns a request into its service form. */
public class vk2 {
    public static co2 a(Context context, co2 request) {
        return request;
    }
}
