/*
 * Bottom sheet dialog that applies fixed show and dismiss animation durations, 200 and 300, each
 * time show() runs.
 */
package com.platform.usercenter.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;

/**
 * 显示时设置弹出与消失的动画时长
 */
public class AccountBottomSheetDialog extends NearBottomSheetDialog {

    public AccountBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        // Both values are set after super.show() on every call, so each display reapplies them.
        setShowAnimationDuration(200);
        setDismissAnimationDuration(300);
    }
}
