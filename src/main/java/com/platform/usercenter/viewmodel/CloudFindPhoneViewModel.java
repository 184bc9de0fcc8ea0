/*
 * Drives a contact lookup and exposes its state as LiveData for the UI. startFind starts a helper
 * that reports back through this object: connecting triggers a query, query start and end toggle
 * loading, a result lands in contactResult, and any failure except code -1002 marks the flow
 * finished. Other methods pass through repository calls for device status, device list, cloud
 * switch status and cloud DNS, and plain setters publish switch and merge values.
 */
package com.platform.usercenter.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ContactQueryByCloud;
import com.platform.usercenter.data.DeviceInfo;
import com.platform.usercenter.data.request.CloudDnsResponse;
import com.platform.usercenter.data.request.CloudMergeContactBean;
import com.platform.usercenter.data.request.CloudSwitchStatusResult;
import com.platform.usercenter.repository.CloudRepository;
import com.platform.usercenter.service.CloudFindPhoneHelper;
import com.platform.usercenter.service.CloudQueryListener;
import com.platform.usercenter.utils.MultiDeviceHelper;

import java.util.List;

public class CloudFindPhoneViewModel extends ViewModel implements CloudFindPhoneHelper.Callback, CloudQueryListener {

    public final MutableLiveData<Boolean> cloudSwitch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deviceSwitch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connecting = new MutableLiveData<>();
    public final MutableLiveData<ContactQueryByCloud> contactResult = new MutableLiveData<>();
    public final MutableLiveData<CloudMergeContactBean> mergeContact = new MutableLiveData<>();
    private final CloudRepository repository;
    private final CloudFindPhoneHelper finder;
    private final RequestExecutor protocolHelper;

    public CloudFindPhoneViewModel(Context context, CloudRepository repository, RequestExecutor protocolHelper) {
        this.repository = repository;
        // The helper receives this object as both its callback and its query listener; every
        // status update below arrives through it.
        this.finder = new CloudFindPhoneHelper(context, this, this);
        this.protocolHelper = protocolHelper;
    }

    @Override
    public void onQueryStart() {
        // These callbacks use setValue, so the helper has to invoke them on the main thread or
        // LiveData throws IllegalStateException.
        loading.setValue(true);
    }

    @Override
    public void onQueryFailed(int code) {
        loading.setValue(false);
        // Code -1002 only clears loading and leaves finished untouched; any other code also marks
        // finished.
        if (code == -1002) {
            return;
        }
        markFinished();
    }

    @Override
    public void onQueryResult(ContactQueryByCloud info) {
        loading.setValue(false);
        contactResult.setValue(info);
    }

    @Override
    public void onConnected() {
        connecting.setValue(true);
        // The query is started from the connection callback, so in this flow it follows the
        // connection.
        finder.query();
    }

    @Override
    public void onDisconnected() {
        connecting.setValue(false);
    }

    public void startFind() {
        finder.start();
    }

    public LiveData<Resource<String>> queryDeviceStatus(String checkDeviceNum) {
        return repository.queryDeviceStatus(checkDeviceNum);
    }

    /**
     * 云端多设备
     */
    public LiveData<Resource<List<DeviceInfo>>> getDeviceList() {
        return Transformations.map(repository.getDeviceList(), input -> {
            // Copies status, code and message into a new resource and replaces only the data with
            // the converted device list; the raw List cast is unchecked.
            return new Resource<>(input.status, input.code, input.message, MultiDeviceHelper.toDeviceIntoList((List) input.data));
        });
    }

    public LiveData<Resource<CloudSwitchStatusResult>> getCloudSwitchStatus() {
        // Only this call goes through the executor's running check; queryDeviceStatus and
        // getCloudDns return the repository LiveData directly.
        return protocolHelper.runIfNotRunning("getCloudSwitchStatus", repository.getCloudSwitchStatus());
    }

    public LiveData<CloudDnsResponse> getCloudDns() {
        return repository.getCloudDns();
    }

    public void submitMerge(CloudMergeContactBean body) {
        mergeContact.setValue(body);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the helper created in the constructor, which ties its lifetime to this view
        // model.
        finder.release();
    }

    public void markFinished() {
        finished.setValue(true);
    }

    public void setCloudSwitch(boolean state) {
        cloudSwitch.setValue(state);
    }

    public void stopFind() {
        finder.stop();
    }

    /**
     * 设置查找的手机号
     */
    public void setPhoneNumber(String phoneNumber) {
        finder.setPhoneNumber(phoneNumber);
    }

    public void setDeviceSwitch(boolean state) {
        deviceSwitch.setValue(state);
    }
}
