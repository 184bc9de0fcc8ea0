/*
 * Defines a one-method Binder contract that returns a Map for an int type code, with the same
 * proxy and stub pattern. The proxy writes the token and the int, transacts with code 1, checks
 * for a remote exception and reads the reply with readHashMap. The stub checks the token, calls
 * getDetail with the int and writes the returned map with writeMap. The descriptor and code must
 * match on both sides.
 */
package com.platform.usercenter.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IPhoneManagerService extends IInterface {
    Map getDetail(int objType) throws RemoteException;

    public static abstract class Stub extends Binder implements IPhoneManagerService {
        private static final String DESCRIPTOR = "com.oppo.usercenter.open.phonemanager.aidl.IPhoneManagerService";
        static final int TRANSACTION_getDetail = 1;

        private static class PhoneManagerProxy implements IPhoneManagerService {
            private IBinder remote;

            PhoneManagerProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public Map getDetail(int objType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(objType);
                    this.remote.transact(Stub.TRANSACTION_getDetail, _data, _reply, 0);
                    _reply.readException();
                    // The class loader given to readHashMap is used to unmarshal the map's
                    // entries; the reply always comes back as a HashMap.
                    return _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPhoneManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process callers get the implementation directly and skip parceling; others get
            // a fresh proxy around the binder.
            if (iin == null || !(iin instanceof IPhoneManagerService)) {
                return new PhoneManagerProxy(obj);
            }
            return (IPhoneManagerService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getDetail:
                    data.enforceInterface(DESCRIPTOR);
                    Map _result = getDetail(data.readInt());
                    reply.writeNoException();
                    // The map is written after the no-exception marker, in the layout the proxy
                    // reads back.
                    reply.writeMap(_result);
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
