// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

/** Initialization status holder. */
public class ko2 {
    public ko2(jo2 settings) {
    }
}
