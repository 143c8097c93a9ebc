// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.e;

/** Wraps an object for a service call. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
