/*
 * Shows the names of the account's online devices and reloads them whenever the shared
 * OnlineDeviceViewModel reports through resultLiveData. load asks getOnlineDevices for a fresh
 * LiveData each time and replaces the adapter on each success, while loading and errors leave the
 * shown list unchanged. The model comes from the activity scope, so the activity's
 * WebDeviceObserver and this screen see the same instance.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.ui.base.BaseLoginSecurityInjectFragment;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.OnlineDeviceViewModel;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.OnlineBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The devices signed in to the account, this one marked; the list loads again after the web device
 * observer logged a device out.
 */
public class OnlineDeviceFragment extends BaseLoginSecurityInjectFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private OnlineDeviceViewModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the activity's model: the observer that logs devices out reports on it
        model = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OnlineDeviceViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.security_fragment_login_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.vip_mine_online_device);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> requireActivity().finish());
        ListView list = view.findViewById(R.id.list);
        // Any emitted value triggers a reload; the value itself is not read.
        model.resultLiveData.observe(getViewLifecycleOwner(), loggedOut -> load(list));
        load(list);
    }

    private void load(ListView list) {
        // Each call observes a new LiveData, so a reload never reuses an earlier answer; earlier
        // ones stay observed but hold their single final value.
        model.getOnlineDevices().observe(getViewLifecycleOwner(), resource -> {
            if (!Resource.isSuccess(resource.status) || resource.data == null) {
                return;
            }
            List<String> names = new ArrayList<>();
            // Phones first, then IoT devices; the IoT list may be null and is then left out. For
            // example, two phones and one watch give three rows in that order.
            List<OnlineBean.OnlineDevicesResult> devices = new ArrayList<>(resource.data.getOnlineDeviceList());
            if (resource.data.getOnlineIotDeviceList() != null) {
                devices.addAll(resource.data.getOnlineIotDeviceList());
            }
            for (OnlineBean.OnlineDevicesResult device : devices) {
                // The current device's name goes through the preference_online_device_title_format
                // string; other devices show their bare name.
                names.add(device.isLocalDevice() ? getString(R.string.preference_online_device_title_format, device.getDeviceName())
                        : device.getDeviceName());
            }
            list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        });
    }
}
