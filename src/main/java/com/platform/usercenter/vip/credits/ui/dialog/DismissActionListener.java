/*
 * Listener given to a sign-in result view that closes the owning SignSuccesDialog on any action,
 * whatever view reported it.
 */
package com.platform.usercenter.vip.credits.ui.dialog;

import android.view.View;

import com.platform.usercenter.vip.credits.ui.dialog.signview.BaseSignView;

    class DismissActionListener implements BaseSignView.ActionListener {
        final SignSuccesDialog dialog;

        DismissActionListener(SignSuccesDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onAction(View view) {
            dialog.dismiss();
        }
    }
