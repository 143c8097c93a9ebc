// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

/** Holds the flag reader. */
public class tl2 {
    public static final tl2 j = new tl2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(b0<T> flag) {
            return flag.a;
        }
    }
}
