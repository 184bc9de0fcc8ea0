/*
 * Shows a panel listing the user's devices and lets the user send the checked ones to a device
 * status query, or simply acknowledge the list. The device list is handed in through
 * setDeviceInfos before the panel builds its view. initView then inflates the layout, wires the
 * buttons and calls initData, which picks the visible buttons and fills the adapter. The turn-on
 * button sends the checked devices' IMEIs to the activity-shared view model and reacts to its
 * loading, success and error states. Every way out sets the dismiss LiveData to true, which a
 * caller can observe through dismiss().
 */
package com.platform.usercenter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearPanelFragment;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.DeviceInfo;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.ui.adapter.DeviceListAdapter;
import com.platform.usercenter.utils.MultiDeviceHelper;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiDeviceCloseCloudFragment extends NearPanelFragment {

    ViewModelProvider.Factory mFactory;

    private DeviceListAdapter mAdapter;
    private RecyclerView mRvDeviceList;
    private NearButton mBtTurnOn;
    private NearButton mBtKnow;
    private TextView mTvSkip;
    private CloudFindPhoneViewModel mViewModel;
    private List<DeviceInfo> deviceInfos;
    /**
     * True once at least one device is not marked low-version. It decides which buttons are shown
     * and whether the checked-state observer may change the turn-on button.
     */
    private boolean mIsHasClose = false;

    private RotatingFragment mRotatingFragment;

    /**
     * Reports the skip click with the names of the devices currently checked in the adapter. It
     * relies on initData having created mAdapter first.
     */
    private void trackSkipClick() {
        Map<String, String> map = new HashMap<>();
        map.put("text", MultiDeviceHelper.getDeviceNames(mAdapter.getCheckedDevices()));
        WebStatistics.reportEvent("ocloud_synchronize_close", "skip_btn", "click", "", "", "", "", "", map);
    }

    /**
     * data init
     */
    private void initData() {
        // Stops at the first device that is not low-version. For example, with three devices where
        // only the second is new enough, the flag is set on the second pass. An empty list leaves
        // the flag false.
        for (DeviceInfo deviceInfo : deviceInfos) {
            if (!deviceInfo.isLowVersion) {
                mIsHasClose = true;
                break;
            }
        }

        // When some device can be closed, turn-on and skip are shown. Otherwise only the
        // acknowledge button is shown, and it just dismisses.
        if (mIsHasClose) {
            mBtTurnOn.setVisibility(View.VISIBLE);
            mTvSkip.setVisibility(View.VISIBLE);
            mBtKnow.setVisibility(View.GONE);
        } else {
            mBtTurnOn.setVisibility(View.GONE);
            mTvSkip.setVisibility(View.GONE);
            mBtKnow.setVisibility(View.VISIBLE);
        }

        Map<String, String> map = new HashMap<>();
        map.put("text", MultiDeviceHelper.getDeviceNames(deviceInfos));
        map.put("frame_num", deviceInfos.size() + "");
        // The page-view event name depends on whether any device can be closed. frame_num carries
        // the device count as text, e.g. "3" for three devices.
        WebStatistics.reportEvent(mIsHasClose ? "ocloud_synchronize_close" : "ocloud_synchronize_close_second", "page", "view", "", "", "", "", "", map);

        mAdapter = new DeviceListAdapter(getContext());
        mAdapter.setDevices(deviceInfos);
        // Bound to the fragment's own lifecycle. The turn-on button's enabled state follows the
        // adapter's checked-state value, but only when that button is in use. The isEnabled
        // comparison skips redundant setEnabled calls.
        mAdapter.getAllCheckedState().observe(this, aBoolean -> {
            if (!mIsHasClose) {
                return;
            }

            if (mBtTurnOn.isEnabled() != aBoolean) {
                mBtTurnOn.setEnabled(aBoolean);
            }
        });
        mRvDeviceList.setAdapter(mAdapter);
    }


    private void trackCloseResult(boolean isSuccess) {
        Map<String, String> map = new HashMap<>();
        map.put("text", MultiDeviceHelper.getDeviceNames(mAdapter.getCheckedDevices()));
        // The result id is either success or the literal fail_reason; no error detail is attached.
        map.put("result_id", isSuccess ? "success" : "fail_reason");
        WebStatistics.reportEvent("ocloud_synchronize_close", "close_ocloud_synchronize_btn", "click", "", "", "", "", "", map);
    }


    /**
     * Starts false and is set to true on skip, on acknowledge, and on the success or error outcome
     * of the status query.
     */
    private MutableLiveData<Boolean> dismiss = new MutableLiveData<>(false);

    public LiveData<Boolean> dismiss() {
        return dismiss;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        getToolbar().setVisibility(View.GONE);
        // Each early return leaves the panel without content: no activity, or below, any of the
        // four required views missing.
        if (getActivity() == null) {
            return;
        }
        if (rootView instanceof ViewGroup) {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.fragment_multi_device_close_cloud, null, false);
            ((ViewGroup) rootView).addView(view);
            mRvDeviceList = view.findViewById(R.id.rv_device_list);
            mBtTurnOn = view.findViewById(R.id.bt_turn_on);
            mBtKnow = view.findViewById(R.id.bt_know);
            mTvSkip = view.findViewById(R.id.tv_skip);
            if (mRvDeviceList == null || mBtTurnOn == null || mBtKnow == null || mTvSkip == null) {
                return;
            }
            // Scoped to the activity, so other fragments of the same activity using the same
            // factory get the same view model instance.
            mViewModel = ViewModelProviders.of(requireActivity(), mFactory)
                    .get(CloudFindPhoneViewModel.class);
            mBtTurnOn.setButtonDisableColor(getActivity().getResources().getColor(R.color.button_disable_bg_color));

            mTvSkip.setOnClickListener(v -> {
                dismiss.setValue(true);
                trackSkipClick();
            });
            mBtKnow.setOnClickListener(v -> dismiss.setValue(true));
            mBtTurnOn.setOnClickListener(v -> {
                // mAdapter only exists after initData has run; before that the click does nothing.
                if (mAdapter == null) {
                    return;
                }

                String deviceimeis = MultiDeviceHelper.getDeviceImeis(mAdapter.getCheckedDevices());
                mViewModel.queryDeviceStatus(deviceimeis).observe(getViewLifecycleOwner(), resource -> {
                    // Loading shows the spinner. Success and error both hide it, report the result
                    // and dismiss, and success also shows a long toast.
                    if (Resource.isLoading(resource.status)) {
                        toggleRotatingDialog(true);
                    } else if (Resource.isSuccess(resource.status)) {
                        toggleRotatingDialog(false);
                        trackCloseResult(true);
                        Toast.makeText(getContext(), R.string.multi_device_close_msg, Toast.LENGTH_LONG).show();
                        dismiss.setValue(true);
                    } else if (Resource.isError(resource.status)) {
                        toggleRotatingDialog(false);
                        trackCloseResult(false);
                        dismiss.setValue(true);
                    }
                });
            });
            mRvDeviceList.setLayoutManager(new LinearLayoutManager(getContext()));
            initData();
        }
    }

    /**
     * The spinner fragment is created lazily once and then reused. Showing adds it to the child
     * fragment manager only if it is not already added, visible or being removed. Pending
     * transactions are executed right away so isAdded is accurate on the next call. Hiding
     * dismisses it only when it is added.
     */
    private void toggleRotatingDialog(boolean show) {
        if (mRotatingFragment == null) {
            mRotatingFragment = RotatingFragment.newInstance(R.string.loading, false);
        }
        if (show) {
            if (!mRotatingFragment.isAdded()
                    && !mRotatingFragment.isVisible()
                    && !mRotatingFragment.isRemoving()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(mRotatingFragment, RotatingFragment.TAG);
                transaction.commitAllowingStateLoss();
                getChildFragmentManager().executePendingTransactions();
            }
        } else if (mRotatingFragment.isAdded()) {
            mRotatingFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Must be called before initView, because initData iterates this list and would throw on null.
     */
    public void setDeviceInfos(List<DeviceInfo> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }
}
