/*
 * Checks whether the app's current region differs from the one last stored through
 * FlipDialogChecker, and if so asks the user to acknowledge it with an alert. The constructor runs
 * this check at once with the given activity. The stored region is written silently on the first
 * run. After that it is written only when the user taps the positive button, so every check before
 * that tap still sees the mismatch.
 */
package com.platform.usercenter.credits.ui.observer;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.util.FlipDialogChecker;
import com.platform.usercenter.support.webview.ApkRegionInfo;

/**
 * 判断地区是否变化
 *
 * */
public class CreditMarketDialogObserver implements DefaultLifecycleObserver {

    public CreditMarketDialogObserver(Activity activity) {
        checkRegionChange(activity);
    }

    /**
     * Returns true only when the alert was shown. It returns false for a finishing activity, a
     * first run, an unchanged region, or an activity that began finishing while the dialog was
     * being built.
     */
    public boolean checkRegionChange(Activity activity){
        if(activity.isFinishing()){
            return false;
        }
        String oldRegion = FlipDialogChecker.getCurrentRegion(activity);
        String newRegion = ApkRegionInfo.getInstance().getRegion();
        Logger2.log("cachedRegion -> "+oldRegion+" currRegion -> "+newRegion);
        if(TextUtils.isEmpty(oldRegion)){// 如果第一次启动就赋值，不展示地区变化弹窗
            FlipDialogChecker.setCurrentRegion(activity,newRegion);
            return false;
        }
        if(!TextUtils.equals(oldRegion,newRegion)){
            Dialog alertDialog = new com.heytap.nearx.uikit.widget.dialog.AlertDialog.Builder(activity)
                    .setTitle(R.string.asset_changed_reminder)
                    .setMessage(R.string.asset_changed_reminder_msg)
                    .setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            FlipDialogChecker.setCurrentRegion(activity,newRegion);
                        }
                    }).create();
            if(!activity.isFinishing()){
                alertDialog.show();
                return true;
            }
        }
        return false;
    }
}
