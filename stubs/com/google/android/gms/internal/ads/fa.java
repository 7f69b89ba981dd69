// Stand-in for an internal Google Mobile Ads SDK query-info completion callback (not served).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface fa {
    /** onComplete(results) */
    void O1(List results) throws RemoteException;
}
