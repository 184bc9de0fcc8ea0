/*
 * Shows a bottom dialog that lets the user take a photo or pick one from the gallery. When the
 * gallery app is missing or disabled, it asks to open that app's settings instead. It builds a
 * TakePhotoObserver and a GotoGalleryObserver with the host activity's SettingUserInfoViewModel,
 * the same instance SelectPictureActivity observes. When that view model emits a bitmap or a
 * genderUpdateFlag value, the dialog closes and leaves the activity running to upload or warn; any
 * other dismissal finishes the host activity. Each dialog shown and each choice is reported as a
 * trace event tagged with origin.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.device.DeviceVersionUtil;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.observer.GotoGalleryObserver;
import com.platform.usercenter.observer.TakePhotoObserver;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;

@PageId(pid = "account_select_pic")
public class SelectPictureFragment extends BaseUserInfoInjectDialogFragment {

    public static final String TAG = SelectPictureFragment.class.getSimpleName();

    ViewModelProvider.Factory viewModelFactory;
    SettingUserInfoViewModel userInfoViewModel;

    GotoGalleryObserver galleryObserver;
    /**
     * Read once in onCreate and passed by value into GotoGalleryObserver, so setting it after
     * onCreate does not reach that observer.
     */
    boolean galleryPending;

    TakePhotoObserver takePhotoObserver;
    Uri photoUri;
    private String origin;
    /**
     * Decides whether onDismiss finishes the host activity. It is cleared only by the two
     * view-model observers registered in onCreate and set back to true on each onCreate.
     */
    private boolean finishOnDismiss = true;

    /**
     * Dismissal can come after the fragment is detached, when requireActivity() would throw
     * IllegalStateException; the null check skips finishing then.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            requireActivity().finish();
        }
    }

    /**
     * Chooses the gallery package by ROM version: at 5 or below the value comes from
     * AppEnvUtil.decode, and above 5 it is the fixed literal, so version 6 takes the literal. The
     * enabled check and the settings shortcut both call this, so they target the same package.
     */
    private String getGalleryPackage() {
        if (DeviceVersionUtil.getRomVersion() <= 5) {
            return AppEnvUtil.decode("kge&gxxg&oiddmzq;l");
        } else {
            return "com.coloros.gallery3d";
        }
    }

    /**
     * Keeps origin in the arguments bundle so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static SelectPictureFragment newInstance(String origin) {
        Logger2.info(TAG, "lifecycle-----> newInstance");
        Bundle args = new Bundle();
        args.putString("origin", origin);
        SelectPictureFragment fragment = new SelectPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the system app-details screen for the package. If no activity resolves the intent,
     * nothing happens and ActivityNotFoundException is avoided.
     */
    private void openAppSettings(String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            requireContext().startActivity(intent);
        }
    }

    /**
     * @return false means :   该包名的应用卸载 或者  禁用使用状态  ；true  means : 已安装并且可用状态
     */
    public boolean isPackageEnabled(String packageName) {
        PackageInfo packageInfo = null;
        ApplicationInfo applicationInfo = null;
        // A NameNotFoundException from either lookup leaves applicationInfo null, so an
        // uninstalled package returns false; an installed but disabled package fails on the
        // enabled flag.
        try {
            packageInfo = requireContext().getPackageManager().getPackageInfo(packageName, 0);
            applicationInfo = requireContext().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(TAG, e);
        }

        return packageInfo != null && applicationInfo != null && applicationInfo.enabled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info(TAG, "lifecycle-----> onCreate");
        // Scoped to the activity, not this fragment, so this is the same view model
        // SelectPictureActivity observes.
        userInfoViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        finishOnDismiss = true;
        //选择图片上传
        userInfoViewModel.avatarBitmapLiveData.observe(this, bitmap -> {
            // The activity uploads this bitmap, so the dialog has to close without finishing the
            // activity.
            finishOnDismiss = false;
            dismissAllowingStateLoss();
        });
        //需要开启相机权限，genderUpdateFlag 不为 null
        userInfoViewModel.genderUpdateFlag.observe(this, aBoolean -> {
            // The activity answers this flag with its permission warning dialog, which needs the
            // activity to stay alive.
            finishOnDismiss = false;
            dismissAllowingStateLoss();
        });

        // the photo's file (the one the crop result deletes), shared through the app's file provider
        photoUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider",
                new File(requireContext().getFilesDir(), "new.jpg"));
        // Both observers get the same photo URI and join this fragment's lifecycle here, before
        // the click handlers in onCreateDialog call them.
        galleryObserver = new GotoGalleryObserver(this, userInfoViewModel, galleryPending, photoUri);
        takePhotoObserver = new TakePhotoObserver(this, userInfoViewModel, photoUri);
        getLifecycle().addObserver(galleryObserver);
        getLifecycle().addObserver(takePhotoObserver);
        if (getArguments() != null) {
            origin = getArguments().getString("origin");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.info(TAG, "lifecycle-----> onCreateDialog");
        // The check runs each time the dialog is created, so the picker appears only when the
        // gallery package is installed and enabled at that moment.
        if (!isPackageEnabled(getGalleryPackage())) {
            // 相册禁用的弹窗
            TraceReporter.Companion.get().upload(AvatarTrace.galleryDisabledGuildShow(origin));
            return new NearAlertDialog.Builder(requireContext())
                    .setTitle(R.string.ac_userinfo_gallery_disabled)
                    .setPositiveButton(R.string.ac_userinfo_open, (dialog, which) -> {
                        openAppSettings(getGalleryPackage());
                        TraceReporter.Companion.get().upload(AvatarTrace.openClick(origin));
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.ac_userinfo_not_open, (dialog, which) -> {
                        TraceReporter.Companion.get().upload(AvatarTrace.notOpenClick(origin));
                        dialog.dismiss();
                    })
                    .setDialogDismissIfClick(true)
                    .show();
        } else {
            //上传图片弹窗
            TraceReporter.Companion.get().upload(AvatarTrace.modifyAvatarDialogShow(origin));

            // Item indices follow the order of choose_photake_dialog_list: index 0 requests the
            // camera permission, index 1 opens the gallery, and any other index does nothing. The
            // cancel button's dismiss() reaches onDismiss with finishOnDismiss still true, so the
            // activity finishes.
            return new com.heytap.nearx.uikit.widget.dialog.AlertDialog.Builder(requireContext())
                    .setDeleteDialogOption(3)
                    .setWindowGravity(Gravity.BOTTOM)
                    .setItems(getResources().getTextArray(R.array.choose_photake_dialog_list), (dialog1, which) -> {
                        if (which == 0) {//拍照
                            takePhotoObserver.requestCameraPermission();
                            TraceReporter.Companion.get().upload(AvatarTrace.takePhotoClick(origin));
                        } else if (which == 1) {//相册
                            galleryObserver.openGallery();
                            TraceReporter.Companion.get().upload(AvatarTrace.selectPhotoClick(origin));
                        }
                    }, null)
                    .setNegativeButton(R.string.cancel, (dialog12, which) -> dismiss())
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.info(TAG, "lifecycle-----> onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.info(TAG, "lifecycle-----> onDestroyView");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger2.info(TAG, "lifecycle-----> onDismiss");
        // Any dismissal that was not preceded by one of the two view-model emissions finishes the
        // host activity.
        if (finishOnDismiss) {
            finishActivity();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.info(TAG, "lifecycle-----> onViewCreated");
    }
}
