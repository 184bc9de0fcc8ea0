/*
 * Static factories that build theme AlertDialogs without showing them, so callers must call show()
 * on the result. The confirm variants pair a caller's positive button and listener with a Cancel
 * button. The message variants offer one confirm button, with the message placed either in the
 * title or split between title and message.
 */
package com.platform.usercenter.familyshare.component.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.familyshare.R;

public class ShareAlertDialogs {
	/**
	 * TargetApi only tells lint the API level; it adds no runtime version check.
	 */
	@TargetApi(Build.VERSION_CODES.O_MR1)
	public static AlertDialog showTitledConfirmDialog(Context context, String title, String button, DialogInterface.OnClickListener listener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setDeleteDialogOption(2);
		builder.setTitle(title);
		builder.setPositiveButton(button, listener);
		builder.setNegativeButton(R.string.cancel, new FirstCancelClickListener());
		return builder.create();
	}

	@TargetApi(Build.VERSION_CODES.O_MR1)
	public static AlertDialog showConfirmDialog(Context context, String button, DialogInterface.OnClickListener listener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setDeleteDialogOption(2);
		builder.setPositiveButton(button, listener);
		builder.setNegativeButton(R.string.cancel, new SecondCancelClickListener());
		return builder.create();
	}

	/**
	 * Unlike the other factories, this one makes no setDeleteDialogOption call.
	 */
	public static AlertDialog showTitledMessageConfirmDialog(Context context, String title, String text
			, String button, DialogInterface.OnClickListener listener)
	{
		// The title goes through setTitle, while the untitled confirm dialog sets its text with setMessage.
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
		builder.setMessage(text);
		builder.setPositiveButton(button, listener);
		builder.setNegativeButton(R.string.cancel, new ThirdCancelClickListener());
		return builder.create();
	}
	
	/**
	 * Untitled form of the message confirm dialog; it shares the Cancel handler with the titled
	 * form.
	 */
	public static AlertDialog showMessageConfirmDialog(Context context, String text, String button, DialogInterface.OnClickListener listener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setDeleteDialogOption(2);
		builder.setMessage(text);
		builder.setPositiveButton(button, listener);
		builder.setNegativeButton(R.string.cancel, new ThirdCancelClickListener());
		return builder.create();
	}

	/**
	 * 提示对话框
	 */
	public static AlertDialog showMessageDialog(Context context, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setDeleteDialogOption(0);
		builder = builder.setTitle(message);
		builder.setPositiveButton(R.string.activity_login_more_error_sure,new SureClickListener());
        return builder.create();
	}

	public static AlertDialog showTitledMessageDialog(Context context, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setDeleteDialogOption(0);
		// The title goes through setTitle and the message through setMessage, whereas
		// showMessageDialog shows its message through setTitle.
		builder = builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.activity_login_more_error_sure,new SureMessageClickListener());
		return builder.create();
	}
}
