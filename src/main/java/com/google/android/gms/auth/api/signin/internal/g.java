/*
 * Builds a GmsClient for the sign-in service. The constructor settles on one GoogleSignInOptions:
 * it substitutes a default-built instance for null and passes each scope from clientSettings.d()
 * through builder.a when that collection is non-empty. The result is kept for y() and
 * getSignInIntent. The overrides supply the descriptor and start-action strings, the minimum APK
 * version and the binder wrapping.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class g extends GmsClient {
    private final GoogleSignInOptions G;


    public g(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 91, clientSettings, callbacks, listener);
        if (options == null)
            options = new GoogleSignInOptions.Builder().build();
        // With no entries in clientSettings.d() the given or default options are stored as they
        // are; otherwise a Builder seeded from them produces a new instance.
        if (!clientSettings.d().isEmpty()) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(options);
            for (Scope scope : clientSettings.d()) {
                builder.a(scope);
            }
            options = builder.build();
        }
        this.G = options;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null; a same-process object for the descriptor is returned directly
        // when it is a zzu, and otherwise a new o is built around the binder.
        if (binder == null)
            return null;
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (localInterface instanceof zzu)
            return (zzu) localInterface;
        return new o(binder);
    }

    public final boolean a() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Intent getSignInIntent() {
        return com.google.android.gms.auth.api.signin.internal.h.a(getContext(), this.G);
    }

    public final GoogleSignInOptions y() {
        return this.G;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
