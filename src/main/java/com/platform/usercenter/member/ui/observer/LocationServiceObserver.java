/*
 * Gets the device location for the member screens, asking for coarse location permission first
 * when it is missing. requestLocation runs the permission check. On grant, startLocation registers
 * a completion listener with UcLocationManager; the listener stores the fix in the activity-scoped
 * MemberViewModel, posts true to its loading LiveData and reports to the LocationCallback. On
 * denial, it posts false and reports failure. The activity is held through a WeakReference, so the
 * observer does not keep it reachable.
 */
package com.platform.usercenter.member.ui.observer;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.member.ui.vm.MemberViewModel;
import com.platform.usercenter.support.permission.PermissionChecker;
import com.platform.usercenter.support.permission.PermissionResultCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.location.UcLocationManager;

import java.lang.ref.WeakReference;

public class LocationServiceObserver implements DefaultLifecycleObserver {
    ViewModelProvider.Factory viewModelFactory;

    private WeakReference<FragmentActivity> activityRef;
    public LocationCallback callback;
    private MemberViewModel viewModel;

    /**
     * The check uses the application context, while the request needs the activity to show the
     * system dialog.
     */
    private void checkPermission(FragmentActivity activity) {
        // 检查权限
        boolean hasPermission =
            PermissionChecker.getInstance().hasPermission(AppContext.context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasPermission) {
            startLocation();
        } else {
            Logger2.info("no location permission, requestPermission");
            PermissionChecker.getInstance()
                .requestPermissions(activity,
                    new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                    new PermissionResultCallback() {
                        @Override
                        public void onGranted() {
                            // 授权成功
                            Logger2.info("requestPermission onGranted");
                            startLocation();
                        }

                        @Override
                        public void onDenied(String permission) {
                            // 授权拒绝
                            Logger2.info("requestPermission onDenied");
                            viewModel.loadingLiveData.postValue(false);
                            // The field is read once into a local, so the null check and the call
                            // see the same callback.
                            LocationCallback cb = LocationServiceObserver.this.callback;
                            if (cb != null) {
                                cb.onResult(false, "onDenied", null);
                            }
                        }
                    });
        }
    }

    private void startLocation() {
        UcLocationManager.getInstance().init(AppContext.context);
        UcLocationManager.getInstance().setLocationCompleteListener(loc -> {
            // A null fix reports failure but leaves loadingLiveData untouched, unlike a denial,
            // which posts false.
            if (loc == null) {
                if (callback != null) {
                    callback.onResult(false, "loc is null", null);
                }
                return;
            }
            viewModel.userLocation = loc;
            // userLocation keeps the fix itself, while selectedLocation gets the value returned by
            // loc.copy().
            viewModel.selectedLocation = loc.copy();
            viewModel.loadingLiveData.postValue(true);
            LocationCallback cb = this.callback;
            if (cb != null) {
                cb.onResult(true,"success", loc);
            }
        });
        // The listener is set before starting, so a result delivered during this call already has
        // somewhere to go.
        UcLocationManager.getInstance().startLocationIfNeed(AppContext.context);
    }

    public void requestLocation() {
        // Each call repeats the permission check, so once permission is held, later calls go
        // straight to startLocation.
        checkPermission(activityRef.get());
    }

    public LocationServiceObserver(FragmentActivity activity) {
        // Scoping to the activity returns the same MemberViewModel instance that the activity's
        // fragments get with the same lookup.
        viewModel = ViewModelProviders.of(activity, viewModelFactory).get(MemberViewModel.class);
        activityRef = new WeakReference<>(activity);
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) { }

    public interface LocationCallback {
        /**
         * On failure, success is false, errorMsg is "onDenied" or "loc is null", and loc is null.
         * On success, errorMsg is "success" and loc holds the fix.
         */
        void onResult(boolean success, String errorMsg, LocationInfoEntity loc);
    }
}
