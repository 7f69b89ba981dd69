// Stand-in for the internals of com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not
// served): the context and the loader service that a load request goes to. Nothing is loaded.
package ads;

import android.content.Context;
import android.os.RemoteException;

public class AdLoadRequester {
    public Context context;
    public Service service;

    public interface Service {
        void loadAd(Object requestParcel) throws RemoteException;
    }
}
