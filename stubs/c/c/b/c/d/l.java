// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.d;

import android.util.Log;

/** The SDK's logger. */
public class l {
    public static void X1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void S1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void b2(String message) {
        Log.i("Ads", message);
    }
}
