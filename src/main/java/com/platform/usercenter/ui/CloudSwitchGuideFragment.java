/*
 * Runs the cloud switch guide page: an intro screen with a turn-on button. Pressing the button
 * either shows a warning first or goes straight to a permission request and contact query. Each
 * choice reads fields that observers fill from a CloudFindPhoneViewModel shared with the activity:
 * bindStatus from connecting, mShowWarning from the switch status request, and
 * mIsOpenDeviceHasAccount with deviceInfos from the device list. Most branches end in
 * markFinished, or in a device bottom sheet whose dismissal calls markFinished. A contactResult
 * emission moves on to the merge screen, and back or home presses also mark the flow finished.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.DeviceInfo;
import com.platform.usercenter.data.request.CloudSwitchStatusResult;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.utils.CloudGuideFlowReportUtil;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * 云开关指导页
 */
public class CloudSwitchGuideFragment extends BaseCloudInjectFragment {

    private static final String TAG = "CloudSwitchGuideFragment";

    /**
     * Activity-scoped view model, assigned in onViewCreated. The back and home callbacks built in
     * onCreate read it when they fire, so they depend on the view having been created by then.
     */
    private CloudFindPhoneViewModel findPhoneViewModel;
    ViewModelProvider.Factory viewModelFactory;
    boolean injectedFlag;
    String injectedValue;
    boolean injectedOption;
    private RotatingFragment loadingFragment;
    /**
     * Mirrors the view model's connecting value and stays false until the first emission. While it
     * is false, handleContactQuery only calls markFinished.
     */
    private boolean bindStatus = false;
    /**
     * The warning dialog from showWarningDialog. It is checked before a new one is built, closed
     * when the bottom sheet opens, and dismissed in onDestroyView.
     */
    @Nullable private AlertDialog mDialog;
    /**
     * Set from the cloud switch status result. A failed request or null data leaves it unchanged,
     * which is false unless an earlier result set it, so goNext skips the warning in that case.
     */
    private boolean mShowWarning = false;
    /**
     * True only after a successful, non-empty device list. It decides between opening the device
     * bottom sheet and finishing directly.
     */
    private boolean mIsOpenDeviceHasAccount = false;
    private IAccountProvider mAccountProvider;
    private HomeKeyDispacherHelper mHomeKeyDispacherHelper;
    private TextView privateStatementView, backupDetailView;
    private LinearLayout cloudHighlightLayout;
    private RelativeLayout function3Layout;
    /**
     * Time of the last accepted tap on the turn-on button; it starts at 0, so the first tap always
     * passes the 800 ms check.
     */
    private long mLastClickTime;

    /**
     * Rebuilt on every call to showMultiDeviceCloseDialog, after the previous instance is
     * dismissed.
     */
    @Nullable private MyNearBottomSheetDialogFragment mBottomSheetFragment;
    /**
     * Last non-empty device list. A later empty or failed result clears mIsOpenDeviceHasAccount
     * but keeps this list, so the list is only used while that flag is true.
     */
    private List<DeviceInfo> deviceInfos;

    /**
     * Closes any open warning dialog and any earlier sheet before building a new one, so only one
     * of them is on screen. The sheet hosts a MultiDeviceCloseCloudFragment built from
     * deviceInfos. Closing the sheet in any way ends the flow through its dismiss listener.
     */
    private void showMultiDeviceCloseDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        if(mBottomSheetFragment != null) {
            mBottomSheetFragment.dismiss();
        }
        mBottomSheetFragment = new MyNearBottomSheetDialogFragment();

        MultiDeviceCloseCloudFragment multiDeviceCloseCloudFragment = new MultiDeviceCloseCloudFragment();
        multiDeviceCloseCloudFragment.setDeviceInfos(deviceInfos);
        // The lambda reads mBottomSheetFragment when it fires, so it dismisses whichever sheet is
        // current at that moment. Observing with the view lifecycle owner stops it when this view
        // is destroyed.
        multiDeviceCloseCloudFragment.dismiss().observe(getViewLifecycleOwner(), isDismiss -> {
            if (isDismiss) {
                mBottomSheetFragment.dismiss();
            }
        });

        mBottomSheetFragment.setMainPanelFragment(multiDeviceCloseCloudFragment);
        // Runs however the sheet closes (the inner fragment's signal, swipe or outside tap), so
        // each sheet close ends in markFinished.
        mBottomSheetFragment.setOnDismissListener(dialog -> findPhoneViewModel.markFinished());
        mBottomSheetFragment.show(getChildFragmentManager(), "MultiDeviceCloseCloudFragment");
    }

    /**
     * 显示对话框
     */
    private void showWarningDialog() {
        // A second call while the dialog is up is logged and ignored instead of stacking another
        // dialog.
        if (mDialog != null && mDialog.isShowing()) {
            Logger2.warn(TAG, "showWarningDialog mDialog is Showing");
            return;
        }

        // The positive button carries the cancel text and ends the flow, reporting a close. The
        // negative button carries the confirm text and continues into handleContactQuery,
        // reporting an open with false.
        final AlertDialog.Builder builder = new NearAlertDialog.Builder(requireActivity()) //
                .setTitle(R.string.cloud_switch_guide_warning_title) //
                .setTitleMaxline(10) //
                .setPositiveButton(R.string.cloud_switch_guide_cancel, (dialog, which) -> {
                    findPhoneViewModel.markFinished();
                    CloudGuideFlowReportUtil.reportCloseMixData(this);
                }) //
                .setNegativeButton(R.string.cloud_switch_guide_sure, (dialog, which) -> {
                    handleContactQuery();
                    CloudGuideFlowReportUtil.reportOpenMixData(this, false);
                });
        mDialog = builder.create();
        mDialog.show();
        // The button is looked up only after show(). The null and visibility check lets a dialog
        // without a visible negative button skip the restyling.
        Button mNegativeButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (mNegativeButton != null && mNegativeButton.getVisibility() == View.VISIBLE) {
            mNegativeButton.setTextColor(requireContext().getResources().getColorStateList(R.color.black));
            // The single-argument setTextAppearance is the newer API; the Context-taking overload
            // covers devices where DeviceUtils3.supportsNewApi() is false.
            if (DeviceUtils3.supportsNewApi()) {
                mNegativeButton.setTextAppearance(R.style.style_text_normal);
            } else {
                mNegativeButton.setTextAppearance(requireContext(), R.style.style_text_normal);
            }
        }
        // Reports that the warning dialog was shown, once per dialog actually created, since the
        // early return above skips it.
        WebStatistics.reportEvent("ocloud_config", "init_dialog", "view", "", "", "", "", "", null);
    }

    /**
     * 初始化上层UI
     */
    private void initView(View view) {
        privateStatementView = view.findViewById(R.id.tv_private_statement);
        NearButton turnOnBtn = view.findViewById(R.id.bt_turn_on);
        CloudSwitchStyleMapper.styleButton(turnOnBtn);

        cloudHighlightLayout = view.findViewById(R.id.ll_cloud_highlight);
        function3Layout = view.findViewById(R.id.rl_function3);
        backupDetailView = view.findViewById(R.id.backup_detail);

        PrivacyTextHelper.bind(this, privateStatementView);

        // The match ignores case, so "zh-cn" also shows the layout while "zh-TW" or "en-US" hides
        // it.
        if (isChineseLocale()) {
            cloudHighlightLayout.setVisibility(View.VISIBLE);
        } else {
            cloudHighlightLayout.setVisibility(View.GONE);
        }

        // Either restriction hides the function3 row. Nothing here makes it visible again, so
        // otherwise the layout's own visibility applies.
        if (AndroidVersion.isRestricted) {
            function3Layout.setVisibility(View.GONE);
        }

        if (DeviceUtils2.isRestrictedDevice(requireContext())) {
            function3Layout.setVisibility(View.GONE);
        }

        // P 及以下版本，修改权益点文案；
        if (isLegacyAndroid()) {
            backupDetailView.setText(getString(R.string.cloud_switch_guide_backup_detail_pq));
        }

        // The three reported values are read at tap time, so they reflect whatever the observers
        // have delivered so far, before goNext acts on the same fields.
        turnOnBtn.setOnClickListener(v -> {
            // Taps at 0, 500 and 1000 ms: the 0 ms tap passes, the 500 ms tap is dropped (500 <
            // 800), and the 1000 ms tap passes because only accepted taps update mLastClickTime
            // (1000 - 0 >= 800).
            if (isClickTooFast(mLastClickTime)) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();

            HashMap<String, String> mapNext = new HashMap<>(2);
            mapNext.put("bind_status", String.valueOf(bindStatus));
            mapNext.put("style", "0");
            mapNext.put("show_warning", String.valueOf(mShowWarning));
            CloudGuideFlowReportUtil.reportGoNext(this, mapNext);
            goNext();
        });
    }

    private boolean isChineseLocale() {
        // Compares the whole language tag, so a region other than CN fails even when the language
        // is Chinese.
        return "zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag());
    }

    private void goNext() {
        // The pending flag is set on every accepted press, before the branch, whether the warning
        // then shows or not.
        CloudProvider.setPendingFlags(true);
        CloudGuideFlowReportUtil.printLogIsShowMixCloudWarningDialog(this, mShowWarning);
        if (mShowWarning) {
            showWarningDialog();
        } else {
            handleContactQuery();
        }
    }

    /**
     * Builds an explicit intent for a fixed package and action, and returns it only when at least
     * one activity resolves for it with MATCH_DEFAULT_ONLY. Otherwise it returns null, so
     * startActivityForResult never receives an intent that would throw ActivityNotFoundException.
     */
    private Intent buildPermissionIntent() {
        Intent intent = new Intent();
        intent.setPackage("com.heytap.cloud");
        intent.setAction("com.heytap.cloud.action.ACCOUNT_GUIDE_REQUEST_PERMISSION");
        intent.putExtra("has_show_agreement", true);
        boolean hasIntent = requireContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (hasIntent) {
            return intent;
        }
        return null;
    }

    /**
     * 先申请权限，再进行结果查询;
     */
    private void handleContactQuery() {
        // Decision table: not bound ends the flow. Bound with a permission request needed and a
        // resolvable intent starts that activity, and onActivityResult finishes the job. Bound
        // without a needed request, or with no resolvable intent, queries directly right here.
        if (bindStatus) {
            boolean shouldRequestPermission = DeviceUtils3.shouldRequestPermission();
            boolean directQueryContact = false;
            if (shouldRequestPermission) {
                Intent intent = buildPermissionIntent();
                CloudGuideFlowReportUtil.reportQueryPermission(this, intent != null);
                if (intent != null) {
                    // Request code 1000 must match the check in onActivityResult, or the result
                    // would be ignored.
                    startActivityForResult(intent, 1000);
                } else {
                    directQueryContact = true;
                }
            } else {
                directQueryContact = true;
            }
            if (directQueryContact) {
                CloudGuideFlowReportUtil.reportQueryContact(this, CloudGuideFlowReportUtil.QueryContactType.Direct);
                // Matches the RESULT_OK branch of onActivityResult: search stops first, then
                // either the device sheet or markFinished follows.
                findPhoneViewModel.stopFind();
                if (mIsOpenDeviceHasAccount) {
                    showMultiDeviceCloseDialog();
                } else {
                    findPhoneViewModel.markFinished();
                }
            }
        } else {
            findPhoneViewModel.markFinished();
        }
    }

    private boolean isLegacyAndroid() {
        // Android 9
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }

    /**
     * The parameter shadows the field of the same name; the click listener passes the field in.
     */
    private boolean isClickTooFast(long mLastClickTime) {
        long now = System.currentTimeMillis();
        return now - mLastClickTime < 800;
    }

    @Override
    protected void addReportParams(@NonNull HashMap<String, String> params) {
        // Every exposure report from this page carries style "0", the same value sent with the
        // go-next report.
        params.put("style", "0");
        CloudGuideFlowReportUtil.reportCloudGuidFragmentExposureWithDuration(this, params);
    }

    @Override
    protected boolean shouldReportDuration() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK it follows the same path as the direct query and reports AfterPermission.
        // Any other result, including a cancel, turns the cloud switch off before ending the flow.
        // Either way is_ok is reported as "1" or "0".
        if (requestCode == 1000) {
            HashMap<String, String> map = new HashMap<>(1);
            if (resultCode == Activity.RESULT_OK) {
                Logger2.debug(TAG, "onActivityResult: --RESULT_OK--");
                map.put("is_ok", "1");
                findPhoneViewModel.stopFind();
                if (mIsOpenDeviceHasAccount) {
                    showMultiDeviceCloseDialog();
                } else {
                    findPhoneViewModel.markFinished();
                }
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled at once and tied to this fragment's lifecycle. Back ends the flow through the
        // view model instead of popping the activity.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Logger2.log(TAG + "back");
                findPhoneViewModel.markFinished();
            }
        });

        // Pressing home also ends the flow. Registered with the view in onCreateView and
        // unregistered in onDestroyView.
        mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(() -> {
            Logger2.log(TAG + "home");
            findPhoneViewModel.markFinished();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before the view is returned, so every field it assigns is ready when
        // onViewCreated installs the observers that call methods using them.
        View view = inflater.inflate(R.layout.fragment_cloud_switch_guide, container, false);
        initView(view);
        mHomeKeyDispacherHelper.registerHomeKeyPress(requireContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the warning dialog together with the view so it does not outlive the layout it
        // was opened from.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mHomeKeyDispacherHelper.unRegisterHomeKeyPress(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The account provider is looked up once per fragment instance and reused on later
            // resumes.
            if(mAccountProvider == null) {
                mAccountProvider = ARouter.getInstance().navigation(IAccountProvider.class);
            }
            // An empty token finishes the whole activity. Any exception from obtaining or
            // observing the provider is only logged, so onResume still completes.
            mAccountProvider.observeCurrentAccount().observe(getViewLifecycleOwner(), token -> {
                if(TextUtils.isEmpty(token)) {
                    Logger2.error(TAG, "token is empty:" + token);
                    if(getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }catch (Exception e) {
            Logger2.printException(TAG, e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this page and the sibling fragments see the same view model
        // state.
        findPhoneViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);
        findPhoneViewModel.connecting.observe(getViewLifecycleOwner(), isOn -> bindStatus = isOn);

        findPhoneViewModel.cloudSwitch.observe(getViewLifecycleOwner(), status -> Logger2.log(TAG + "go on is " + status));

        // 判断当前账号是否打开过混合数据云开关；
        CloudGuideFlowReportUtil.reportGetMixCloudSwitchStatus(this);
        // Only a successful result with non-null data updates mShowWarning. For example, a status
        // of true makes the next accepted press show the warning dialog before any query.
        findPhoneViewModel.getCloudSwitchStatus().observe(getViewLifecycleOwner(), cloudSwitchStatusResultResource -> {
            CloudGuideFlowReportUtil.reportGetMixCloudSwitchStatusResult(this, cloudSwitchStatusResultResource);
            if (Resource.isSuccess(cloudSwitchStatusResultResource.status)) {
                if (cloudSwitchStatusResultResource.data == null) {
                    Logger2.error(TAG, "get cloud switch data is null");
                    return;
                }
                CloudSwitchStatusResult cloudSwitchStatusResult = cloudSwitchStatusResultResource.data;
                mShowWarning = cloudSwitchStatusResult.getStatus();
                Logger2.info(TAG, "switch statue = " + mShowWarning);
            } else {
                Logger2.error(TAG, "get cloud switch error = " + cloudSwitchStatusResultResource.code + ", status = " + cloudSwitchStatusResultResource.status);
            }
        });

        // For example, a successful list with two devices sets the flag and stores the list, so
        // the next query path opens the device sheet. A null list, an empty list or a failure
        // clears the flag so the flow finishes directly.
        findPhoneViewModel.getDeviceList().observe(getViewLifecycleOwner(), listResource -> {
            if (Resource.isSuccess(listResource.status)) {
                Logger2.debug(TAG, "data:" + listResource.data);
                if (listResource.data == null || listResource.data.size() == 0) {
                    mIsOpenDeviceHasAccount = false;
                    Logger2.info(TAG, "get account active device data is empty");
                    return;
                }
                mIsOpenDeviceHasAccount = true;
                deviceInfos = listResource.data;
            } else {
                mIsOpenDeviceHasAccount = false;
                Logger2.error(TAG, "get account active device error = " + listResource.code + ", message = " + listResource.message);
            }
        });
        findPhoneViewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            // The spinner fragment is created once and then shown and hidden repeatedly.
            if (loadingFragment == null) {
                loadingFragment = RotatingFragment.newInstance(R.string.loading, false);
            }
            if (loading) {
                // Adding a fragment that is already added throws IllegalStateException, hence the
                // checks. executePendingTransactions makes isAdded true at once, so a quick second
                // true emission is ignored. commitAllowingStateLoss lets this run after state has
                // been saved.
                if (!loadingFragment.isAdded() && !loadingFragment.isVisible() && !loadingFragment.isRemoving()) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(loadingFragment, RotatingFragment.TAG);
                    transaction.commitAllowingStateLoss();
                    getChildFragmentManager().executePendingTransactions();
                }
            } else {
                // Hides the spinner only if it was added; a false emission before any true one
                // does nothing.
                if (loadingFragment.isAdded()) {
                    loadingFragment.dismissAllowingStateLoss();
                }
            }
        });

        findPhoneViewModel.contactResult.observe(getViewLifecycleOwner(), result -> {
            // actionToCloudMerge rejects a null result with IllegalArgumentException, so this
            // relies on contactResult never emitting null.
            getNavigator().navigate(CloudedFragmentDirections.actionToCloudMerge(result));
        });
        // Starts the search each time the view is created, once all the observers above are in
        // place; the query paths call stopFind before choosing how to finish.
        findPhoneViewModel.startFind();
    }

}
