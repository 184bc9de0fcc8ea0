/*
 * Handles bind callbacks for the query service. On connect it wraps the binder as IQueryService,
 * registers the owner's reply callback under the owner's appCode, enables notifications and sets
 * the owner's bound flag. On disconnect it clears only the owner's service reference.
 */
package com.customer.feedback.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.customer.feedback.sdk.aidl.IQueryService;
import com.customer.feedback.sdk.util.Logger;

class QueryServiceConnection implements ServiceConnection {

    final FeedbackHelper owner;

    QueryServiceConnection(FeedbackHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        owner.queryService = IQueryService.Stub.asInterface(service);
        try {
            if (owner.queryService != null) {
                // A RemoteException here jumps to the outer catch, which skips enableNotify and
                // leaves bound unset.
                owner.queryService.registerGetReplyCallback(owner.replyCallback, owner.appCode);
                try {
                    // A failure here is only logged, and bound is still set to true.
                    owner.queryService.enableNotify(owner.appCode);
                } catch (RemoteException e) {
                    Logger.error(FeedbackHelper.TAG, "QueryService.enableNotify ERROR");
                }
                owner.bound = true;
            }

        } catch (RemoteException e) {
        }
        Logger.debug(FeedbackHelper.TAG, "onServiceConnected. mIQueryService = " + owner.queryService);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Logger.debug(FeedbackHelper.TAG, "onServiceDisconnected.");
        // bound is not reset here, so it keeps its last value.
        owner.queryService = null;
    }

}
