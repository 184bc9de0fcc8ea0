/*
 * Runs when deletion is confirmed. With nothing to delete it closes the screen. Otherwise it sends
 * a signed delete request and shows a loading dialog that DeleteAddressCallback works with.
 */
package com.platform.usercenter.user.settings.addr;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.addr.parser.DeleteAddressProtocol;

class DeleteAddressDialogListener implements android.content.DialogInterface.OnClickListener {
    final UserAddrFillinActivity activity;

    DeleteAddressDialogListener(UserAddrFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no address object, or an id that is null or empty such as "", there is no id to
        // send, so the screen closes without any network call.
        if (activity.address == null || TextUtils.isEmpty(activity.address.addressId)) {
            activity.finish();
            return;
        }
        DeleteAddressCallback callback = new DeleteAddressCallback(DeleteAddressDialogListener.this);
        // The request is keyed by this listener's hashCode, and its token is looked up by the
        // activity's account name.
        new DeleteAddressProtocol().sendRequestByJson(hashCode(),
                new DeleteAddressProtocol.DeleteAddressParam(NewDBHandlerHelper.getTokenByName(activity.accountName), activity.address.addressId),
                callback);

        // This is shown after the send call returns, and DeleteAddressCallback.onSuccess hides it
        // again.
        activity.showLoadingDialog(false, R.string.address_delect_ing);
    }
}
