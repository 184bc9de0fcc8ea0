/*
 * Defines a one-method binder contract and its Stub and Proxy pair. A client gets an
 * IStreamRemoteAidl from asInterface. Proxy writes the interface token, method name, command id
 * and parameter map into a Parcel, and Stub.onTransact on the service side reads them back in the
 * same order and calls execute. The string result travels back in the reply parcel after an
 * exception marker.
 */
package com.heytap.statistics.upload.stream;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface of UploadService (written as aidl would generate it): one call that runs a
 * numbered command with a map of parameters.
 */
public interface IStreamRemoteAidl extends IInterface {

    String execute(String methodName, int commandId, Map params) throws RemoteException;

    abstract class Stub extends Binder implements IStreamRemoteAidl {
        /**
         * Must be identical on both sides; enforceInterface rejects a parcel that carries a
         * different token.
         */
        private static final String DESCRIPTOR = "com.heytap.statistics.upload.stream.IStreamRemoteAidl";
        /**
         * The only transaction code; any other code falls through to Binder's default handling.
         */
        static final int TRANSACTION_execute = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface finds it within the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, else a proxy that transacts.
         */
        public static IStreamRemoteAidl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IStreamRemoteAidl) {
                return (IStreamRemoteAidl) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the standard interface query with the descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_execute) {
                data.enforceInterface(DESCRIPTOR);
                String methodName = data.readString();
                int commandId = data.readInt();
                // Rebuilds the map with this class's loader, so its values must be types that
                // writeMap can write.
                Map params = data.readHashMap(getClass().getClassLoader());
                String result = execute(methodName, commandId, params);
                // writeNoException comes before the result to match the readException that Proxy
                // calls before readString.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IStreamRemoteAidl {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String execute(String methodName, int commandId, Map params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(methodName);
                    data.writeInt(commandId);
                    data.writeMap(params);
                    // Flags 0 make the call synchronous, so it blocks until the service returns.
                    mRemote.transact(TRANSACTION_execute, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from the pool and are returned to it even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
