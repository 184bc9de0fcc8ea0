/*
 * Keeps one static key token that stands for the home data last confirmed by the server. sync
 * sends the token it holds in a HomeServiceParam and stores the token from the first successful
 * reply. refresh clears the token first, so its request goes out without one. syncIfNeeded syncs
 * only while no token is held, and handleCreditError forces a refresh. The last two reach the view
 * model through the main activity's appConfigViewModel field.
 */
package com.platform.usercenter.vip.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.vip.net.entity.home.NewHomeServiceResult;
import com.platform.usercenter.vip.net.params.HomeServiceParam;
import com.platform.usercenter.vip.repository.viewmodel.AppConfigViewModel;

import java.lang.ref.WeakReference;

/**
 * Keeps the home data in step with the server: a sync sends the key token of the data held and keeps
 * the token of the data the server sends back; the home page's requests carry it.
 */
public final class DataSyncHelper {
    /**
     * volatile because the reply observer writes it while other code may read it at any time; null
     * means nothing has been synced yet.
     */
    private static volatile String syncToken;

    private DataSyncHelper() {
    }

    /** The key token of the home data held, or null before the first sync. */
    public static String getSyncToken() {
        return syncToken;
    }

    public static void sync(AppConfigViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        // The token held at call time travels with the request; right after refresh it is null.
        LiveData<CoreResponse<NewHomeServiceResult>> reply = viewModel.fetchHomeServiceResult(new HomeServiceParam(syncToken));
        // observeForever has no lifecycle owner, so the observer must detach itself.
        reply.observeForever(new Observer<CoreResponse<NewHomeServiceResult>>() {
            @Override
            public void onChanged(CoreResponse<NewHomeServiceResult> response) {
                // Removed before the reply is inspected, so each call handles exactly one emitted
                // value, whether it succeeded or not.
                reply.removeObserver(this);
                // A failed or empty reply leaves the old token in place, so the next sync sends it
                // again.
                if (response != null && response.isSuccess() && response.data != null) {
                    syncToken = response.data.getKeyToken();
                }
            }
        });
    }

    /** Drops the data held (the account changed) and syncs again. */
    public static void refresh(AppConfigViewModel viewModel) {
        // Cleared before the call, so the request carries no token and syncIfNeeded also sees the
        // data as never synced.
        syncToken = null;
        sync(viewModel);
    }

    /** Syncs when nothing was synced yet. */
    public static void syncIfNeeded(WeakReference<VipMainActivity> activityRef) {
        VipMainActivity activity = activityRef == null ? null : activityRef.get();
        // Once a reply has stored a token, later calls do nothing until refresh clears it.
        if (activity != null && syncToken == null) {
            sync(activity.appConfigViewModel);
        }
    }

    /** The credit server no longer accepts the account's session: the data is synced again. */
    public static void handleCreditError(WeakReference<VipMainActivity> activityRef) {
        VipMainActivity activity = activityRef == null ? null : activityRef.get();
        if (activity != null) {
            refresh(activity.appConfigViewModel);
        }
    }
}
