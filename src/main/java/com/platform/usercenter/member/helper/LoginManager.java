/*
 * requestLogin adds a LoginRequestFragment without a view to the given manager and returns that
 * fragment's LiveData. The fragment opens the VIP login screen on its first attach and counts its
 * resumes. On the second resume it sets isLogin() and removes itself. isLogin takes the default
 * account from the account database and needs a non-empty auth token.
 */
package com.platform.usercenter.member.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;

/**
 * Whether an account is signed in, and a sign-in asked for from a member page: the VIP login
 * screen opens, and the answer is whether an account is signed in when the page comes back.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String TAG = "member_login_request";

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // No default account, or one whose token is null or empty, counts as signed out.
        return account != null && !TextUtils.isEmpty(account.authToken);
    }

    public LiveData<Boolean> requestLogin(FragmentManager fragmentManager) {
        LoginRequestFragment request = new LoginRequestFragment();
        // Retained, so the fragment, its LiveData and its counters survive a configuration change
        // of the host.
        request.setRetainInstance(true);
        // An empty Bundle is set so that onAttach can record in the arguments, as well as in the
        // field, that the login screen was opened.
        request.setArguments(new Bundle());
        // Committing with allowed state loss means the request is not refused after the host has
        // saved its state. The fragment is found only by its tag.
        fragmentManager.beginTransaction().add(request, TAG).commitAllowingStateLoss();
        // The caller observes this; it gets one value, true or false, when the flow ends.
        return request.result;
    }

    /** Opens the login screen once attached; answers when its host is resumed again. */
    public static class LoginRequestFragment extends Fragment {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        private boolean loginOpened;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            Bundle args = getArguments();
            // The field stops a second opening when the same instance attaches again. The argument
            // flag does the same for a new instance restored with its saved arguments.
            if (!loginOpened && (args == null || !args.getBoolean("login_opened"))) {
                loginOpened = true;
                if (args != null) {
                    args.putBoolean("login_opened", true);
                }
                ImagePickerUtil.openVipLogin(context, "");
            }
        }

        /** The first resume comes with the host's; the next one is the host's return from the login screen. */
        private int resumes;

        @Override
        public void onResume() {
            super.onResume();
            // At resumes 1 this returns; at 2 the answer is set, because that resume follows the
            // return from the login screen.
            if (++resumes < 2) {
                return;
            }
            // onResume runs on the main thread, as setValue needs. Closing the login screen
            // without signing in gives false.
            result.setValue(getInstance().isLogin());
            // Removed through the parent manager, so each request answers once and then leaves.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
