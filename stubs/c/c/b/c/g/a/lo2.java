// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import c.c.b.c.a.x.b_2;
import c.c.b.c.a.x.c_2;

/** Calls an initialization listener with a status. */
public class lo2 implements Runnable {
    public final jo2 settings;
    public final c_2 listener;

    public lo2(jo2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new b_2());
    }
}
