// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

/** A flag with its value. */
public class b0<T> {
    public final T a;

    public b0(T a) {
        this.a = a;
    }
}
