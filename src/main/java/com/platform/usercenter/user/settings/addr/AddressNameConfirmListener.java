/*
 * Once the name dialog is confirmed, the typed text goes to the activity's tag-edit routine, and
 * then the family, company and school tag views are each passed to unselectTag.
 */
package com.platform.usercenter.user.settings.addr;

import android.content.DialogInterface;

import com.brivozo.widget.NearEditText;

class AddressNameConfirmListener implements android.content.DialogInterface.OnClickListener {
    private final UserAddrFillinActivity activity;
    private final NearEditText text;

    AddressNameConfirmListener(UserAddrFillinActivity activity, NearEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read when the button is clicked, not when the listener is built, so it holds
        // whatever the user last typed.
        UserAddrFillinActivity.showTagEditDialog(activity, text.getText().toString());
        UserAddrFillinActivity.unselectTag(activity, activity.familyTagView);
        UserAddrFillinActivity.unselectTag(activity, activity.companyTagView);
        UserAddrFillinActivity.unselectTag(activity, activity.schoolTagView);
    }
}
