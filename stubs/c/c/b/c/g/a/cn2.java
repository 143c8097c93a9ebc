// Stand-in for the mobile ads SDK (obfuscated name kept): no ad network is reached here.
package c.c.b.c.g.a;

import android.os.RemoteException;

/** The local ads service: none of its calls reach anything remote. */
public class cn2 {
    public void p1(jo2.a_2 listener) throws RemoteException {
    }

    public void H2(db adapters) throws RemoteException {
    }

    public void y0() throws RemoteException {
    }

    public void E6(String appId, c.c.b.c.e.b_2<io2> callback) throws RemoteException {
    }

    public void J2(co2 request, rk2<?> callback) throws RemoteException {
    }
}
