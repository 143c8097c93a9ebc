// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a;

/** A failed ad load. */
public class m {
}
