/*
 * Runs the startup consent flow for a host activity. It compares the policy version in a bundled
 * JSON asset with the version saved at the last agreement, then shows the policy dialog or the
 * network-permission dialog. Once consent exists it requests runtime permissions and reports
 * success through the listener. The steps share state through SpUtil keys
 * "privacy_policy_version", "key_internet_permission" and "key_is_ask_internet". The host must
 * forward permission results to handleRequestPermissionsResult, which uses the same request code
 * 17 as the request, and can call closeDialog to dismiss tracked dialogs.
 */
package com.heytap.store.util;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.heytap.nearx.uikit.internal.widget.dialog.SecurityAlertDialog;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearSecurityAlertDialog;
import com.heytap.store.util.statistics.StatisticsUtil;

import f.a.h_2;
import f.a.i_2;
import f.a.j_2;
import f.a.l;
import f.a.p.b.a;
import f.a.q.b;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionsGrantHelper {
    /**
     * Kept so the back-key listener can check whether it is showing and closeDialog can dismiss
     * it; stays null until a newer policy version triggers the dialog.
     */
    private AlertDialog mPrivacyPolicyDialog;
    private AlertDialog mInternetPermission;
    /**
     * Read on every showPrivacyPolicyDialog call; it must be a JSON object whose "version" key
     * holds an int.
     */
    private final static String ASSET_PRIVACY_POLICY_FILE_NAME = "privacy_policy.json";
    private final static String PRIVACY_POLICY_VERSION = "version";
    private final static String PRIVACY_POLICY_CONTENT = "content";
    /**
     * Every dialog, preference callback and intent is bound to this activity, and several
     * declining choices finish it.
     */
    private final AppCompatActivity appCompatActivity;
    private final OnNextStepWithPermissionListener onNextStepWithPermissionListener;
    /**
     * Holds only the most recent dialog from showCTADialog, since each call overwrites it, so
     * closeDialog dismisses just that one.
     */
    private SecurityAlertDialog mSecurityAlertDialog;

    public PermissionsGrantHelper(AppCompatActivity appCompatActivity, OnNextStepWithPermissionListener onNextStepWithPermissionListener) {
        this.appCompatActivity = appCompatActivity;
        this.onNextStepWithPermissionListener = onNextStepWithPermissionListener;
    }

    /**
     * Dismisses and clears both tracked dialogs; the notification dialog from
     * checkSystemNotifyPermission is not stored, so it is not closed here.
     */
    public void closeDialog() {
        if (mSecurityAlertDialog != null) {
            mSecurityAlertDialog.dismiss();
            mSecurityAlertDialog = null;
        }
        if (mPrivacyPolicyDialog != null) {
            mPrivacyPolicyDialog.dismiss();
            mPrivacyPolicyDialog = null;
        }
    }

    public void showPrivacyPolicyDialog() {
        // A finishing activity gets no asset read and no dialog.
        if (appCompatActivity.isFinishing()) {
            return;
        }
        h_2.c(new j_2<Map>() {
            @Override
            public void subscribe(i_2<Map> emitter) {
                // Reads and parses the asset, then emits a map; on JSONException the map stays
                // empty but is still emitted and completed.
                String contentStr = FileUtils.readStringFromAssets(appCompatActivity.getApplicationContext(), ASSET_PRIVACY_POLICY_FILE_NAME);
                Map result = new HashMap(2);
                try {
                    JSONObject contentJson = new JSONObject(contentStr);
                    result.put(PRIVACY_POLICY_VERSION, contentJson.getInt(PRIVACY_POLICY_VERSION));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).v(f.a.v.a.b()).n(a.a()).a(new l() {
            @Override
            public void onSubscribe(b d) {
            }

            @Override
            public void onNext(Object o) {
                Map stringMap = (Map) o;
                // The saved version defaults to 0 when never written, so any asset version above 0
                // shows the dialog on first launch. Example: asset 3, saved 2 shows the dialog;
                // saved 3 goes to the network-permission check.
                int version = (int) stringMap.get(PRIVACY_POLICY_VERSION);
                SpUtil.getIntAsync("privacy_policy_version", 0, new SpUtil.SpResultSubscriber<Integer>() {
                    @Override
                    protected void onSuccess(Integer versionLocale) {
                        if (version > versionLocale) {
                            View customView = LayoutInflater.from(appCompatActivity).inflate(R.layout.privacy_policy_alert_dialog, null);
                                // Not cancelable, so an outside touch cannot dismiss it silently;
                                // the back key is handled by the key listener below instead.
                                mPrivacyPolicyDialog = new AlertDialog.Builder(appCompatActivity)
                                    .setTitle(R.string.heytap_store_util_privacy_policy_dialog_title)
                                    .setView(customView)
                                    .setCancelable(false)
                                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                                        @Override
                                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                            // Acting only on ACTION_DOWN makes one back press
                                            // finish the activity once rather than on both down
                                            // and up; returning false leaves the event to the
                                            // dialog's default handling.
                                            if (keyCode == KeyEvent.KEYCODE_BACK  && event.getAction() == KeyEvent.ACTION_DOWN) {
                                                if (mPrivacyPolicyDialog != null && mPrivacyPolicyDialog.isShowing()) {
                                                    appCompatActivity.finish();
                                                }
                                            }
                                            return false;
                                        }
                                    })
                                    .setNegativeButton(R.string.heytap_store_util_init_bg_net_dialog_cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining stores nothing, so the same version is
                                            // offered again on the next launch.
                                            appCompatActivity.finish();
                                        }
                                    })
                                    .setPositiveButton(R.string.heytap_store_util_privacy_policy_agree, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Agreeing turns statistics on, saves the asset
                                            // version so the dialog stays away until the asset
                                            // version rises, and records the time. It then goes
                                            // straight to permissions if network permission was
                                            // already granted, otherwise shows the network dialog
                                            // with type 0.
                                            StatisticsUtil.setSwitchOn(appCompatActivity,true);
                                            SpUtil.pubIntegerOnBackground("privacy_policy_version", version);
                                            SpUtil.putLongOnBackground("privacy_time", System.currentTimeMillis());
                                            SpUtil.<Boolean>getBooleanAsync("key_internet_permission", false, new SpUtil.SpResultSubscriber<Boolean>() {
                                                @Override
                                                protected void onSuccess(Boolean b) {
                                                    if (b) {
                                                        checkNextStepWithPermission();
                                                    } else {
                                                        showCTADialog(0);
                                                    }
                                                }
                                            });
                                        }
                                    }).create();

                                TextView tv_dialog_message = customView.findViewById(R.id.tv_dialog_message);
                                // Two clickable ranges are laid over this localized string so its
                                // policy titles open the policy pages.
                                SpannableString spannableString = new SpannableString(appCompatActivity.getString(R.string.heytap_store_util_privacy_policy_Content));
                                // Opens the first policy page in the in-app browser only if
                                // network permission is stored as granted; otherwise shows the
                                // network dialog with type 1, whose agree button opens the same
                                // page.
                                ClickableSpan privacyItem1 = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        SpUtil.<Boolean>getBooleanAsync("key_internet_permission", false, new SpUtil.SpResultSubscriber<Boolean>() {
                                            @Override
                                            protected void onSuccess(Boolean b) {
                                                if (b) {
                                                    Intent webIntent = new Intent();
                                                    webIntent.setClassName(appCompatActivity, "com.heytap.store.web.WebBrowserActivity");
                                                    webIntent.setData(Uri.parse("https://www.vendor.example/cn/service/help/649?id=649&name=%E6%9C%8D%E5%8A%A1%E6%94%BF%E7%AD%96&isapp=1&hdscreen=1"));
                                                    appCompatActivity.startActivity(webIntent);
                                                } else {
                                                    showCTADialog(1);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Draws the link in the theme color without an underline
                                        // so it reads as highlighted text.
                                        ds.setColor(appCompatActivity.getResources().getColor(R.color.heytap_store_base_c22));
                                        ds.setUnderlineText(false);
                                    }
                                };
                                // Same as the first link but for the second policy page, falling
                                // back to the network dialog with type 2.
                                ClickableSpan privacyItem2 = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        SpUtil.<Boolean>getBooleanAsync("key_internet_permission", false, new SpUtil.SpResultSubscriber<Boolean>() {
                                            @Override
                                            protected void onSuccess(Boolean b) {
                                                if (b) {
                                                    Intent webIntent = new Intent();
                                                    webIntent.setClassName(appCompatActivity, "com.heytap.store.web.WebBrowserActivity");
                                                    webIntent.setData(Uri.parse("https://www.vendor.example/cn/service/help/650?id=650&name=%E6%9C%8D%E5%8A%A1%E6%94%BF%E7%AD%96&isapp=1&hdscreen=1"));
                                                    appCompatActivity.startActivity(webIntent);
                                                } else {
                                                    showCTADialog(2);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(appCompatActivity.getResources().getColor(R.color.heytap_store_base_c22));
                                        ds.setUnderlineText(false);
                                    }
                                };
                                // Offsets 118 to 130 and 131 to 143 are fixed character positions
                                // in the localized string; if its text changes in any locale they
                                // must move too. setSpan throws IndexOutOfBoundsException if the
                                // string is shorter than 143 characters.
                                spannableString.setSpan(privacyItem1, 118, 130, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(privacyItem2, 131, 143, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_dialog_message.append(spannableString);
                                // Without LinkMovementMethod the TextView passes no taps to the
                                // ClickableSpans.
                                tv_dialog_message.setMovementMethod(LinkMovementMethod.getInstance());

                                // Checked again because the preference callback is asynchronous
                                // and the activity may have begun finishing since the first check.
                                if (!appCompatActivity.isFinishing()) {
                                    mPrivacyPolicyDialog.show();
                                }
                            } else {
                                // Policy already accepted: permissions are requested directly only
                                // when network permission is granted and the check box of the last
                                // network dialog was left on; in every other case the network
                                // dialog is shown again with type 0.
                                SpUtil.<Boolean>getBooleanAsync("key_internet_permission", false, new SpUtil.SpResultSubscriber<Boolean>() {
                                    @Override
                                    protected void onSuccess(Boolean b) {
                                        if (b) {
                                            SpUtil.<Boolean>getBooleanAsync("key_is_ask_internet", false, new SpUtil.SpResultSubscriber<Boolean>() {
                                                @Override
                                                protected void onSuccess(Boolean isAskInternet) {
                                                    if (isAskInternet) {
                                                        checkNextStepWithPermission();
                                                    } else {
                                                        showCTADialog(0);
                                                    }
                                                }
                                            });
                                        } else {
                                            showCTADialog(0);
                                        }
                                    }
                                });
                            }
                    }
                });
            }

            // Errors are ignored, so no dialog appears and the listener is not called.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests the three permissions with code 17. If the call returns true the listener fires at
     * once; otherwise the flow continues only when the host forwards results to
     * handleRequestPermissionsResult.
     */
    private void checkNextStepWithPermission() {
        String[] permissionsReq = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean status = PermissionUtil.requestPermissions(appCompatActivity, permissionsReq, 17);
        if (status) {
            if (onNextStepWithPermissionListener != null) {
                onNextStepWithPermissionListener.checkNextStepWithPermissionSure();
            }
        }
    }

    /**
     * Ignores any request code other than 17, the one checkNextStepWithPermission sends.
     */
    public void handleRequestPermissionsResult(int requestCode,
                                               String[] permissions, int[] grantResults) {
        if (requestCode == 17) {
            try {
                boolean needFinish = false;
                // Walks the parallel arrays in order. The first denied phone-state or storage
                // permission shows its toast, finishes the activity and stops the loop; a denied
                // fine location only shows a toast. Example: phone granted, write denied, read
                // granted gives the write toast, a finish and no listener call.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                        if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                            needFinish = true;
                            ToastUtil.show(appCompatActivity, appCompatActivity.getString(R.string.heytap_store_base_no_phone_state_permission));
                            appCompatActivity.finish();
                        } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            needFinish = true;
                            ToastUtil.show(appCompatActivity, appCompatActivity.getString(R.string.heytap_store_base_no_write_storage_permission));
                            appCompatActivity.finish();
                        } else if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            needFinish = true;
                            ToastUtil.show(appCompatActivity, appCompatActivity.getString(R.string.heytap_store_base_no_read_storage_permission));
                            appCompatActivity.finish();
                        } else if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtil.show(appCompatActivity, appCompatActivity.getString(R.string.heytap_store_base_no_location_permission));
                        }
                        if (needFinish) {
                            break;
                        }
                    }

                    if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        }
                    }

                }
                // Fires only when no required permission was denied; empty arrays count as nothing
                // denied, so they also reach the listener.
                if (!needFinish && onNextStepWithPermissionListener != null) {
                    onNextStepWithPermissionListener.checkNextStepWithPermissionSure();
                }
            } catch (Exception e) {
                if (onNextStepWithPermissionListener != null) {
                    onNextStepWithPermissionListener.checkNextStepWithPermissionSure();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the user's choice in the network permission dialog.
     *
     * @param isQuit  true if the negative button was chosen
     * @param checked state of the dialog's check box
     * @param type    0 to continue with permissions, 1 or 2 to open the matching policy page
     */
    private void agreeSecurityDialog(boolean isQuit, boolean checked, int type) {
        // The check box state is saved whichever button was chosen; the already-accepted branch of
        // showPrivacyPolicyDialog reads it on later launches.
        SpUtil.putBooleanOnBackground("key_is_ask_internet", checked);
        if (isQuit) { // Negative
            SpUtil.putBooleanOnBackground("key_internet_permission", false);
            appCompatActivity.finish();
        } else {  // Positive
            SpUtil.putBooleanOnBackground("key_internet_permission", true);
            // The type follows the caller: 1 and 2 come from the two policy links and open their
            // page, and 0 comes from policy agreement or the startup check and proceeds to
            // permissions.
            if (type == 1) {
                Intent webIntent = new Intent();
                webIntent.setClassName(appCompatActivity, "com.heytap.store.web.WebBrowserActivity");
                webIntent.setData(Uri.parse("https://www.vendor.example/cn/service/help/649?id=649&name=%E6%9C%8D%E5%8A%A1%E6%94%BF%E7%AD%96&isapp=1&hdscreen=1"));
                appCompatActivity.startActivity(webIntent);
            }  else if (type == 2) {
                Intent webIntent = new Intent();
                webIntent.setClassName(appCompatActivity, "com.heytap.store.web.WebBrowserActivity");
                webIntent.setData(Uri.parse("https://www.vendor.example/cn/service/help/650?id=650&name=%E6%9C%8D%E5%8A%A1%E6%94%BF%E7%AD%96&isapp=1&hdscreen=1"));
                appCompatActivity.startActivity(webIntent);
            } else {
                checkNextStepWithPermission();
            }
        }
    }

    /**
     * agree supported dialog
     */
    private void showCTADialog(int type) {
        // No dialog is built for a finishing activity.
        if (appCompatActivity.isFinishing()) {
            return;
        }

        // The check box starts checked, so leaving it untouched saves "key_is_ask_internet" as
        // true and later launches skip this dialog.
        mSecurityAlertDialog = new NearSecurityAlertDialog.Builder(appCompatActivity).setTitle(R.string.heytap_store_util_privacy_policy_statement).setMessage(appCompatActivity.getString(R.string.heytap_store_util_init_bg_net_msg1)).setChecked(true).setHasCheckBox(true)
                .setCheckBoxString(R.string.heytap_store_util_init_bg_net_msg2).setNegativeString(R.string.heytap_store_util_init_bg_net_dialog_cancel).setPositiveString(R.string.heytap_store_util_need_perssion_dialog_allow).setOnSelectedListener(new SecurityAlertDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(DialogInterface dialog, int index, boolean chosen) {
                        // Index 0 is ignored; every other index reaches agreeSecurityDialog, where
                        // BUTTON_NEGATIVE means quit and any other value means agree.
                        if (index == 0) {
                            return;
                        }
                        agreeSecurityDialog(index == DialogInterface.BUTTON_NEGATIVE,
                                chosen, type);
                    }
                }).create();
        // Checked again in case the activity started finishing while the dialog was built.
        if (!appCompatActivity.isFinishing()) {
            mSecurityAlertDialog.show();
        }
    }

    /**
     * Separate from the consent flow: the dialog appears only when notifications are disabled, the
     * positive button opens the system notification settings, and the check box and other buttons
     * have no effect.
     */
    public void checkSystemNotifyPermission() {
        if (appCompatActivity.isFinishing()) {
            return;
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(appCompatActivity);
        boolean isEnabled = notificationManagerCompat.areNotificationsEnabled();
        if (!isEnabled) {
            SecurityAlertDialog notifyDialog = new NearSecurityAlertDialog.Builder(appCompatActivity)
                    .setTitle(R.string.heytap_store_util_privacy_policy_statement)
                    .setMessage(appCompatActivity.getString(R.string.heytap_store_util_dialog_notify_permission_content)).setChecked(true).setHasCheckBox(true)
                    .setCheckBoxString(R.string.heytap_store_util_init_bg_net_msg2).setNegativeString(R.string.heytap_store_util_init_bg_net_dialog_cancel).setPositiveString(R.string.heytap_store_util_need_perssion_dialog_allow).setOnSelectedListener(new SecurityAlertDialog.OnSelectedListener() {
                        @Override
                        public void onSelected(DialogInterface dialog, int index, boolean chosen) {
                             if (index == DialogInterface.BUTTON_POSITIVE) {
                                jumpNotifySetting();
                            }
                        }
                    }).create();
            notifyDialog.show();

        }
    }

    /*jump to notification settings*/
    private void jumpNotifySetting() {
        Intent intent = new Intent();
        // Builds the settings intent by API level: from O the standard package extra; from
        // Lollipop the same action with "app_package" and "app_uid" extras; on KitKat the app
        // details screen; below that the app details screen in a new task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, appCompatActivity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", appCompatActivity.getPackageName());
            intent.putExtra("app_uid", appCompatActivity.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + appCompatActivity.getPackageName()));
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", appCompatActivity.getPackageName(), null));
        }
        appCompatActivity.startActivity(intent);
    }

    /**
     * Called when the permission step succeeds, either straight from checkNextStepWithPermission
     * or from handleRequestPermissionsResult.
     */
    public interface OnNextStepWithPermissionListener {

        /**
         * permission get success need operate what
         */
        void checkNextStepWithPermissionSure();
    }
}
