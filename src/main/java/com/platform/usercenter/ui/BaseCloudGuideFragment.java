/*
 * Drives the turn-on flow shared by the guide styles. onViewCreated binds to the activity-scoped
 * CloudFindPhoneViewModel, copies its connection, warning and device states into fields, and
 * starts the search. A tap on the turn-on button sends a report and calls goNext, which either
 * shows the warning dialog or goes to handleContactPermission. That method either opens the cloud
 * app's permission page, whose answer arrives in onActivityResult, or goes straight to endFind.
 * endFind stops the search and then shows the device sheet or ends the guide through markFinished.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.data.DeviceInfo;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.utils.CloudGuideFlowReportUtil;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Base of the cloud guide's styles 2 to 5 and the short form: the turn-on button and privacy
 * statement, the flow after turn-on (warning when the account mixed data before, the cloud app's
 * permission page, the other devices' close sheet) and the shared view model's state, as the switch
 * page ({@link CloudSwitchGuideFragment}) has them.
 */
public abstract class BaseCloudGuideFragment extends BaseCloudInjectFragment {

    /**
     * Must be set before onViewCreated, which uses it to obtain the view model.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Taken from the activity's store, so it outlives this fragment's view. It stays null until
     * onViewCreated.
     */
    protected CloudFindPhoneViewModel findPhoneViewModel;
    /** The cloud app's guide service is connected. */
    protected boolean bindStatus;
    /** The account turned the mixed-data cloud switch on before: warn first. */
    protected boolean showWarning;
    /** The account has other devices with cloud sync on. */
    protected boolean hasActiveDevices;
    /**
     * Kept only from a successful, non-empty device list. A later failed or empty answer leaves
     * the old list in place but clears hasActiveDevices.
     */
    private List<DeviceInfo> deviceInfos;
    /**
     * Kept so a second tap does not stack dialogs, and so onDestroyView and the device sheet can
     * close it.
     */
    private AlertDialog warningDialog;
    /**
     * Any earlier sheet is dismissed before a new one replaces it here.
     */
    private MyNearBottomSheetDialogFragment bottomSheetFragment;
    /**
     * Created on the first loading state and reused for all later ones.
     */
    private RotatingFragment loadingFragment;

    /** The style's own fields of its reports. */
    protected abstract void addExtraReportParams(HashMap<String, String> params);

    @Override
    protected void addReportParams(@NonNull HashMap<String, String> params) {
        // The style's own fields go in first, then the exposure report is sent with the duration
        // the base class already put in params.
        addExtraReportParams(params);
        CloudGuideFlowReportUtil.reportCloudGuidFragmentExposureWithDuration(this, params);
    }

    @Override
    protected boolean shouldReportDuration() {
        // True makes the base class report only on pause, with the time since the matching resume.
        return true;
    }

    protected void initView(View root) {
        TextView statement = root.findViewById(R.id.tv_private_statement);
        if (statement != null) {
            // Layouts without the statement view are allowed. The turn-on button, by contrast,
            // must exist.
            PrivacyTextHelper.bind(this, statement);
        }
        NearButton turnOn = root.findViewById(R.id.bt_turn_on);
        CloudSwitchStyleMapper.styleButton(turnOn);
        turnOn.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            addExtraReportParams(params);
            // The report carries the state at the moment of the tap. Both flags may still be false
            // if their answers have not arrived yet.
            params.put("bind_status", String.valueOf(bindStatus));
            params.put("show_warning", String.valueOf(showWarning));
            CloudGuideFlowReportUtil.reportGoNext(this, params);
            goNext();
        });
    }

    protected boolean isChineseLocale() {
        // Case-insensitive match on the whole tag: zh-cn gives true, while zh-TW or plain zh gives
        // false.
        return "zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag());
    }

    protected void goNext() {
        // Set before either branch runs, so cancelling the warning afterwards does not undo it
        // here.
        CloudProvider.setPendingFlags(true);
        CloudGuideFlowReportUtil.printLogIsShowMixCloudWarningDialog(this, showWarning);
        if (showWarning) {
            showWarningDialog();
        } else {
            handleContactPermission();
        }
    }

    /** Asks whether to go on although the account mixed data before; cancel ends the guide. */
    protected void showWarningDialog() {
        // A second tap while the dialog is showing is ignored.
        if (warningDialog != null && warningDialog.isShowing()) {
            return;
        }
        // The positive button carries the cancel text and ends the guide. The negative one carries
        // the sure text and continues to the permission step.
        warningDialog = new NearAlertDialog.Builder(requireActivity())
                .setTitle(R.string.cloud_switch_guide_warning_title)
                .setPositiveButton(R.string.cloud_switch_guide_cancel, (dialog, which) -> {
                    findPhoneViewModel.markFinished();
                    CloudGuideFlowReportUtil.reportCloseMixData(this);
                })
                .setNegativeButton(R.string.cloud_switch_guide_sure, (dialog, which) -> {
                    handleContactPermission();
                    CloudGuideFlowReportUtil.reportOpenMixData(this, false);
                })
                .create();
        warningDialog.show();
    }

    /** With the cloud app connected, its permission page comes first; otherwise the guide ends. */
    protected void handleContactPermission() {
        // bindStatus mirrors the last connecting value. Before any value arrives it is false, and
        // the guide ends here.
        if (!bindStatus) {
            findPhoneViewModel.markFinished();
            return;
        }
        // When no permission is needed, or no page can handle the request, the flow skips straight
        // to ending the search.
        Intent intent = DeviceUtils3.shouldRequestPermission() ? buildPermissionIntent() : null;
        CloudGuideFlowReportUtil.reportQueryPermission(this, intent != null);
        if (intent != null) {
            // The same 1000 is matched in onActivityResult to pick out this page's answer.
            startActivityForResult(intent, 1000);
        } else {
            CloudGuideFlowReportUtil.reportQueryContact(this, CloudGuideFlowReportUtil.QueryContactType.Direct);
            endFind();
        }
    }

    /** The cloud app's permission page, or null when the cloud app has none. */
    protected Intent buildPermissionIntent() {
        Intent intent = new Intent("com.heytap.cloud.action.ACCOUNT_GUIDE_REQUEST_PERMISSION")
                .setPackage("com.heytap.cloud")
                .putExtra("has_show_agreement", true);
        // Checks that some activity resolves this action in that package, so null is returned
        // instead of an intent nothing can handle.
        boolean hasIntent = !requireContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
        return hasIntent ? intent : null;
    }

    private void endFind() {
        // Stops the search in both branches. With other devices, markFinished comes only later,
        // when the sheet is dismissed.
        findPhoneViewModel.stopFind();
        if (hasActiveDevices) {
            showMultiDeviceCloseDialog();
        } else {
            findPhoneViewModel.markFinished();
        }
    }

    /** Offers to close cloud sync on the account's other devices; closing the sheet ends the guide. */
    protected void showMultiDeviceCloseDialog() {
        // Only one dialog shows at a time: the warning and any earlier sheet are closed first.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        if (bottomSheetFragment != null) {
            bottomSheetFragment.dismiss();
        }
        bottomSheetFragment = new MyNearBottomSheetDialogFragment();
        MultiDeviceCloseCloudFragment closeFragment = new MultiDeviceCloseCloudFragment();
        // Non-null whenever endFind takes this path, since the list and hasActiveDevices are set
        // from the same successful answer.
        closeFragment.setDeviceInfos(deviceInfos);
        // Observed with the view lifecycle, so the subscription ends with this fragment's view.
        closeFragment.dismiss().observe(getViewLifecycleOwner(), dismiss -> {
            if (dismiss) {
                bottomSheetFragment.dismiss();
            }
        });
        bottomSheetFragment.setMainPanelFragment(closeFragment);
        // Any dismissal, whether from the close fragment's signal or from the user, ends the
        // guide.
        bottomSheetFragment.setOnDismissListener(dialog -> findPhoneViewModel.markFinished());
        bottomSheetFragment.show(getChildFragmentManager(), "MultiDeviceCloseCloudFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While this fragment is started, back ends the guide instead of doing the default back
        // action.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                findPhoneViewModel.markFinished();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity as owner, so the model survives view recreation and is shared with
        // other fragments of the activity.
        findPhoneViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);
        // The latest values are copied into fields so that the click handlers can read them
        // directly.
        findPhoneViewModel.connecting.observe(getViewLifecycleOwner(), connected -> bindStatus = connected);
        CloudGuideFlowReportUtil.reportGetMixCloudSwitchStatus(this);
        findPhoneViewModel.getCloudSwitchStatus().observe(getViewLifecycleOwner(), resource -> {
            CloudGuideFlowReportUtil.reportGetMixCloudSwitchStatusResult(this, resource);
            // A failed or empty answer keeps the previous value, which starts as false.
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                showWarning = resource.data.getStatus();
            }
        });
        findPhoneViewModel.getDeviceList().observe(getViewLifecycleOwner(), resource -> {
            // Recomputed on every answer, so a failure after a success turns it off again.
            hasActiveDevices = Resource.isSuccess(resource.status) && resource.data != null && !resource.data.isEmpty();
            if (hasActiveDevices) {
                deviceInfos = resource.data;
            }
        });
        findPhoneViewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            if (loadingFragment == null) {
                loadingFragment = RotatingFragment.newInstance(R.string.loading, false);
            }
            if (loading) {
                // Guards against adding the fragment twice while an earlier add or removal is
                // still pending. executePendingTransactions then applies the add at once, so
                // isAdded is already true at the next update.
                if (!loadingFragment.isAdded() && !loadingFragment.isRemoving()) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(loadingFragment, RotatingFragment.TAG);
                    transaction.commitAllowingStateLoss();
                    getChildFragmentManager().executePendingTransactions();
                }
            } else if (loadingFragment.isAdded()) {
                loadingFragment.dismissAllowingStateLoss();
            }
        });
        findPhoneViewModel.contactResult.observe(getViewLifecycleOwner(),
                result -> getNavigator().navigate(CloudedFragmentDirections.actionToCloudMerge(result)));
        // Started last, after every observer above is attached.
        findPhoneViewModel.startFind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            HashMap<String, String> map = new HashMap<>(1);
            // Only RESULT_OK continues. A cancel or any other code turns the cloud switch off and
            // ends the guide.
            if (resultCode == Activity.RESULT_OK) {
                map.put("is_ok", "1");
                endFind();
                // Reported after endFind, which may already have shown the device sheet or ended
                // the guide.
                CloudGuideFlowReportUtil.reportQueryContact(this, CloudGuideFlowReportUtil.QueryContactType.AfterPermission);
            } else {
                map.put("is_ok", "0");
                findPhoneViewModel.setCloudSwitch(false);
                findPhoneViewModel.markFinished();
            }
            CloudGuideFlowReportUtil.reportPermissionResult(this, map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closed together with the view, so the dialog does not stay on screen after the view is
        // gone.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
    }
}
