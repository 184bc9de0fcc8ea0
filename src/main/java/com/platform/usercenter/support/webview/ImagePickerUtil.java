/*
 * Static helpers that start system and account activities: a gallery picker, camera capture into a
 * temporary file, the system crop screen, settings, a boot registration screen and several account
 * pages whose action depends on PackageKeys.isExternalPackage(). The photo flow starts with
 * openCamera. The permission callback then calls startCameraIntent, which has the camera write to
 * tempFile through photoUri. cropImage then crops that same tempFile into cropTempFile and records
 * cropOutputUri. Both URIs are static fields overwritten on each launch, and results return to the
 * activity's onActivityResult under request codes 3021, 3024 and 3025.
 */
package com.platform.usercenter.support.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Messenger;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.config2.RegionHelper;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.ValidationPatterns;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.utils.GsonUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * 图片选择工具
 */
public class ImagePickerUtil {
    /**
     * 拍照回调uri
     */
    public static Uri photoUri;
    /**
     * Fixed capture location under MoveFileThread.htosDirPath; the camera writes here and the crop
     * step reads from here, so each new photo replaces the previous one.
     */
    private static final File tempFile = new File(MoveFileThread.htosDirPath + "/tmp/new.jpg");
    /**
     * Fixed location the crop activity writes its square output to.
     */
    private static final File cropTempFile = new File(MoveFileThread.htosDirPath + "/tmp/temp_crop.jpg");
    /**
     * Set by startCropIntent on each crop; stays null until the first crop is started.
     */
    public static Uri cropOutputUri = null;

    /**
     * Any failure, such as no activity able to handle the crop action, is printed and ignored, so
     * the caller gets no result.
     */
    public static void cropImage(Activity activity) {
        try {
            startCropIntent(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开图库选择图片
     */
    public static void pickImage(Activity activity) {
        try {
            Intent pickIntent = createPickIntent();
            // The picker is first pinned to one gallery package: one from resources for
            // non-overseas builds, or one of two packages chosen by whether
            // RegionHelper.getRomVersion() is at most 5.
            if(!RegionConfig.isOverseas){//国内版走媒体库
                pickIntent.setPackage(activity.getString(R.string.package_media));
            }else{
                if (RegionHelper.getRomVersion() <= 5) {
                    pickIntent.setPackage("com.oppo.gallery3d");
                } else {
                    pickIntent.setPackage("com.coloros.gallery3d");
                }
            }
            activity.startActivityForResult(pickIntent, 3025);
        } catch (ActivityNotFoundException activityNotFoundException) {
            try {
                activity.startActivityForResult(createPickIntent(), 3025);
            } catch (Exception e) {
                //
            }
        }
    }

    public static void openCamera(Activity activity) {
        // Makes sure the tmp directory exists so the camera app can write the file; capture only
        // starts once the permission callback reports the camera granted.
        if (!tempFile.exists()) {
            tempFile.getParentFile().mkdirs();
        }
        PermissionManager.getInstance().requestPermissions(activity, new String[] { Manifest.permission.CAMERA }, new CameraPermissionCallback(activity));
    }

    /**
     * 启动系统裁剪
     *
     * @param activity
     */
    private static void startCropIntent(Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop input is always tempFile, the last camera capture, never an image picked from
        // the gallery.
        photoUri = fileToUri(activity,tempFile);
        intent.setDataAndType(photoUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Requests a 1:1 crop scaled to defaultLimit by defaultLimit pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", ValidationPatterns.defaultLimit);
        intent.putExtra("outputY", ValidationPatterns.defaultLimit);
        intent.putExtra("scale", true);//黑边
        cropOutputUri = fileToUri(activity,cropTempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        // With return-data false the cropped image comes back as the file at cropOutputUri, not
        // inline in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//取消面部识别
        // The grant flags on the intent cover only its data URI, not EXTRA_OUTPUT, so each
        // activity that resolves the crop intent gets read and write on the output URI explicitly.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            // 允许裁剪应用读写输出文件
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName,cropOutputUri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, 3024);
    }

    static void startCameraIntent(Activity activity) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoUri = fileToUri(activity,tempFile);
        // The camera app writes the full-size photo to photoUri instead of returning a small
        // bitmap in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 3021);
    }

    public static void openSettings(Context context) {
        try {
            // Tries the main settings screen first and falls back to wireless settings; if both
            // fail nothing happens.
            Intent intent = new Intent();
            intent.setAction("android.settings.SETTINGS");
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.WIRELESS_SETTINGS");
                context.startActivity(intent);
            } catch (Exception e1) {
                // no-op
            }
        }
    }

    public static void openFunctionNavigation(Context context, String url) {
        Intent intent = new Intent();
        // External builds use the action from UrlConfig and others the internal action string; the
        // VIP login and open-interface helpers use the same split.
        if (PackageKeys.isExternalPackage()) {
            intent.setAction(UrlConfig.ACTION_FUNCTION_NAVIGATION);
        } else {
            // Other builds use the internal action.
            intent.setAction("com.usercenter.action.activity.functionnavigation");
        }
        context.startActivity(intent);
    }

    public static void openVipLogin(Context context, String url) {
        Intent intent = new Intent();
        if (PackageKeys.isExternalPackage()) {
            intent.setAction(UrlConfig.ACTION_VIP_LOGIN);
        } else {
            intent.setAction("com.usercenter.action.activity.vip.login");
        }
        // The url is handed on as the page to open after VIP login.
        intent.putExtra("extra_action_vip_login_next_key", url);
        context.startActivity(intent);
    }

    private static Intent createPickIntent() {
        Intent picker = null;
        // Below Lollipop the picker uses ACTION_GET_CONTENT, otherwise ACTION_PICK; both are
        // limited to image types.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            picker = new Intent(Intent.ACTION_GET_CONTENT, null);
        } else {
            picker = new Intent(Intent.ACTION_PICK, null);
        }
        picker.setType("image/*");
        picker.putExtra("crop", "true");
        picker.putExtra("aspectX", 1);
        picker.putExtra("aspectY", 1);
        picker.putExtra("outputX", ValidationPatterns.defaultLimit);
        picker.putExtra("outputY", ValidationPatterns.defaultLimit);
        // Asks the picker for a square crop returned inline as data, unlike startCropIntent, which
        // writes to a file.
        picker.putExtra("return-data", true);
        return picker;
    }



    /**
     * 打开二代接口
     */
    public static void openInterface(Context context) {
        Intent intent = new Intent();
        if (PackageKeys.isExternalPackage()) {
            intent.setAction(UrlConfig.ACTION_OPEN_INTERFACE);
        } else {
            intent.setAction("com.usercenter.action.activity.open.interface");
        }
        // Sends the default app info as JSON with request type 43690 to the open-interface page.
        intent.putExtra("extra_action_appinfo_key", GsonUtil.toJson2(AppConstants.DEFAULT_APP_INFO));
        intent.putExtra("extra_request_type_key", 43690);
        context.startActivity(intent);
    }

    /**
     * 普通登录页面 打开账号登录
     *
     * @param nextPage 登录完成跳转页面
     */
    public static void openLoginPage(Context context,String nextPage) {
        // Passing no handler means no Messenger is attached, so the login page has no channel to
        // report back.
        openSignInInterface(context, nextPage, null);
    }

    public static Uri fileToUri(Context context,File file){
        Uri uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context,
                    "com.usercenter.authorities.provider.fileprovider",file);
        }
        return uri;
    }

    /**
     * Returns null when the URI cannot be opened, and BitmapFactory also returns null for a stream
     * it cannot decode, so callers must handle null.
     */
    public static Bitmap decodeBitmap(Uri uri, Activity activity) {
        try {
            return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        }
        return null;
    }

    /**
     * 新版引导,权限与注册合并的activity,设置来访来源,默认值boolean注册.
     */
    public static void openBootRegister(Context context , String action, boolean isRegister) {
        Intent intent = new Intent();
        intent.setAction(action);
        // activityfrom is 1 when isRegister is false and 0 when it is true. NEW_TASK allows
        // starting from a non-activity context.
        intent.putExtra("activityfrom", !isRegister ? 1 : 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Tries one boot registration package and falls back to a second; if neither can start,
        // the call does nothing.
        try {
            intent.setPackage("com.coloros.bootreg");
            context.startActivity(intent);
        } catch (Exception e1) {
            try {
                intent.setPackage("com.oppo.bootreg");
                context.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 打开二代接口
     *
     * @param mHandler
     */
    public static void openSignInInterface(Context mContext,String key, Handler mHandler) {
        UCLogUtil.e("UserCenter", "jumpToReSignin:start!!!");
        Intent intent = new Intent();
        if (PackageKeys.isExternalPackage()) {
            intent.setAction(UrlConfig.ACTION_OPEN_INTERFACE);
        } else {
            intent.setAction("com.usercenter.action.activity.open.interface");
        }
        intent.putExtra("extra_action_appinfo_key", GsonUtil.toJson2(AppConstants.DEFAULT_APP_INFO));
        // Same target as openInterface but with request type 48059.
        intent.putExtra("extra_request_type_key", 48059);
        if (mHandler != null) {
            // A given handler is wrapped in a Messenger and passed along, so the opened page can
            // send messages back to it.
            Messenger mMessenger = new Messenger(mHandler);
            intent.putExtra("extra_request_type_validate_messenger_key", mMessenger);
        }
        mContext.startActivity(intent);
    }

    public static void openUrlOrActivity(Context mContext,String data) {
        // Any exception from starting the web activity is printed and swallowed.
        try {
            UcLoadingWebActivity.start(mContext, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
