/*
 * Client-side ServiceInterface that packs each call's arguments into a Parcel in a fixed order and
 * sends it under its own code. notifyShown uses 2 and reads no reply. queryFlag uses 1 and
 * checkPermission uses 3, and each turns the single int in its reply into a boolean.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.N5;
import com.google.android.gms.internal.ads.P5;

import payload.ParcelablePayload;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceProxy extends N5 implements ServiceInterface {
   @Override
   public final void notifyShown(IObjectWrapper objectWrapper) {
      Parcel data = o1();
      P5.e(data, objectWrapper);
      I1(2, data);
   }

   @Override
   public final boolean queryFlag(IObjectWrapper objectWrapper, String first, String second) {
      Parcel data = o1();
      P5.e(data, objectWrapper);
      // The strings are written after the wrapped object, and the receiving side must read them in
      // this same order.
      data.writeString(first);
      data.writeString(second);
      Parcel reply = E1(1, data);
      // A non-zero int is true; the reply is recycled only after it has been read.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }

   @Override
   public final boolean checkPermission(IObjectWrapper objectWrapper, ParcelablePayload parcelablePayload) {
      Parcel data = o1();
      P5.e(data, objectWrapper);
      P5.c(data, parcelablePayload);
      data = E1(3, data);
      // The reply replaces the request in the same variable, and its first int gives the result.
      boolean result = data.readInt() != 0;
      data.recycle();
      return result;
   }

   public ServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
