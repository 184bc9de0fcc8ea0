/*
 * Picks the first screen of the login-security navigation graph from the caller's "dl_name" extra
 * and hands all extras to that screen as its arguments. The view models and the WebDeviceObserver
 * are made from the activity scope, so OnlineDeviceFragment, which asks the same scope, shares the
 * OnlineDeviceViewModel with the observer. Results of activities started for a result are
 * forwarded to that observer.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.observer.WebDeviceObserver;
import com.dormefen.usercenter.account.userinfo.login.security.ui.base.BaseLoginSecurityInjectActivity;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.LoginSecurityViewModel;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.OnlineDeviceViewModel;

import javax.inject.Inject;

/**
 * The login-security home: shows the screen its {@code dl_name} names (the login records, the
 * online devices, or the device-code fetch of {@code /heytapuc/userverification}) with the
 * caller's extras as the screen's arguments; the web device observer follows this screen's life.
 */
@Route(path = "/login_security/home")
public class LoginSecurityActivity extends BaseLoginSecurityInjectActivity {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private WebDeviceObserver webDeviceObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No extras give an empty Bundle, so the lookups below fall back to their defaults: "" for
        // dl_name and false for isNeedSetPwd.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        int start;
        switch (extras.getString("dl_name", "")) {
            case "/user_info/login_record":
                start = R.id.security_login_records;
                break;
            case "/user_info/device_online":
                start = R.id.security_online_devices;
                break;
            case "/heytapuc/userverification":
                start = R.id.security_fetch_device_code;
                break;
            default:
                // An unknown or missing dl_name closes the activity before any layout, view model
                // or observer exists, so webDeviceObserver stays null.
                finish();
                return;
        }
        setContentView(R.layout.security_activity_login_security);
        LoginSecurityViewModel loginSecurityViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginSecurityViewModel.class);
        // Set on the activity-scoped model before the observer and the start screen are made;
        // false when the caller sent no isNeedSetPwd.
        loginSecurityViewModel.checkPending = extras.getBoolean("isNeedSetPwd");
        webDeviceObserver = new WebDeviceObserver(this, loginSecurityViewModel,
                ViewModelProviders.of(this, viewModelFactory).get(OnlineDeviceViewModel.class));
        getLifecycle().addObserver(webDeviceObserver);

        NavController controller = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.security_login_home_nav_host)).getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.xml.security_nav_login_security);
        // Must come before setGraph, which opens the start destination at once. For example,
        // dl_name "/user_info/device_online" opens security_online_devices.
        graph.setStartDestination(start);
        // The extras become the start screen's arguments; ManageLoginInfoFragment reads its
        // red-dot flag and last-seen stamp from them.
        controller.setGraph(graph, extras);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null when onCreate returned early on an unknown dl_name.
        if (webDeviceObserver != null) {
            webDeviceObserver.handleResetPasswordResult(requestCode, resultCode, data);
        }
    }
}
