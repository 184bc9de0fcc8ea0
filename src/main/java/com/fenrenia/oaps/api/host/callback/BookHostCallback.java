package com.fenrenia.oaps.api.host.callback;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class BookHostCallback extends IHostCallback {

    /**
     * Final so subclasses cannot skip the cleanup step; onResponse always runs before the entry is
     * removed.
     */
    @Override
    public final void callback(Context context, Bundle bundle) {
        if (null != bundle && bundle.getInt("bcb") == 1) {
            onResponse(true);
            removeCallbackEntry(context, bundle);
        } else {
            onResponse(false);
            removeCallbackEntry(context, bundle);
        }
    }

    public abstract void onResponse(boolean result);

    /**
     * Does nothing without a bundle or a non-empty "ckey"; every failure is swallowed, since the
     * subclass has already been told the result.
     */
    @SuppressLint("NewApi")
    private void removeCallbackEntry(Context ctx, Bundle bundle) {
        ContentProviderClient cpc = null;
        try {
            if (bundle != null) {
                String ckey = bundle.getString("ckey");
                if (!TextUtils.isEmpty(ckey)) {
                    StringBuilder providerUri = new StringBuilder();
                    providerUri.append("content://");
                    providerUri.append("oaps_" + ctx.getPackageName());
                    // Jelly Bean and later use an unstable client, so a crash in the provider
                    // process cannot bring this process down.
                    if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
                        cpc = ctx.getContentResolver()
                                .acquireUnstableContentProviderClient(Uri.parse(providerUri.toString()));
                        cpc.call("delete", null, bundle);
                    } else {
                        ctx.getContentResolver().call(Uri.parse(providerUri.toString()), "delete", null, bundle);
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            if (null != cpc) {
                // Android N renamed release() to close(); the finally block frees the client even
                // when the delete call throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cpc.close();
                } else {
                    cpc.release();
                }
            }
        }
    }
}
