/*
 * Stand-in for the data-migration SDK's binder interface com.heytap.datashared.IDataShared (a maker SDK
 * that no registry serves). AIDL-style contract with the members the app calls.
 */
package com.heytap.datashared;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDataShared extends IInterface {
    boolean isFileExists(String packageName, String path) throws RemoteException;

    Uri getFilePath(String packageName, String path) throws RemoteException;

    void setDebug(String packageName, boolean debug) throws RemoteException;

    abstract class Stub extends Binder implements IDataShared {
        private static final String DESCRIPTOR = "com.heytap.datashared.IDataShared";
        static final int TRANSACTION_isFileExists = 1;
        static final int TRANSACTION_getFilePath = 2;
        static final int TRANSACTION_setDebug = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataShared asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDataShared) {
                return (IDataShared) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_isFileExists:
                    data.enforceInterface(DESCRIPTOR);
                    boolean exists = isFileExists(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(exists ? 1 : 0);
                    return true;
                case TRANSACTION_getFilePath:
                    data.enforceInterface(DESCRIPTOR);
                    Uri uri = getFilePath(data.readString(), data.readString());
                    reply.writeNoException();
                    Uri.writeToParcel(reply, uri);
                    return true;
                case TRANSACTION_setDebug:
                    data.enforceInterface(DESCRIPTOR);
                    setDebug(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDataShared {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isFileExists(String packageName, String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(path);
                    remote.transact(TRANSACTION_isFileExists, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Uri getFilePath(String packageName, String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(path);
                    remote.transact(TRANSACTION_getFilePath, data, reply, 0);
                    reply.readException();
                    return Uri.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDebug(String packageName, boolean debug) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(debug ? 1 : 0);
                    remote.transact(TRANSACTION_setDebug, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
