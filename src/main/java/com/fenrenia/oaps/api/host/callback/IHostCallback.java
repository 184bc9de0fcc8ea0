/*
 * Declares an abstract callback taking a Context and a Bundle; being Serializable, a subclass and
 * every field it holds must be serializable for an instance to be serialized.
 */
package com.fenrenia.oaps.api.host.callback;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Registered with this app's CallbackProvider under a "ckey"; the host app answers by calling the
 * provider's "invoke".
 */
public abstract class IHostCallback implements Serializable {
    public abstract void callback(Context context, Bundle bundle);
}
