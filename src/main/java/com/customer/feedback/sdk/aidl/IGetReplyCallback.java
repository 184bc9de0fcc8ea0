/*
 * Binder glue for a callback that declares no methods of its own: Stub is the local side, and
 * Proxy wraps a binder from another process. asInterface returns the local object when the binder
 * lives in this process and a Proxy otherwise. IQueryService's onTransact uses it to turn a
 * received binder back into a callback.
 */
package com.customer.feedback.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Reply callback a client registers with QueryService, in the form the AIDL compiler gives. The
 * service keeps it per application id; no call goes through it yet.
 */
public interface IGetReplyCallback extends IInterface {

    abstract class Stub extends Binder implements IGetReplyCallback {
        /**
         * Both sides must use this descriptor, or queryLocalInterface cannot find the local
         * object.
         */
        private static final String DESCRIPTOR = "com.customer.feedback.sdk.aidl.IGetReplyCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetReplyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGetReplyCallback) {
                return (IGetReplyCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IGetReplyCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
