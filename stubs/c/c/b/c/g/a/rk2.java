// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

/** Pairs a load callback with its loader. */
public class rk2<T> {
    public rk2(Object callback, T loader) {
    }
}
