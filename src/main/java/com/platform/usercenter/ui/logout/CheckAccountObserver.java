/*
 * Runs a logout check through a LogoutController from OperationProviderSwitch and turns its
 * callback into a LiveData. The value is true when no password check is needed. The observer must
 * be added to the screen's lifecycle so the controller detaches from the activity on destroy.
 */
package com.platform.usercenter.ui.logout;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;

/**
 * Asks the find-phone app, while find-phone is on, whether the account may log out with its password
 * alone (true) or must first prove it for a ticket that closes find-phone (false). The link ends
 * with the screen.
 */
public class CheckAccountObserver implements DefaultLifecycleObserver, LogoutController.LogoutCallback {
    private final Activity activity;
    private final LogoutController controller;
    /**
     * Replaced on each check, so a result goes only to the LiveData of the latest call; it stays
     * null before the first.
     */
    private MutableLiveData<Boolean> quitDirectly;

    public CheckAccountObserver(Activity activity) {
        this.activity = activity;
        // Passes itself as the callback, so onLogoutResult fires on this instance.
        controller = OperationProviderSwitch.getInstance().createLogoutController(this);
    }

    public LiveData<Boolean> checkQuitAccountDirectly() {
        quitDirectly = new MutableLiveData<>();
        // Started after the new LiveData is set, so a result arriving during this call still
        // reaches it.
        controller.logout(activity);
        return quitDirectly;
    }

    @Override
    public void onLogoutResult(boolean needVerifyPassword) {
        if (quitDirectly != null) {
            // postValue lets the callback come from any thread. Example: needVerifyPassword true
            // posts false, meaning the password must be verified first.
            quitDirectly.postValue(!needVerifyPassword);
        }
    }

    @Override
    public void onLogoutCompleted() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Releases the controller's hold on the activity when the owning lifecycle is destroyed.
        controller.detach(activity);
    }
}
