// Stand-in for an internal Google Mobile Ads SDK remote ad listener (not served).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Zc {
    /** onAdFailedToLoad(errorCode) */
    void x(int errorCode) throws RemoteException;
}
