/*
 * Keeps track of at most one "current" managed dialog by its int id in currentDialog, using the
 * Activity's showDialog/removeDialog mechanism, and shows it again after a resume. showMyDialog
 * and onCreateDialog both record the id through setCurrentDialog, which first removes whatever
 * dialog was tracked before. removeMyDialog resets the id to 0 before it removes anything. Every
 * DialogListener button or view callback removes the dialog with the id it receives, while a
 * cancel does nothing here. Home-key listening is opt-in through registerHomeKeyPress and
 * unRegisterHomeKeyPress.
 */
package com.platform.usercenter.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.BaseActivity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.dialog.DialogListener;

public class BaseClientActivity extends BaseActivity implements DialogListener, HomeKeyDispacherHelper.HomeKeyDispatcherListener {

    /**
     * Separate from the managed dialogs: onPause dismisses it if it is showing, and onDestroy
     * drops the reference.
     */
    protected Dialog mCurDialog;

    /**
     * Set to this in onCreate, so it is null until then; onCreateDialog passes it to the dialog
     * factory.
     */
    public Context mContext;

    public static final String INTENT_ACTIVITY_RECEIVE_SMS = "android.provider.Telephony.SMS_RECEIVED";

    public static final int DIALOG_WAIT = 1;

    /**
     * 当前Dialog
     */
    protected int currentDialog = 0;

    private HomeKeyDispacherHelper mHomeKeyDispacherHelper;

    @Override
    public void finish() {
        // Removes the tracked dialog before finishing, so no managed dialog is left attached to a
        // closing window.
        removeMyCurrentdialog();
        super.finish();
    }

    public int getCurrentDialog() {
        return currentDialog;
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // 0 means "no dialog"; showCurrentDialog only acts on ids greater than 0.
        currentDialog = 0;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Replaces any previously tracked dialog with this id before the dialog is built.
        setCurrentDialog(id);
        switch (id) {
            case DIALOG_WAIT:
                // DIALOG_WAIT (1) gives a cancellable loading dialog; other ids go to the
                // framework default.
                return AlertDialogFactory.createCancellableLoadingDialog(mContext, DIALOG_WAIT);

            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    public void onDestroy() {
        mCurDialog = null;
        removeMyCurrentdialog();
        currentDialog = 0;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only mCurDialog is dismissed here; currentDialog keeps its id so onResume can show that
        // dialog again.
        removeCurDialog();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from showDialog on resume is swallowed, so a failed re-show never crashes
        // the resume.
        try {
            showCurrentDialog();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 注册Home键监听器
     */
    protected void registerHomeKeyPress() {
        // A new helper is built on each call, and unRegisterHomeKeyPress only acts once one
        // exists.
        mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(this);
        mHomeKeyDispacherHelper.registerHomeKeyPress(this);
    }

    /**
     * 删除当前的dialog
     */
    public void removeMyCurrentdialog() {
        removeMyDialog(currentDialog);
    }

    /**
     * 删除指定的dialog，并恢复currentDialog为0
     */
    public void removeMyDialog(int dialogId) {
        try {
            // 先置空后调用
            currentDialog = 0;
            // currentDialog is already 0 at this point, so the id stays cleared even if
            // removeDialog throws and the error is only logged.
            removeDialog(dialogId);
        } catch (Exception e) {
            UCLogUtil.e(e);
        }
    }

    public void setCurrentDialog(int dialogId) {
        // With currentDialog at 3 and a call with 5, dialog 3 is removed first and then 5 is
        // recorded.
        removeMyCurrentdialog();
        currentDialog = dialogId;
    }

    protected void showCurrentDialog() {
        // Skipped while finishing, because showing a dialog on a finishing activity can fail.
        if (currentDialog > 0 && !isFinishing()) {
            showDialog(currentDialog);
        }
    }

    /**
     * 显示指定的dialog，并保存当前的值到currentDialog中
     */
    public void showMyDialog(int dialogId) {
        // Does nothing at all while finishing: the id is not recorded and nothing is shown.
        if (!isFinishing()) {
            setCurrentDialog(dialogId);
            showDialog(dialogId);
        }
    }

    protected void unRegisterHomeKeyPress() {
        if (mHomeKeyDispacherHelper != null) {
            mHomeKeyDispacherHelper.unRegisterHomeKeyPress(this);
        }
    }

    /**
     * 移除对话框
     */
    private void removeCurDialog() {
        if (mCurDialog != null && mCurDialog.isShowing()) {
            try {
                mCurDialog.dismiss();
            } catch (Exception e) {
                // no op
            }
        }
    }

    protected int getSmsCodeLenght(){
        // Fixed at 4 here; subclasses override it when their SMS codes have a different length.
        return 4;
    }

    /**
     * Each button callback removes the dialog named by id, not only the tracked one, and resets
     * currentDialog to 0 either way.
     */
    public void dialogNeutralButtonListener(int id, View button) {
        removeMyDialog(id);
    }

    public void dialogPositiveButtonListener(int id, View button) {
        removeMyDialog(id);
    }

    public void dialogNegativeButtonListener(int id, View button) {
        removeMyDialog(id);
    }

    public void dialogViewListener(View v, int id) {
        removeMyDialog(id);
    }

    public void dialogPositiveButtonListener(int which, int position, int id, boolean isChecked) {
        removeMyDialog(id);
    }

    public void dialogNegativeButtonListener(int which, int position, int id,
                                             boolean isChecked) {
        removeMyDialog(id);
    }

    public void dialogNeutralButtonListener(int id) {
        removeMyDialog(id);
    }

    public void dialogPositiveButtonListener(int id) {
        removeMyDialog(id);
    }

    public void dialogNegativeButtonListener(int id) {
        removeMyDialog(id);
    }

    /**
     * A cancel leaves the dialog and currentDialog alone; subclasses react to it by overriding
     * this method.
     */
    public void dialogCancelListener(int id) {
    }

    @Override
    public void onHomeKeyPress() {
    }

}
