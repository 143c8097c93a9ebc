// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a;

/** Ad request and its builder. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
