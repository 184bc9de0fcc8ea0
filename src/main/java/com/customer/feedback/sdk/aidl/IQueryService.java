/*
 * Carries the four reply-counter calls between processes. A client gets an IQueryService from
 * asInterface. Across processes, the Proxy writes the interface token and the arguments into a
 * Parcel and sends it with a transaction code. Stub.onTransact in the service checks the token,
 * reads the arguments in the same order and calls the real method. The codes, the descriptor and
 * the argument order must match on both sides, or calls reach the wrong method or read garbage.
 */
package com.customer.feedback.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of QueryService (the feedback reply counter), in the form the AIDL compiler
 * gives: a local Stub for the service and a Proxy for clients in other processes.
 */
public interface IQueryService extends IInterface {

    void enableNotify(String appId) throws RemoteException;

    int getNewReplyCount(String appId) throws RemoteException;

    void registerGetReplyCallback(IGetReplyCallback callback, String appId) throws RemoteException;

    void unregisterGetReplyCallback(String appId) throws RemoteException;

    abstract class Stub extends Binder implements IQueryService {
        private static final String DESCRIPTOR = "com.customer.feedback.sdk.aidl.IQueryService";
        /**
         * The codes count up from FIRST_CALL_TRANSACTION in declaration order; a client built
         * against a different order would call the wrong method.
         */
        static final int TRANSACTION_enableNotify = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getNewReplyCount = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerGetReplyCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterGetReplyCallback = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IQueryService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the binder is the Stub itself, so calls go straight to it
            // without any parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IQueryService) {
                return (IQueryService) local;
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
                // INTERFACE_TRANSACTION answers the system's query for the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_enableNotify:
                    // enforceInterface throws when the caller wrote a different token, so the
                    // argument reads below never run for a foreign interface.
                    data.enforceInterface(DESCRIPTOR);
                    enableNotify(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getNewReplyCount:
                    data.enforceInterface(DESCRIPTOR);
                    int count = getNewReplyCount(data.readString());
                    // writeNoException comes before the result, matching the Proxy's readException
                    // then readInt order.
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                case TRANSACTION_registerGetReplyCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the client gives a null callback, which is passed on as
                    // is.
                    IGetReplyCallback callback = IGetReplyCallback.Stub.asInterface(data.readStrongBinder());
                    // The callback is read before the appId because the Proxy writes it first.
                    registerGetReplyCallback(callback, data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterGetReplyCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterGetReplyCallback(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IQueryService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Owns both parcels. data is always recycled; the reply is recycled here on failure
             * and otherwise handed to the caller, who must recycle it. readException rethrows an
             * exception that the service side wrote.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flag 0 makes the call synchronous, so it blocks until the service has
                    // replied.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Builds the request for the three calls whose only argument is the appId; the token
             * goes first so that enforceInterface can check it.
             */
            private Parcel request(String appId) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(appId);
                return data;
            }

            @Override
            public void enableNotify(String appId) throws RemoteException {
                call(TRANSACTION_enableNotify, request(appId)).recycle();
            }

            @Override
            public int getNewReplyCount(String appId) throws RemoteException {
                Parcel reply = call(TRANSACTION_getNewReplyCount, request(appId));
                try {
                    // The reply is recycled in the finally block even when readInt fails.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void registerGetReplyCallback(IGetReplyCallback callback, String appId) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                // A null callback is sent as a null binder.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                data.writeString(appId);
                call(TRANSACTION_registerGetReplyCallback, data).recycle();
            }

            @Override
            public void unregisterGetReplyCallback(String appId) throws RemoteException {
                call(TRANSACTION_unregisterGetReplyCallback, request(appId)).recycle();
            }
        }
    }
}
