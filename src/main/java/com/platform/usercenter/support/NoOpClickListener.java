/*
 * Ignores dialog clicks; the photo chooser uses it for its cancel button.
 */
package com.platform.usercenter.support;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
