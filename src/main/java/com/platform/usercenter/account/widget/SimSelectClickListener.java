/*
 * Handles taps on the two rows of PhoneSelDialogView. The first row's container selects slot 0,
 * any other view selects slot 1, and the check icons are swapped to match.
 */
package com.platform.usercenter.account.widget;

import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class SimSelectClickListener extends NoDoubleClickListener {

    final PhoneSelDialogView dialogView;

    SimSelectClickListener(PhoneSelDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onNoDoubleClick(View v) {

        int id = v.getId();
        // Any id other than the first container counts as slot 1. This only works because the
        // listener is attached to exactly the two row containers.
        dialogView.mIsSlot0Selected = (id == R.id.v_constraint_containt0);
        if (dialogView.mIsSlot0Selected) {
            dialogView.mIvPhone0.setImageResource(R.drawable.check_rigs_stoken);
            dialogView.mIvPhone1.setImageResource(R.drawable.uncheck_rigs_stoken);
            dialogView.mSelectedIndex = 0;
        } else {
            dialogView.mIvPhone0.setImageResource(R.drawable.uncheck_rigs_stoken);
            dialogView.mIvPhone1.setImageResource(R.drawable.check_rigs_stoken);
            dialogView.mSelectedIndex = 1;
        }
    }
}
