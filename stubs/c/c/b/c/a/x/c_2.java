// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.a.x;

/** Initialization listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
