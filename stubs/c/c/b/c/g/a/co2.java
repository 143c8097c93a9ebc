// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

/** Ad request. */
public class co2 {
    public co2(fo2 builder) {
    }
}
