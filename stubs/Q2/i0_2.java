// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the settings service interface.
package Q2;

import com.google.android.gms.internal.ads.Ec;

public interface i0_2 {
    /** Registers the initialization listener. */
    void I1(M0_2 listener) throws android.os.RemoteException;

    /** Sets the mediation adapter creator. */
    void A3(Ec adapterCreator) throws android.os.RemoteException;
}
