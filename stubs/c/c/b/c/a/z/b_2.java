// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a.z;

/** Interstitial load callback. */
public abstract class b_2 {
}
