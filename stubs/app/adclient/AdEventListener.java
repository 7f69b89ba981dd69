// Stand-in for an internal Google Mobile Ads SDK ad listener (not served).
package app.adclient;

import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
