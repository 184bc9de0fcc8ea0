/*
 * Receives a prompt dialog result, plus the dialog's read and close clicks, each passed with a
 * string.
 */
package com.heytap.vip.sdk.mvvm.model.net.callback;

import com.heytap.vip.sdk.mvvm.model.data.PromptDialogResult;

public interface IPromptDialogCallback {
    void onCloseClick(String str);

    void onPromptReceived(PromptDialogResult promptDialogResult);

    void onReadClick(String str);
}
