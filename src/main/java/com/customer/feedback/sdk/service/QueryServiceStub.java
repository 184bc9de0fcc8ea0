/*
 * Serves the IQueryService binder calls against the owning QueryService. enableNotify gives the
 * service's NotificationHelper a new ServiceListener for this stub, and getNewReplyCount reads
 * ReplyCountStore with the service as Context. The register and unregister calls add and remove
 * entries in the service's callback map by application id.
 */
package com.customer.feedback.sdk.service;

import android.os.RemoteException;

import com.customer.feedback.sdk.aidl.IGetReplyCallback;
import com.customer.feedback.sdk.aidl.IQueryService;
import com.customer.feedback.sdk.util.Logger;
import com.customer.feedback.sdk.util.ReplyCountStore;
import com.customer.feedback.sdk.util.SystemUtils;

class QueryServiceStub extends IQueryService.Stub {
    final QueryService service;

    QueryServiceStub(QueryService service1) {
        service = service1;
    }

    public void enableNotify(String appId) throws RemoteException {
        Logger.info(service.tag, "enableNotify CALL!");
        service.replyManager.setListener(new ServiceListener(this));
        SystemUtils.isNetworkReminderEnabled(service);
    }

    public int getNewReplyCount(String applicationAppId) throws RemoteException {
        return ReplyCountStore.getNewReplyCount(service, applicationAppId);
    }

    public void registerGetReplyCallback(IGetReplyCallback retrieveCallback, String applicationAppId) {
        if (service.replyCallbacks != null) {
            service.replyCallbacks.put(applicationAppId, retrieveCallback);
        }
    }


    public void unregisterGetReplyCallback(String applicationAppId) {
        // An empty map returns early, and removing an id that was never registered leaves the map
        // unchanged.
        if (service.replyCallbacks == null || service.replyCallbacks.size() == 0) {
            return;
        }
        try {
            service.replyCallbacks.remove(applicationAppId);
        } catch (UnsupportedOperationException e) {
            // do nothing
        }
    }
}
