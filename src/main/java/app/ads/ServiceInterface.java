package app.ads;

import android.os.IInterface;

import payload.ParcelablePayload;
import wrapper.ObjectWrapper;

/**
 * Each method maps to one transaction code in ServiceProxy, so keep the two in step.
 */
public interface ServiceInterface extends IInterface {
   void notifyShown(ObjectWrapper objectWrapper);

   boolean queryFlag(ObjectWrapper objectWrapper, String first, String second);

   boolean checkPermission(ObjectWrapper objectWrapper, ParcelablePayload parcelablePayload);
}
