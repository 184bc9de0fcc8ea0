/*
 * Checks and requests runtime permissions for UWS pages. requestPermissions returns a LiveData at
 * once. When a permission is missing, it adds a RequestFragment holding that LiveData; the
 * fragment asks the system, fills the LiveData in its result callback and then removes itself.
 * toResult turns the arrays into a JSON object that maps each permission to true or false.
 */
package com.platform.usercenter.support.webview.handler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.uws.core.PermissionResult;
import com.platform.usercenter.uws.init.IUwsPermissionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runtime permissions for UWS pages: a request goes through a headless fragment on the page's
 * activity, and the answer names each permission with whether it was granted.
 */
public class UwsPermissionHandler implements IUwsPermissionHandler {
    /**
     * Every request's fragment uses this same tag, so several requests can have fragments under it
     * at once.
     */
    static final String TAG_REQUEST = "uws_permission_request";

    @Override
    public boolean hasPermissions(Context context, String[] permissions) {
        // An empty array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Already granted permissions are answered at once, without asking.
     */
    @Override
    public LiveData<PermissionResult> requestPermissions(FragmentActivity activity, String[] permissions) {
        MutableLiveData<PermissionResult> result = new MutableLiveData<>();
        if (hasPermissions(activity, permissions)) {
            // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every permission
            // maps to true.
            int[] granted = new int[permissions.length];
            result.setValue(toResult(permissions, granted));
            return result;
        }
        RequestFragment fragment = new RequestFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray("permissions", permissions);
        fragment.setArguments(arguments);
        fragment.result = result;
        // commitAllowingStateLoss lets the request go out even after the activity has saved its
        // state. The fragment has no view, only its tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG_REQUEST).commitAllowingStateLoss();
        return result;
    }

    static PermissionResult toResult(String[] permissions, int[] grantResults) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i < permissions.length; i++) {
                // A permission past the end of grantResults counts as denied, so an interrupted
                // request with an empty result array denies everything.
                data.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        } catch (JSONException e) {
            return new PermissionResult(false, null, e.getMessage());
        }
        return new PermissionResult(true, data, null);
    }

    /**
     * Asks once when added and removes itself when answered. Recreated after a configuration
     * change, it has no result to answer to and removes itself.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set directly by the handler before the fragment is added and never saved, so it is null
         * after the fragment is recreated.
         */
        MutableLiveData<PermissionResult> result;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (result == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) {
                // Request code 1 belongs to this fragment alone; the callback doesn't check it.
                requestPermissions(requireArguments().getStringArray("permissions"), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Answers with the arrays the system returns, which may differ from the ones asked for
            // when the request is interrupted.
            result.setValue(toResult(permissions, grantResults));
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
