package com.platform.usercenter.familyshare.component.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.familyshare.R$string;

/**
 * Builds alert dialogs without showing them; callers must call show() on the result.
 */
public class ShareAlertDialogs {
	@TargetApi(Build.VERSION_CODES.O_MR1)
	public static AlertDialog showTitledConfirmDialog(Context context, String title, String button, DialogInterface.OnClickListener listener)
	{
		AlertDialog.a_2 builder = new AlertDialog.a_2(context);
		// The confirm dialogs pass 2 here and the message dialogs pass 0.
		builder.b(2);
		builder.a(title);
		builder.b(button, listener);
		builder.a(R$string.cancel, new FirstCancelClickListener());
		return builder.a();
	}

	@TargetApi(Build.VERSION_CODES.O_MR1)
	public static AlertDialog showConfirmDialog(Context context, String button, DialogInterface.OnClickListener listener)
	{
		AlertDialog.a_2 builder = new AlertDialog.a_2(context);
		builder.b(2);
		builder.b(button, listener);
		builder.a(R$string.cancel, new SecondCancelClickListener());
		return builder.a();
	}

	public static AlertDialog showTitledMessageConfirmDialog(Context context, String title, String text
			, String button, DialogInterface.OnClickListener listener)
	{
		// The title goes through b(), while the plain confirm dialog sets it with a().
		AlertDialog.a_2 builder = new AlertDialog.a_2(context).b(title);
		builder.a(text);
		builder.b(button, listener);
		builder.a(R$string.cancel, new ThirdCancelClickListener());
		return builder.a();
	}
	
	/**
	 * 提示对话框
	 */
	public static AlertDialog showMessageDialog(Context context, String message) {
		AlertDialog.a_2 builder = new AlertDialog.a_2(context);
		builder.b(0);
		// The builder's return value is kept, so chained calls act on the same builder.
		builder = builder.b(message);
		builder.b(R$string.activity_login_more_error_sure,new SureClickListener());
        return builder.a();
	}

	public static AlertDialog showTitledMessageDialog(Context context, String title, String message) {
		AlertDialog.a_2 builder = new AlertDialog.a_2(context);
		builder.b(0);
		// Title goes through b() and the message through a(), which is the reverse of
		// showMessageDialog.
		builder = builder.b(title);
		builder.a(message);
		builder.b(R$string.activity_login_more_error_sure,new SureMessageClickListener());
		return builder.a();
	}
}
