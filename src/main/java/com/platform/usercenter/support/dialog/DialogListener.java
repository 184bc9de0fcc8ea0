/*
 * Each method gets the id the dialog was shown with, so one listener can tell several dialogs
 * apart.
 */
package com.platform.usercenter.support.dialog;

/**
 * Receives the buttons and the cancel of the dialogs an activity shows by id (see
 * AlertDialogFactory).
 */
public interface DialogListener {

    void dialogPositiveButtonListener(int id);

    void dialogNegativeButtonListener(int id);

    void dialogNeutralButtonListener(int id);

    void dialogCancelListener(int id);
}
