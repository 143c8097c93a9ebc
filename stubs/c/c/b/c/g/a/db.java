// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

/** Mediation adapters. */
public class db {
}
