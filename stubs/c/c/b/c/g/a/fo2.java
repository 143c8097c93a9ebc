// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

/** Ad request builder; d holds the test device ids. */
public class fo2 {
    public final List<String> d = new ArrayList<>();
}
