// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a;

/** Ad listener. */
public abstract class c_2 {
    public void u(m error) {
    }
}
