package com.platform.usercenter.user.settings.addr;

import android.content.DialogInterface;

import com.brivozo.widget.NearEditText;

/**
 * The tag dialog's OK: the text typed becomes the chosen custom tag, and the three preset tags are
 * cleared.
 */
class AddressNameConfirmListener implements android.content.DialogInterface.OnClickListener {
    private final UserAddrFillinActivity activity;
    private final NearEditText text;

    AddressNameConfirmListener(UserAddrFillinActivity activity, NearEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The editor's current text is shown on the custom tag.
        UserAddrFillinActivity.showTagEditDialog(activity, text.getText().toString());
        // The preset tags are cleared so that only the custom tag remains selected.
        UserAddrFillinActivity.unselectTag(activity, activity.familyTagView);
        UserAddrFillinActivity.unselectTag(activity, activity.companyTagView);
        UserAddrFillinActivity.unselectTag(activity, activity.schoolTagView);
    }
}
