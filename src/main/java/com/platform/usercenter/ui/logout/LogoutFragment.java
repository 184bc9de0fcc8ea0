/*
 * Shows the sign-out screen: a grid of icons for a fixed list of system app packages, a checkbox
 * for clearing local data, two exit buttons and a cancel button. onViewCreated wires the views and
 * fills appIcons through loadAppIcons and addAppIcon, then hands the list to the adapter. Either
 * exit button runs logout(), which reads the navigation arguments. Without a password check it
 * returns RESULT_OK with an isClearData extra and finishes the host activity. With a check it
 * needs a network and launches LogoutDialogActivity through launcher, whose callback finishes with
 * RESULT_OK only when that activity succeeded.
 */
package com.platform.usercenter.ui.logout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.utils.NearDarkModeHelper;
import com.heytap.nearx.uikit.widget.NearCheckBox;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.config.PackageNameConfig;
import com.platform.usercenter.core.utils.Util;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.apk.LoginHalfTrace;
import com.platform.usercenter.account.apk.QuitAccountTrace;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.account.presentation.logout.LogoutDialogActivity;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.adapter.AppIconAdapter;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.tools.random.RandomUtils;
import com.platform.usercenter.data.AppIconData;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.DrawableUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.base.BaseApkInjectDialogFragment;
import com.platform.usercenter.utils.PackageUtil;

import java.util.ArrayList;
import java.util.List;

@PageId(pid = "LogoutFragment")
public class LogoutFragment extends BaseApkInjectDialogFragment implements View.OnClickListener {
    /**
     * Icons shown in the grid, filled by addAppIcon; onViewCreated clears it before refilling so a
     * recreated view does not repeat entries.
     */
    private final List<AppIconData> appIcons = new ArrayList<>();
    /**
     * Trace value sent by logout() when the clear-data box is checked; KEEP_DATA_VALUE is sent
     * otherwise.
     */
    private static final String CLEAR_DATA_VALUE = "delect";
    private static final String KEEP_DATA_VALUE = "remain";
    private NearCheckBox clearCheckBox;
    ViewModelProvider.Factory viewModelFactory;
    // registered when the fragment is made: a launcher can't be registered once it is created
    private final ActivityResultLauncher<LogoutRequest> launcher = registerForActivityResult(new ActivityResultContract<LogoutRequest, Boolean>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, LogoutRequest logoutRequest) {
            // The request's second field goes to the dialog activity as its needPd argument;
            // logout() fills that field from the clear-data checkbox.
            return LogoutDialogActivity.createIntent(requireActivity(), logoutRequest.accountName, logoutRequest.needPd);
        }

        @Override
        public Boolean parseResult(int resultCode, @Nullable Intent intent) {
            // Any other result code, including a cancel, maps to false.
            return resultCode == Activity.RESULT_OK;
        }
    }, isLogout -> {
        Logger2.info("LogoutFragment", "is logout " + isLogout + " and check logout ac module");
        // On false nothing happens, so the user stays on this screen and can try again.
        if (isLogout) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    });


    /**
     * 返回apk的名称.
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 返回应用对应名称
     */
    private String getAppName(Context context, String packageName) {
        // Stays null when the package lookup or label load throws, so callers may get a null
        // label.
        String appName = null;
        PackageManager pm = context.getApplicationContext().getPackageManager();
        try {
            // Flags 0 are enough here because only applicationInfo is needed to load the label.
            appName = pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("getAppName---->" + e);
        }
        return appName;
    }

    /**
     * Maps each package that loadAppIcons may add to a label string resource, comparing
     * case-insensitively. The pad-only package takes its installed label from getAppName instead,
     * and any other package falls back to an empty label.
     */
    private String getAppDisplayName(String pkg) {
        if (PackageNameConfig.getGalleryPackage().equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.uc_logout_cloud_guide_gallery3d);
        } else if ("com.android.contacts".equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.uc_logout_cloud_guide_contacts);
        } else if ("com.android.phone".equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.uc_logout_cloud_guide_dialer);
        } else if ("com.android.mms".equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.uc_logout_cloud_guide_smsmms);
        } else if (PackageNameConfig.getCalendarPackage().equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.uc_logout_cloud_guide_calender);
        } else if (PackageNameConfig.getNotePackage().equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.uc_logout_cloud_guide_note);
        } else if (PackageNameConfig.getBrowserPackage().equalsIgnoreCase(pkg)) {
            return getResources().getString(R.string.browser);
        } else if (RandomUtils.decode("", 8).equalsIgnoreCase(pkg)) {
            return getAppName(requireContext(), pkg);
        }
        return "";
    }

    private boolean isClearDataChecked() {
        // clearCheckBox is assigned in onViewCreated, so this must not run before the view exists.
        return clearCheckBox.isChecked();
    }

    /**
     * 注销退出拦截
     */
    private void logout() {
        // Read once so the traces and the result extra report the same choice.
        boolean isClearData = isClearDataChecked();
        // fromBundle throws IllegalArgumentException when acName or needPd is missing from the
        // arguments.
        LogoutFragmentArgs fragmentArgs = LogoutFragmentArgs.fromBundle(requireArguments());
        boolean needCheckPd = fragmentArgs.getNeedPd();
        TraceManager.getInstance().upload(LoginHalfTrace.exitAccountFirstExitBtn("loading"));
        // Appending "" turns the boolean into the text "true" or "false" for the trace.
        TraceManager.getInstance().upload(AcDiffTechnologyTrace.logout(isClearData ? CLEAR_DATA_VALUE : KEEP_DATA_VALUE, needCheckPd + ""));
        TraceManager.getInstance().upload(QuitAccountTrace.quitDialogBtn(needCheckPd + ""));
        Logger2.info("LogoutFragment", "need_pd is " + needCheckPd);
        // With no password check the decision goes straight back to the activity's caller.
        if (!needCheckPd) {
            // 透传参数用
            TraceManager.getInstance().upload(LoginHalfTrace.exitAccountFirstExitBtn("success"));
            Intent intent = new Intent();
            // The extra carries the checkbox choice to whoever receives this activity's result.
            intent.putExtra("isClearData", isClearData);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        } else {
            // Without a network the user gets a toast, the trace records the message text, and the
            // screen stays open.
            if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                ToastUtils.showToast(getActivity(), R.string.network_status_tips_no_connect);
                TraceManager.getInstance().upload(LoginHalfTrace.exitAccountFirstExitBtn(getString(R.string.network_status_tips_no_connect)));
                return;
            }
            // acName is read straight from the bundle; fromBundle above has already confirmed the
            // key is present.
            String accountName = requireArguments().getString("acName", "");
            launcher.launch(new LogoutRequest(accountName, isClearDataChecked()));
        }
    }

    /**
     * Call order sets the grid order. Pads skip the phone and messaging packages and add one extra
     * package at the end.
     */
    private void loadAppIcons() {
        addAppIcon(PackageNameConfig.getGalleryPackage());
        addAppIcon("com.android.contacts");
        if (!DeviceUtils3.isPad()) {
            addAppIcon("com.android.phone");
            addAppIcon("com.android.mms");
        }
        addAppIcon(PackageNameConfig.getCalendarPackage());
        addAppIcon(PackageNameConfig.getNotePackage());
        addAppIcon(PackageNameConfig.getBrowserPackage());
        if (DeviceUtils3.isPad()) {
            addAppIcon(RandomUtils.decode("", 8));
        }
    }

    @SuppressLint("NewApi")
    private void addAppIcon(String pkg) {
        Context context = requireContext();
        Drawable icon = PackageUtil.getPkgPackageIcon(context, pkg);
        if (icon != null) {
            // AdaptiveIconDrawable exists only from API 26, and this check is what the NewApi
            // suppression relies on; such icons are flattened into a plain bitmap drawable.
            if (DeviceUtils3.isAtLeastO()) {
                if (icon instanceof AdaptiveIconDrawable) {
                    Bitmap background = DrawableUtils.toBitmap((AdaptiveIconDrawable) icon);
                    icon = new BitmapDrawable(requireContext().getResources(), background);
                }
            }
            // A 50dp square, for example 150×150 px at density 3.
            int iconSize = Util.dp2px(context, 50f);
            icon.setBounds(0, 0, iconSize, iconSize);
            AppIconData data = new AppIconData();
            data.mAppName = getAppDisplayName(pkg);
            data.mIcon = icon;
            appIcons.add(data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Tied to this fragment's lifecycle and enabled from the start. Back finishes the activity
        // without setting a result and without the cancel traces.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Both buttons run the same logout(); only one is visible at a time, and the clear choice
        // is read from the checkbox, not from which button was pressed.
        if (id == R.id.btn_exit || id == R.id.btn_exit_selected) {
            logout();
        } else if (id == R.id.toolbar_cancel) {
            TraceManager.getInstance().upload(AcDiffTechnologyTrace.logoutOnClick("cancel"));
            TraceManager.getInstance().upload(LoginHalfTrace.exitAccountFirstCancelBtn());
            requireActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One page trace is sent per fragment creation, not per view creation.
        reportEvent(SelfPageTrace.quitAccount());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_logout_cloud, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolves white into the colour for the current light or dark mode. It is applied to
        // out_view only when that view's background is a ColorDrawable; other backgrounds are left
        // unchanged.
        int viewBackgroundColor = NearDarkModeHelper.getInstance().
                getCurrentModeColor(ContextCompat.getColor(requireContext(), R.color.white), (Application) HtClient.get().getContext());
        View outView = view.findViewById(R.id.out_view);
        Drawable outViewDrawable = outView.getBackground();
        if (outViewDrawable instanceof ColorDrawable) {
            ColorDrawable colorViewDrawable = (ColorDrawable) outViewDrawable;
            colorViewDrawable.setColor(viewBackgroundColor);
            outView.setBackground(colorViewDrawable);
        }
        clearCheckBox = view.findViewById(R.id.cb_clear);
        // Tapping the label toggles the box, which also fires the state listener below and swaps
        // the buttons.
        view.findViewById(R.id.tv_logout_clear).setOnClickListener(v -> clearCheckBox.setChecked(!clearCheckBox.isChecked()));
        View exitWithClear = view.findViewById(R.id.btn_exit);
        exitWithClear.setOnClickListener(this);
        View exitWithoutClear = view.findViewById(R.id.btn_exit_selected);
        exitWithoutClear.setOnClickListener(this);
        // Initial visibility matches the box, for example a box restored as checked shows
        // btn_exit_selected.
        exitWithClear.setVisibility(clearCheckBox.isChecked() ? View.GONE : View.VISIBLE);
        exitWithoutClear.setVisibility(clearCheckBox.isChecked() ? View.VISIBLE : View.GONE);

        RecyclerView appIconRv = view.findViewById(R.id.rv_app_icons);
        // A 5dp gap on the right of each icon.
        int spaceSize = DensityUtils.dip2px(requireContext(), 5.0F);
        Rect rect = new Rect(0, 0, spaceSize, 0);
        appIconRv.addItemDecoration(new AppIconAdapter.SpacesItemDecoration(rect));
        // Four icons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        AppIconAdapter adapter = new AppIconAdapter(requireActivity());
        appIconRv.setAdapter(adapter);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        appIconRv.setLayoutManager(layoutManager);
        // state 2 means the box is fully checked
        clearCheckBox.setOnStateChangeListener((checkBox, currentCheckedState) -> {
            // Any state other than 2 shows btn_exit and hides btn_exit_selected.
            exitWithClear.setVisibility(currentCheckedState == 2 ? View.GONE : View.VISIBLE);
            exitWithoutClear.setVisibility(currentCheckedState == 2 ? View.VISIBLE : View.GONE);
        });
        View cancelView = view.findViewById(R.id.toolbar_cancel);
        cancelView.setOnClickListener(this);
        appIcons.clear();
        loadAppIcons();
        // The adapter gets the list, and the first-screen trace is sent, only when at least one
        // icon was found.
        if (!CollectionUtils.isEmpty(appIcons)) {
            adapter.setIcons(appIcons);
            TraceManager.getInstance().upload(LoginHalfTrace.exitAccountFirst());
        }
    }

    /**
     * Input to launcher's contract: the account name and the flag that createIntent passes on to
     * LogoutDialogActivity.
     */
    private static class LogoutRequest {
        private final String accountName;
        private final boolean needPd;

        private LogoutRequest(String accountName, boolean needPd) {
            this.accountName = accountName;
            this.needPd = needPd;
        }
    }
}
