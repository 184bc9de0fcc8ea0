/*
 * Base activity that tracks at most one managed dialog by its id and optionally listens for the
 * home key. dialogId is the shared state. onCreateDialog records it, onPause dismisses whatever
 * the dialog field holds, and onResume shows the id again through showDialog. finish and onDestroy
 * remove the dialog and reset the id to 0, which means none.
 */
package com.platform.usercenter.ac.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.platform.usercenter.ac.support.BaseActivity;
import com.platform.usercenter.ac.support.dialog.DialogFactory;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.HomeKeyDispacherHelper;

/**
 * description: 客户端相关基类<br>
 */
public class BaseClientActivity extends BaseActivity implements HomeKeyDispacherHelper.OnHomeKeyPressListener {

    protected Dialog dialog;

    public Context activity;

    /**
     * 0 means no managed dialog; showCurrentDialog only acts on ids above 0.
     */
    protected int dialogId = 0;
    private HomeKeyDispacherHelper homeKeyHelper;

    /**
     * Exceptions from dismiss are swallowed so the pause callback always completes.
     */
    private void dismissCurrentDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 取消app home键监听
     */
    protected void unregisterHomeKeyListener() {
        // homeKeyHelper stays null until registerHomeKeyListener runs, so calling this first does
        // nothing.
        if (homeKeyHelper != null) {
            homeKeyHelper.unregister(this);
        }
    }

    @Override
    public void finish() {
        removeCurrentDialog();
        super.finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        dialogId = 0;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Recording the id first also removes any earlier managed dialog, so only one id is
        // tracked at a time.
        setCurrentDialogId(id);
        switch (id) {
            case 1:
                return DialogFactory.createDialog(activity,
                        1);
            default:

                return super.onCreateDialog(id);
        }
    }

    @Override
    public void onDestroy() {
        dialog = null;
        // removeDialogById already resets dialogId to 0 before removal; the next line repeats that
        // reset.
        removeDialogById(dialogId);
        dialogId = 0;
        super.onDestroy();
    }

    @Override
    public void onHomeKeyPress() {
    }

    @Override
    protected void onPause() {
        dismissCurrentDialog();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any failure while reshowing is ignored so resume still finishes.
        try {
            showCurrentDialog();
        } catch (Exception ignore) {
        }
    }

    /**
     * 注册app home键监听
     */
    protected void registerHomeKeyListener() {
        homeKeyHelper = new HomeKeyDispacherHelper(this);
        homeKeyHelper.register(this);
    }

    public void removeCurrentDialog() {
        removeDialogById(dialogId);
    }

    public void removeDialogById(int id) {
        try {
            // The id is cleared before removeDialog, so it is reset even if removal throws; errors
            // are only logged.
            dialogId = 0;
            removeDialog(id);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void setCurrentDialogId(int id) {
        // The order matters: the old id must be removed before the new one is stored, otherwise
        // the new dialog would be removed instead.
        removeCurrentDialog();
        dialogId = id;
    }

    protected void showCurrentDialog() {
        if (dialogId > 0 && !isFinishing()) {
            showDialog(dialogId);
        }
    }

    public void dialogCancelListener(int id) {

    }
}
