/*
 * Negative-button handler shared by both message confirm dialogs; it runs no code of its own.
 */
package com.platform.usercenter.familyshare.component.view;

import android.content.DialogInterface;

final class ThirdCancelClickListener implements DialogInterface.OnClickListener{
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
