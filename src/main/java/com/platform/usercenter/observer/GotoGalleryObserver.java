/*
 * Lets the user pick and crop a new avatar from a gallery app. onCreate registers the
 * activity-result launcher, so the observer has to be attached to the fragment's lifecycle before
 * openGallery is used. openGallery builds a pick intent asking for a 1:1 crop at 200×200 returned
 * as bitmap data, targets a gallery package chosen by ROM version, and retries without a package
 * if that launch throws. A successful result stores the bitmap in the view model and deletes
 * new.jpg from the app files dir; any other result sets nicknameUpdateFlag to true. onDestroy
 * drops the fragment reference.
 */
package com.platform.usercenter.observer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.tools.device.DeviceVersionUtil;
import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;

/**
 * 去相册的逻辑控制类
 *
 */
public class GotoGalleryObserver implements DefaultLifecycleObserver {
    public static final String TAG = "GotoGalleryObserver";
    private final SettingUserInfoViewModel viewModel;
    private Fragment fragment;
    /**
     * Assigned in onCreate; calling openGallery before that throws in both attempts, and the
     * second failure is only logged.
     */
    private ActivityResultLauncher<Intent> galleryLauncher;


    public GotoGalleryObserver(Fragment fragment, SettingUserInfoViewModel viewModel, boolean isGoogleVersion, Uri mSaveUri) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @SuppressLint("ObsoleteSdkInt")
    private Intent buildPickIntent() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以下的版本使用ACTION_GET_CONTENT
            intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        } else {
            // 5.0及以上的版本使用ACTION_PICK
            intent = new Intent(Intent.ACTION_PICK, null);
        }
        // 此处用Type表示用于打开哪一类程序,指定Uri的数据类型
        intent.setType("image/*");
        // 可以对图片进行裁剪操作
        intent.putExtra("crop", "true");
        // 裁剪框比例 1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置输出图片的大小
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // 直接返回bitmap数据
        intent.putExtra("return-data", true);
        return intent;
    }

    /**
     * 打开相册，裁剪图片，修改头像
     */
    public void openGallery() {
        try {
            Intent intent = buildPickIntent();
            // A ROM version of 5 or lower targets a package name stored in encoded form; later
            // versions target the named gallery package.
            if (DeviceVersionUtil.getRomVersion() <= 5) {
                intent.setPackage(AppEnvUtil.decode("kge&gxxg&oiddmzq;l"));
            } else {
                intent.setPackage("com.coloros.gallery3d");
            }
            galleryLauncher.launch(intent);
        } catch (Throwable e) {
            try {
                Intent intent = buildPickIntent();
                galleryLauncher.launch(intent);
            } catch (Exception retryException) {
                Logger2.error(TAG, retryException.getMessage());
            }
        }
    }

    /**
     * 注册相册回调并返回修改头像的结果
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        galleryLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Cancel, missing data or any code other than RESULT_OK takes the else branch.
                if (result != null && result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    // The cropped image comes back under "data", matching return-data in the pick
                    // intent, and is null if the extra is absent.
                    Bitmap bitmap = result.getData().getParcelableExtra("data");
                    viewModel.setAvatarBitmap(bitmap);
                    // 删除之前保存的new.jpg
                    FileUtils2.deleteFile(new File(fragment.requireActivity().getFilesDir() + "/new.jpg"));
                } else {
                    viewModel.nicknameUpdateFlag.setValue(true);
                    Logger2.debug(TAG, "CROP_PHOTO__FROM_ALBUM is not success");
                }
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Releases the fragment once its lifecycle ends, so code here that runs later finds it
        // null.
        fragment = null;
    }
}
