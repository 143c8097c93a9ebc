// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The shared ads settings object. */
public class jo2 {

    public static jo2 instance;

    public final List<c.c.b.c.a.x.c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public cn2 c_4;
    public final Object g = new Object();
    public ko2 h;

    public static synchronized jo2 e() {
        if (instance == null) {
            instance = new jo2();
        }
        return instance;
    }

    public void a() {
    }

    public String b() {
        return "local";
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new cn2();
        }
    }

    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
