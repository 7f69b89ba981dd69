/*
 * Declares three binder calls on a remote service, one notification and two yes/no queries, each
 * taking a wrapped object first.
 */
package app.ads;

import android.os.IInterface;

import payload.ParcelablePayload;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ServiceInterface extends IInterface {
   void notifyShown(IObjectWrapper objectWrapper);

   boolean queryFlag(IObjectWrapper objectWrapper, String first, String second);

   boolean checkPermission(IObjectWrapper objectWrapper, ParcelablePayload parcelablePayload);
}
