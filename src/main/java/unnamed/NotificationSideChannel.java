/*
 * Binder interface for a side channel that posts a notification for a package, built in the AIDL
 * Stub and Proxy pattern. asInterface returns the local implementation when the binder is in the
 * same process, and a Proxy otherwise. The Proxy writes the interface token, package name, id, tag
 * and a presence-flagged Notification into a Parcel and sends it as transaction 1 without reading
 * any reply.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public static class ParcelableUtils {
        // Writes a presence flag, then the object itself when present.
        public static <T extends Parcelable> void write(Parcel dest, T parcelableObj, int flags) {
            if (parcelableObj != null) {
                // A receiver reads this int first and unparcels the object only on 1, so a null
                // notification costs a single int.
                dest.writeInt(1);
                parcelableObj.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        }

        public static void writeParcelable(Parcel dest, Parcelable parcelableObj, int flags) {
            write(dest, parcelableObj, flags);
        }
    }

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            // The descriptor must equal the token the proxy writes; a local object found under it
            // is called directly, with no parceling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (queryLocalInterface != null && (queryLocalInterface instanceof NotificationSideChannel)) {
                return (NotificationSideChannel) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements NotificationSideChannel {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    obtain.writeString(packageName);
                    obtain.writeInt(id);
                    obtain.writeString(tag);
                    NotificationSideChannel.ParcelableUtils.writeParcelable(obtain, notification, 0);
                    // Code 1 selects notify; flag 1 is IBinder.FLAG_ONEWAY, so transact returns
                    // without waiting and the reply parcel is null.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    obtain.recycle();
                }
            }
        }
    }
}
