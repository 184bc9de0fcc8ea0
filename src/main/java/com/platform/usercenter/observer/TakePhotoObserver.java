/*
 * Drives avatar capture for a dialog fragment: a camera permission request, then the camera
 * writing to photoUri, then a crop activity rewriting that same Uri, and finally decoding it into
 * a bitmap for the view model. The three result launchers are created in onCreate, and each
 * callback starts the next step, so requestCameraPermission needs onCreate to have run first. A
 * denied permission, a cancelled capture or a cancelled crop sets a flag LiveData on the view
 * model instead of going on.
 */
package com.platform.usercenter.observer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.device.DeviceVersionUtil;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * @描述：拍摄照片观察者
 */
public class TakePhotoObserver implements DefaultLifecycleObserver {

    public static final String TAG = "TakePhotoObserver";

    /**
     * The one Uri used as the camera output, the crop input and the crop output, and read back
     * once cropping succeeds.
     */
    private Uri photoUri;
    /**
     * Registers the launchers and supplies the activity for every later step; set to null in
     * onDestroy.
     */
    private DialogFragment fragment;
    private SettingUserInfoViewModel viewModel;
    /**
     * All three launchers stay null until onCreate assigns them.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;

    public TakePhotoObserver(DialogFragment fragment, SettingUserInfoViewModel viewModel, Uri photoUri) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.photoUri = photoUri;
    }

    /**
     * Opens the Uri through the content resolver and decodes the whole stream. Returns null if the
     * Uri cannot be opened or the data does not decode, and closes the stream in either case.
     */
    private Bitmap loadBitmap(Uri uri, Activity activity) {
        Bitmap bitmap = null;
        InputStream ips = null;
        try {
            ips = activity.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(ips);
        } catch (FileNotFoundException e) {
            Logger2.error(TAG, "catch exception = " + e.getMessage());
        } finally {
            // The stream is still null when openInputStream threw, so there is nothing to close.
            if (ips != null) {
                try {
                    ips.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Called only from the permission callback once the camera permission is granted. EXTRA_OUTPUT
     * makes the camera save the picture into photoUri, which the crop step then reads.
     */
    private void launchCamera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        cameraLauncher.launch(intent);
    }

    /**
     * Builds a crop intent bound to one gallery package, grants read and write on photoUri through
     * the intent flags and to each matching activity, then launches it. Any Throwable, such as a
     * detached fragment or no matching activity, is only logged, so no crop runs and no flag is
     * set.
     */
    public void cropImage() {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // ROM version 5 or lower uses the package from the decoded string; any higher version
            // uses the literal package name.
            if (DeviceVersionUtil.getRomVersion() <= 5) {
                intent.setPackage(AppEnvUtil.decode("kge&gxxg&oiddmzq;l"));
            } else {
                intent.setPackage("com.coloros.gallery3d");
            }
            intent.setDataAndType(photoUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);// 裁剪框比例
            intent.putExtra("aspectY", 1);
            // With the 1:1 aspect above, this asks for a 200 by 200 pixel square.
            intent.putExtra("outputX", 200);// 输出图片大小
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            // The crop is written back over photoUri and return-data is false, so the result lives
            // in the file, which is why the crop callback reads photoUri and ignores the result
            // data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection

            // Because the package is set, only activities from that package can match. If none
            // match, the loop grants nothing and launching fails into the catch below.
            List<ResolveInfo> resInfoList = fragment.requireActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {

                String packageName = resolveInfo.activityInfo.packageName;
                fragment.requireActivity().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            }

            cropLauncher.launch(intent);
        } catch (Throwable t) {
            Logger2.error(TAG, t.getMessage());
        }
    }

    public void requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

        ActivityResultCallback<Boolean> permissionResultCallback = isGranted -> {
            if (isGranted) {
                launchCamera();
            } else {
                // 请求权限被拒绝
                Logger2.log("take picture is denied");
                // A denial sets genderUpdateFlag, not nicknameUpdateFlag as the cancel paths do.
                viewModel.genderUpdateFlag.setValue(Boolean.TRUE);
            }
        };

        // The launchers are registered in onCreate, while the fragment can still register for
        // results.
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), permissionResultCallback);
        // A RESULT_OK capture moves straight on to cropping; a null or cancelled result sets
        // nicknameUpdateFlag.
        cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    cropImage();// 裁剪图片
                } else {
                    Logger2.log("take picture is cancelled");
                    viewModel.nicknameUpdateFlag.setValue(Boolean.TRUE);

                }
            }
        });
        // On RESULT_OK the cropped image is read back from photoUri; any other result sets
        // nicknameUpdateFlag.
        cropLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    Bitmap imgBitmap = loadBitmap(photoUri, fragment.requireActivity());
                    // A bitmap that did not decode leaves the avatar unchanged, keeps the cached
                    // file and sets no flag.
                    if (imgBitmap != null) {
                        viewModel.setAvatarBitmap(imgBitmap);
                        // 清除用户上传头像的缓存
                        FileUtils2.deleteFile(new File(fragment.requireActivity().getFilesDir() + "/new.jpg"));
                    }
                } else {
                    viewModel.nicknameUpdateFlag.setValue(Boolean.TRUE);
                }
            }
        });

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Only the fragment is released; the launchers stay assigned.
        fragment = null;
    }
}
