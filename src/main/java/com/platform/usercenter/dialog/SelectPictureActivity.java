/*
 * Hosts the avatar-picking flow: on creation it shows SelectPictureFragment and reacts to what
 * their shared SettingUserInfoViewModel emits. A bitmap on avatarBitmapLiveData is Base64-encoded
 * and sent to the server. The loading, success and error states drive a RotatingFragment spinner
 * through SettingGuildViewModel.progressLiveData and end the activity, returning the encoded image
 * as the result on success. A value on nicknameUpdateFlag finishes the activity, and a value on
 * genderUpdateFlag opens a camera-permission warning dialog that finishes it when dismissed. The
 * remaining lifecycle overrides only log.
 */
package com.platform.usercenter.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ac.newcommon.util.AccountResultHelper;
import com.platform.usercenter.ac.utils.PermissionUtils;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.tools.ui.BitmapUtil;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.BaseUserInfoInjectActivity;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;
import com.platform.usercenter.DetailUpdater;

/**
 * Reached by route path; callers may pass an "origin" string extra, which onCreate forwards to the
 * picture fragment for its trace events.
 */
@Route(path = "/user_info/picture", name = "上传头像")
@PageId(pid = "SelectPictureActivity", ignore = true)
public class SelectPictureActivity extends BaseUserInfoInjectActivity {

    private SettingUserInfoViewModel userInfoViewModel;
    private SettingGuildViewModel guildViewModel;

    /**
     * Factory handed to ViewModelProviders for both view models in onCreate; both are scoped to
     * this activity, so fragments asking with requireActivity() get these same instances.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Builds the title and message from this app's name and the camera string. The positive button
     * opens the permission settings with request code 1002 before dismissing. Because the dismiss
     * listener calls finish(), every way of closing the dialog ends the activity, including that
     * button.
     */
    private void showPermissionWarningDialog(final Activity activity) {
        String appName = PermissionUtils.getAppName(activity);
        String title = getString(R.string.color_runtime_warning_dialog_title, appName);
        String disc = getString(R.string.color_runtime_warning_dialog_disc, appName, getString(R.string.color_runtime_camera));

        new NearAlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(disc)
                .setPositiveButton(R.string.color_runtime_warning_dialog_ok, (dialog, which) -> {
                    AccountResultHelper.openPermissionSettings(activity, 1002);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_tips_cancel, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> finish())
                .setDialogDismissIfClick(true)
                .show();
    }

    /**
     * Ignores a null bitmap. Each call starts a new server update and observes its own LiveData,
     * so two bitmaps mean two uploads. Base64.DEFAULT wraps lines: for example, 60 image bytes
     * become 80 characters, split as 76, a newline, 4 and a trailing newline. That same string
     * goes to the server, to DetailUpdater and into the result extra.
     */
    private void uploadAvatar(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String encodeAvatar = Base64.encodeToString(BitmapUtil.toByteArray(bitmap), Base64.DEFAULT);
        userInfoViewModel.updateAvatarOnServer(encodeAvatar).observe(this, result -> {
            if (Resource.isSuccess(result.status)) {
                ToastUtils.showToast(this, R.string.tips_user_modify_profile_success);
                TraceReporter.Companion.get().upload(AvatarTrace.avatarUploadSuccess());
                DetailUpdater.updateAvatar(this, encodeAvatar);
                Intent intent = new Intent();
                // The caller reads the uploaded image back from the "avatarBytes" extra as this
                // Base64 string, not as raw bytes.
                intent.putExtra("avatarBytes", encodeAvatar);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (Resource.isLoading(result.status)) {
                // The loading and error states post progress beans that differ only in their flag;
                // observeProgressDialog shows or hides the spinner from isShow().
                guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.progress_title_save, true));
            } else if (Resource.isError(result.status)) {
                // No result is set on error, so the caller receives the platform default
                // RESULT_CANCELED when the activity finishes.
                guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.progress_title_save, false));
                ToastUtils.showMessage(SelectPictureActivity.this, result.message);
                finish();
            }
        });
    }

    /**
     * Reuses a RotatingFragment already registered under its tag before creating one, so an
     * existing spinner keeps the tip and cancel flag it was built with and a later bean's text
     * does not reach it. Showing first dismisses an instance that is already added, because
     * showing an added fragment throws; hiding dismisses only when the fragment is added.
     */
    private void observeProgressDialog() {
        guildViewModel.progressLiveData.observe(this, progressBean -> {
            RotatingFragment rotatingFragment = (RotatingFragment) findFragment(RotatingFragment.TAG);
            if (rotatingFragment == null) {
                rotatingFragment = RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            if (progressBean.isShow()) {
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismissAllowingStateLoss();
                }
                rotatingFragment.show(getSupportFragmentManager(), RotatingFragment.TAG);
            } else {
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info("SelectPictureActivity", "lifecycle-----> onCreate");
        String origin = getIntent().getStringExtra("origin");

        guildViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingGuildViewModel.class);
        observeProgressDialog();

        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingUserInfoViewModel.class);

        userInfoViewModel.avatarBitmapLiveData.observe(this, bitmap -> uploadAvatar(bitmap));

        // Any emitted value, true or false, finishes the activity; the Boolean itself is ignored.
        userInfoViewModel.nicknameUpdateFlag.observe(this, aBoolean -> finish());

        //需要开启相机权限，genderUpdateFlag 不为 null
        userInfoViewModel.genderUpdateFlag.observe(this, aBoolean -> showPermissionWarningDialog(SelectPictureActivity.this));

        // After recreation the fragment manager may already hold the dialog under its tag. That
        // instance is reused, dismissed if it is added, and shown again rather than a second copy
        // being stacked.
        SelectPictureFragment selectPictureFragment = (SelectPictureFragment) findFragment(SelectPictureFragment.TAG);
        if (selectPictureFragment == null) {
            Logger2.info("SelectPictureActivity", "lifecycle-----> fragment newInstance");
            selectPictureFragment = SelectPictureFragment.newInstance(origin);
        }
        if (selectPictureFragment.isAdded()) {
            Logger2.info("SelectPictureActivity", "lifecycle-----> fragment isAdded");
            selectPictureFragment.dismissAllowingStateLoss();
        }
        selectPictureFragment.show(getSupportFragmentManager(), SelectPictureFragment.TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.info("SelectPictureActivity", "lifecycle-----> onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger2.info("SelectPictureActivity", "lifecycle-----> onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger2.info("SelectPictureActivity", "lifecycle-----> onRestart");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger2.info("SelectPictureActivity", "lifecycle-----> onRestoreInstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.info("SelectPictureActivity", "lifecycle-----> onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Logger2.info("SelectPictureActivity", "lifecycle-----> onSaveInstanceState");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger2.info("SelectPictureActivity", "lifecycle-----> onStop");
    }
}
