/*
 * Defines a Binder IPC contract of four string-in, string-out operations, with the usual stub and
 * proxy pair that carries calls between processes. A client passes a binder to Stub.asInterface:
 * in the same process it gets the implementing object itself, otherwise a proxy. The proxy writes
 * the interface token and arguments into a Parcel, transacts with a numeric code, then reads back
 * an exception marker and a result string. On the serving side onTransact checks the token, reads
 * the arguments in the same order, calls the abstract method and writes the result. Both sides
 * must agree on the descriptor, the codes and the argument order.
 */
package com.platform.usercenter.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMessageBox extends IInterface {
    // messagebox的操作。
    String delete(String value) throws RemoteException;

    String insert(String value) throws RemoteException;

    /**
     * The int and the boolean travel as two ints after the string; the boolean is sent as 1 or 0.
     */
    String insertByVersion(String value, int valueWithVersions, boolean checkVersion) throws RemoteException;

    String update(String value) throws RemoteException;

    public static abstract class Stub extends Binder implements IMessageBox {
        /**
         * Written as the interface token by every proxy call and checked by onTransact, so both
         * processes must carry the same value or each transaction is rejected.
         */
        private static final String DESCRIPTOR = "com.oppo.usercenter.messagebox.aidl.IMessageBox";
        /**
         * Proxy and stub both key on these codes, so renumbering one breaks clients built against
         * the old numbers; note insert is 1 and delete is 3, not declaration order.
         */
        static final int TRANSACTION_delete = 3;
        static final int TRANSACTION_insert = 1;
        static final int TRANSACTION_insertByVersion = 4;
        static final int TRANSACTION_update = 2;

        /**
         * Every call obtains two parcels and recycles both in finally, so they go back to the pool
         * even when transact or readException throws.
         */
        private static class MessageBoxProxy implements IMessageBox {
            private IBinder remote;

            MessageBoxProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String insert(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IMessageBox.Stub.DESCRIPTOR);
                    _data.writeString(value);
                    this.remote.transact(Stub.TRANSACTION_insert, _data, _reply, 0);
                    // Rethrows an exception the remote side recorded before the result string is
                    // read, matching the stub's writeNoException-then-writeString layout.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String insertByVersion(String value, int valueWithVersions, boolean checkVersion) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IMessageBox.Stub.DESCRIPTOR);
                    _data.writeString(value);
                    _data.writeInt(valueWithVersions);
                    // The stub decodes any nonzero int as true, so 1 and 0 round-trip exactly.
                    _data.writeInt(checkVersion ? 1 : 0);
                    this.remote.transact(Stub.TRANSACTION_insertByVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String update(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IMessageBox.Stub.DESCRIPTOR);
                    _data.writeString(value);
                    this.remote.transact(Stub.TRANSACTION_update, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String delete(String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(IMessageBox.Stub.DESCRIPTOR);
                    _data.writeString(value);
                    this.remote.transact(Stub.TRANSACTION_delete, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out; a binder that is local and implements the interface is returned
         * cast, and anything else gets a new proxy on each call.
         */
        public static IMessageBox asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IMessageBox)) {
                return new MessageBoxProxy(obj);
            }
            return (IMessageBox) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String _result;
            switch (code) {
                case TRANSACTION_insert:
                    // enforceInterface throws when the caller's token differs from DESCRIPTOR, so
                    // the method is not reached.
                    data.enforceInterface(DESCRIPTOR);
                    _result = insert(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_update:
                    data.enforceInterface(DESCRIPTOR);
                    _result = update(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_delete:
                    data.enforceInterface(DESCRIPTOR);
                    _result = delete(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_insertByVersion:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads follow the proxy's
                    // write order: string, int, then the int that becomes the boolean.
                    _result = insertByVersion(data.readString(), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                // Answers the framework's interface query with the descriptor alone, without a
                // token check or exception header.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
