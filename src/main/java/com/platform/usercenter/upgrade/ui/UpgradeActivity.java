/*
 * Shows upgrade dialogs and drives downloads for an upgrade. Each launch or new intent carries
 * EXTRA_CMD. One command shows a dialog for an upgrade already known to UpgradeManager or cached
 * in prefs. The other runs a manual check whose result comes back through iManualCheckListener.
 * Dialogs use Activity's showDialog, removeDialog and onCreateDialog and are built from
 * mUpgradeInfo. Because onCreate registers this activity with UpgradeMonitorService, it receives
 * download progress, success and failure through DownloadListener. The mIsClose flag, set by
 * dialog buttons and read in onDestroy, decides whether leaving also ends the process.
 */
package com.platform.usercenter.upgrade.ui;

import app.upgrade.model.UpgradeInfo;
import app.upgrade2.DownloadListener;
import app.upgrade2.UpgradeCheckListener;
import app.upgrade2.UpgradeManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearProgressSpinnerDialog;
import com.heytap.upgrade.util.SafeVerificationCallback;
import com.heytap.upgrade.util.UpgradePrefs;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.upgrade.R;
import com.platform.usercenter.upgrade.ui.util.DialogHelper;

import java.io.File;

public class UpgradeActivity extends Activity implements DownloadListener {

    /**
     * Intent key whose int value selects the branch in dealCMD; a missing extra reads as -1 and
     * does nothing.
     */
    public static final String EXTRA_CMD = "extra.is.cmd";
    public static final int CMD_DO_MANUAL_CHECK = 1;
    public static final int CMD_SHOW_DIALOG = 2;
    /**
     * When true, dealCMD reports an extra event because the screen was opened from the
     * notification.
     */
    public static final String EXTRA_IS_FROM_NOTI = "extra.is.from.notify";
    /**
     * Carries one of the DIALOG_ ids below; DIALOG_DOWNLOAD_FAIL has no dialog of its own and is
     * routed to onDownloadFail instead.
     */
    public static final String EXTRA_DIALOG = "extra.dialog.id";
    public static final String EXTRA_REASON = "extra.fail.reason";
    public static final String EXTRA_FILE = "extra.is.file";
    public static final int DIALOG_UPGRADE = 1001;
    public static final int DIALOG_DOWNLOAD = 1002;
    public static final int DIALOG_DOWNLOAD_FAIL = 1003;
    public static final int DIALOG_DOWNLOAD_ERROR = 1004;
    /**
     * Only the manual-check listener raises these two dialogs, so they stay private.
     */
    private static final int DIALOG_CHECKING = 1005;
    private static final int DIALOG_CHECK_ERROR = 1006;
    /**
     * Bundle key for the error message that the two error dialogs read from their args.
     */
    private static final String EXTRA_MSG = "extra.dialog.msg";

    private int mDialogId;

    /**
     * Set in dealCMD. The dialog callbacks read upgradeFlag from it, so they assume it is non-null
     * by the time they run.
     */
    private UpgradeInfo mUpgradeInfo;

    /**
     * Kept so onUpdateDownloadProgress can update the dialog. The field is never reset, so a later
     * creation after removeDialog returns this same instance.
     */
    private NearProgressSpinnerDialog mUpgradeDownloadDialog = null;

    /**
     * When true, onDestroy calls System.exit(0); it is set only where upgradeFlag is 2.
     */
    private boolean mIsClose = false; //记录是否本页面退出

    UpgradeManager manager;

    /**
     * Posting finish with a zero delay runs it on a later pass of the main message loop, after the
     * current dialog callback has returned.
     */
    private void closeActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UpgradeActivity.this.finish();
            }
        }, 0);
    }

    private void dealCMD(int cmd) {
        if (cmd == CMD_SHOW_DIALOG) {
            // The manager's in-memory info is tried first. If it is absent, the service is started
            // and the prefs cache is used. If both are null, the activity finishes.
            mUpgradeInfo = manager.getUpgradeInfo();
            if (mUpgradeInfo == null) {
                //不存在升级信息 启动服务
                startService(new Intent(getApplicationContext(), UpgradeMonitorService.class));
                //尝试拿已经获取的缓存
                mUpgradeInfo = UpgradePrefs.getUpgradeInfo(getApplicationContext());
            }
            if (mUpgradeInfo == null) {
                finish();
                return;
            }

            // The dialog id defaults to -1, an id onCreateDialog does not handle, so nothing is
            // shown for it.
            mDialogId = getIntent().getIntExtra(EXTRA_DIALOG, -1);

            //开始自动下载
            if (mUpgradeInfo != null && this.mDialogId == DIALOG_DOWNLOAD) {

                manager.startDownload();
            }
            // The two error dialogs read a message from args, so only showDownloadErrorDialog or
            // onDownloadFail can raise them with their text.
            if (mDialogId != DIALOG_DOWNLOAD_FAIL) {
                showDialog(mDialogId);
            } else {
                // A missing reason reads as -1 and takes the default branch. The generic
                // download-fail message is then shown.
                onDownloadFail(getIntent().getIntExtra(EXTRA_REASON, -1));
            }
            //通知栏点击打开需要上报对应事件
            if (getIntent().getBooleanExtra(EXTRA_IS_FROM_NOTI, false)) {
                UpgradeManager.getInstance(getApplicationContext()).reportEvent("u10002");
            }
        } else if (cmd == CMD_DO_MANUAL_CHECK) {
            // The listener is set before checkUpgrade so the check's start, error and completion
            // reach this screen.
            manager.setCheckListener(iManualCheckListener);

            String file = getIntent().getStringExtra(EXTRA_FILE);
            if (TextUtils.isEmpty(file)) {
                UCLogUtil.d("project root dir file is null !!!");
                finish();
                return;
            }

            File projectRootDirFile = new File(file);
            // Type 1 matches the upgradeType that onCompleteCheck acts on, so the result of this
            // check is handled.
            manager.checkUpgrade(1, projectRootDirFile);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //支持全屏模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && SafeVerificationCallback.isFullScreenSupported()) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            // The layout flags let content extend under the status bar.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int visible = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(visible);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Assigned before dealCMD because every command branch uses the manager.
        manager = UpgradeManager.getInstance(getApplicationContext());
        // Registers this screen for download callbacks; onDestroy clears it again.
        UpgradeMonitorService.setUpgradeDownloadListner(this);

        int deals = getIntent().getIntExtra(EXTRA_CMD, -1);
        // Only a launch or a new intent runs this, so a command is handled once per intent.
        dealCMD(deals);

    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case DIALOG_UPGRADE: {
                // The first button starts the download and swaps this dialog for the progress
                // dialog, but only if startDownload returns true. The other button and the cancel
                // listener both cancel the upgrade and close.
                AlertDialog dialog = DialogHelper.createUpgradeInfoSAUDialog(
                        this, mUpgradeInfo,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                UpgradeManager.getInstance(getApplicationContext()).reportEvent("u10004");

                                if (manager.startDownload()) {
                                    // Removing the cached dialog makes the next
                                    // showDialog(DIALOG_UPGRADE) rebuild it from the current
                                    // mUpgradeInfo, for example after a successful download.
                                    removeDialog(DIALOG_UPGRADE);
                                    showDialog(DIALOG_DOWNLOAD);
                                }

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                UpgradeManager.getInstance(getApplicationContext()).reportEvent("u10005");

                                manager.cancelUpgrade();
                                if (mUpgradeInfo.upgradeFlag == 2) {
                                    mIsClose = true;
                                } // 强制更新关闭进程
                                closeActivity();
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                UpgradeManager.getInstance(getApplicationContext()).reportEvent("u10005");

                                manager.cancelUpgrade();
                                if (mUpgradeInfo.upgradeFlag == 2) {
                                    mIsClose = true;
                                } // 强制更新关闭进程

                                closeActivity();
                            }
                        }
                );
                // Reported each time onCreateDialog builds this dialog; a cached dialog that is
                // shown again does not report.
                UpgradeManager.getInstance(getApplicationContext()).reportEvent("u10003");

                return dialog;
            }
            case DIALOG_DOWNLOAD: {
                // Built only once and only with upgrade info present; without info this returns
                // null and no dialog appears.
                if (mUpgradeDownloadDialog == null && mUpgradeInfo != null) {
                    mUpgradeDownloadDialog = DialogHelper.createDownloadingDialog(
                            this, manager,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    UpgradeManager uSDKMgr = UpgradeManager.getInstance(getApplicationContext());
                                    // The download is cancelled only while one is running, then
                                    // the screen closes as the other buttons do.
                                    if (uSDKMgr.isDownloading()) {
                                        uSDKMgr.cancelUpgrade();
                                    }
                                    if (mUpgradeInfo.upgradeFlag == 2) {
                                        mIsClose = true;
                                    } // 强制更新关闭进程

                                    closeActivity();
                                }
                            }
                    );
                }
                return mUpgradeDownloadDialog;
            }
            case DIALOG_DOWNLOAD_ERROR: {
                // Args must carry EXTRA_MSG, so this dialog is shown through
                // showDownloadErrorDialog.
                String msg = args.getString(EXTRA_MSG);
                return DialogHelper.createUpgradeErrorDialog(
                        this, getString(R.string.upgrade_fail), msg,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The retry button starts the download again and shows progress
                                // only if startDownload accepts it.
                                if (manager.startDownload()) {
                                    removeDialog(DIALOG_UPGRADE);
                                    showDialog(DIALOG_DOWNLOAD);
                                }

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                if (mUpgradeInfo.upgradeFlag == 2) {
                                    mIsClose = true;
                                } // 强制更新关闭进程

                                closeActivity();
                            }
                        }

                );
            }
            case DIALOG_CHECKING: {
                return DialogHelper.createLoadingDialog(this, getString(R.string.upgrade_update_checking), new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Cancelling the checking spinner cancels the upgrade on the manager.
                        manager.cancelUpgrade();
                    }
                });
            }
            case DIALOG_CHECK_ERROR: {
                String msg = args.getString(EXTRA_MSG);
                return DialogHelper.createUpgradeErrorDialog(
                        this, getString(R.string.upgrade_check_fail), msg,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The retry button asks the manager to recheck; its outcome again
                                // arrives through iManualCheckListener.
                                manager.recheck();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        }

                );
            }

        }
        // Any id not handled above yields null, and showDialog then shows nothing.
        return null;
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before the activity goes away. If mIsClose is true, the whole
        // process is then ended, not only this screen.
        UpgradeMonitorService.setUpgradeDownloadListner(null);
        super.onDestroy();
        if (mIsClose) {
            System.exit(0);
        }
    }

    @Override
    public void onDownloadFail(int reason) {
        // Every branch drops the progress dialog first and then shows the error dialog. Reasons 21
        // and 23 both give the not-enough-space text, 22 gives the md5 text, and any other value
        // gives the generic failure text.
        switch (reason) {
            case 21:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadErrorDialog(getString(R.string.upgrade_no_enough_space));
                break;
            case 22:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadErrorDialog(getString(R.string.upgrade_error_md5));
                break;
            case 23:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadErrorDialog(getString(R.string.upgrade_no_enough_space));
                break;
            default:
                removeDialog(DIALOG_DOWNLOAD);
                showDownloadErrorDialog(getString(R.string.upgrade_dialog_download_fail));
                break;
        }
    }

    @Override
    public void onDownloadSuccess(File file) {
        removeDialog(DIALOG_DOWNLOAD);
        // The flag is read from the manager, not from mUpgradeInfo. With flag 2 the upgrade dialog
        // is shown again; otherwise the screen finishes.
        if (manager.getUpgradeInfo() != null && manager.getUpgradeInfo().upgradeFlag == 2) {
            showDialog(DIALOG_UPGRADE);
        } else {
            finish();
        }
    }

    @Override
    public void onUpgradeCancel(UpgradeInfo upgradeInfo) {

    }

    @Override
    public void onPauseDownload() {

    }

    @Override
    public void onStartDownload() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so dealCMD's getIntent calls read the new extras instead of those of
        // the first launch.
        setIntent(intent);
        int deals = getIntent().getIntExtra(EXTRA_CMD, -1);
        dealCMD(deals);
    }

    @Override
    public void onUpdateDownloadProgress(int progress, long size) {
        // Progress is forwarded only once the download dialog exists; the size argument is not
        // used.
        if (null != mUpgradeDownloadDialog) {
            mUpgradeDownloadDialog.setProgress(progress);
        }
    }

    /**
     * Wraps the message in the Bundle that the DIALOG_DOWNLOAD_ERROR case reads.
     */
    void showDownloadErrorDialog(String msg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MSG, msg);
        showDialog(DIALOG_DOWNLOAD_ERROR, args);

    }

    /**
     * Installed by the manual-check branch of dealCMD. It shows the checking spinner while a check
     * runs and turns its end into an error dialog, a relaunch of the upgrade UI or a toast.
     */
    UpgradeCheckListener iManualCheckListener = new UpgradeCheckListener() {
        @Override
        public void onCheckError(int upgradeType, int errorCode) {
            UCLogUtil.d("onCheckError----------->" + errorCode);
            // Only this error code raises a dialog; any other code is only logged.
            if (errorCode == 11) {//网络问题

                // The dialog is shown only while the activity is alive. isDestroyed exists from
                // API 17, so older devices rely on isFinishing alone.
                if (!isFinishing() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
                    removeDialog(DIALOG_CHECKING);
                    Bundle args = new Bundle();
                    args.putString(EXTRA_MSG, getString(R.string.upgrade_network_error));
                    showDialog(DIALOG_CHECK_ERROR, args);
                }
            }
        }

        @Override
        public void onCompleteCheck(int upgradeType, boolean hasUpgrade, UpgradeInfo upgradeInfo) {
            removeDialog(DIALOG_CHECKING);

            UCLogUtil.d("onCompleteCheck----------->");
            UCLogUtil.d("upgradeType:" + upgradeType);
            UCLogUtil.d("hasUpgrade:" + hasUpgrade);
            UCLogUtil.d("upgradeInfo:" + ((upgradeInfo == null) ? "null" : upgradeInfo.toString()));

            // Results of other check types are only logged. A manual result with info relaunches
            // the upgrade UI; without info a toast says the app is current and the screen
            // finishes.
            if (upgradeType == 1) {//手动检查
                if (upgradeInfo != null) {
                    UpgradeMonitorService.startUpgradeUI(UpgradeActivity.this);
                } else {

                    Toast.makeText(getApplicationContext(), R.string.upgrade_update_already, Toast.LENGTH_SHORT).show();
                    finish();

                }
            }
        }

        @Override
        public void onStartCheck(int upgradeType) {
            UCLogUtil.d("onStartCheck----------->");
            showDialog(DIALOG_CHECKING);
        }
    };
}
