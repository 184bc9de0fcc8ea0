/*
 * Shows a server-driven pop-up whose layout comes from the dynamic UI library, keyed by the
 * message's style id. showPopup checks the message, then showDialog builds the dialog and accepts
 * it only if RapidManager's native views map contains the style id. It then fills the data map and
 * shows the dialog, and onCreate, which runs during that show, loads the layout from the style id
 * and the data map. Neither the back key nor an outside touch closes the dialog, it spans the full
 * screen width, and its page is tracked once shown.
 */
package com.platform.usercenter.vip.ui.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.HandlerUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.LinearLayoutParams;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.RapidLoader;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.net.entity.home.DynamicUIBusinessResult;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;
import com.platform.usercenter.vip.utils.pop.PopActionHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态ui弹窗
 */
@PageId(pageType = "native_dialog", pid = "heytap_popup")
public class DynamicPopDialog extends AppCompatDialog {
    private Context context;
    private Window window;
    private String styleId;
    /**
     * Values exposed to the dynamic layout by key; it must be filled before show, because onCreate
     * reads it when the dialog is first shown.
     */
    private Map<String, Var> dataMap;

    public DynamicPopDialog(Context context) {
        super(context, R.style.vip_operation_dialog);
        this.context = context;
        this.window = getWindow();
    }

    /**
     * Clears FLAG_NOT_FOCUSABLE so the window can take focus again; it is called right after show.
     */
    private void disableWindowFocus() {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Sets FLAG_NOT_FOCUSABLE so the window is added without taking focus; it is called just
     * before show.
     */
    private void enableWindowFocus() {
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    private void putDataParams(DynamicUIBusinessResult messageObject, PopInfoViewModel popInfoViewModel) {
        if (messageObject == null) {
            return;
        }
        dataMap = new HashMap<>();
        // The message is serialized to JSON so the dynamic layout reads it as a string under
        // home_dialog_data, alongside the context, this dialog and the view model passed as
        // objects.
        String messageJson = new Gson().toJson(messageObject);
        dataMap.put("home_dialog_data", new Var(messageJson));
        dataMap.put("context", new Var(context));
        dataMap.put("self", new Var(this));
        dataMap.put("view_model", new Var(popInfoViewModel));
    }

    private static void showDialog(Context context, DynamicUIBusinessResult messageObject, PopInfoViewModel popInfoViewModel) {
        DynamicPopDialog dynamicPopDialog = new DynamicPopDialog(context);
        // A style id with no registered native view stops here, before any data is built or
        // anything is shown.
        boolean isPrepareSuccess = dynamicPopDialog.prepareStyle(messageObject);
        if (!isPrepareSuccess) {
            return;
        }
        dynamicPopDialog.putDataParams(messageObject, popInfoViewModel);
        dynamicPopDialog.show();

        //动态ui弹窗埋点
        EventTracker.getInstance().trackPage(dynamicPopDialog);
    }

    public static void showPopup(FragmentActivity targetActivity, PopInfoViewModel popInfoViewModel, DynamicUIBusinessResult messageObject) {
        // A message without content is ignored entirely, with no dialog and no show report.
        if (messageObject == null || messageObject.getMessageContent() == null) {
            return;
        }
        showDialog(targetActivity, messageObject, popInfoViewModel);

        //上报弹出动态弹窗
        if (messageObject.getMessageId() != null) {
            // The show report requires a message id and is sent after showDialog returns.
            PopActionHelper.reportPopShow(popInfoViewModel, messageObject.getMessageId());
        }
    }

    private boolean prepareStyle(DynamicUIBusinessResult messageObject) {
        styleId = messageObject.getStyleId();
        Map<String, String> nativeViewsMap = RapidManager.getInstance().getNativeViewsMap();
        // Without the map no style can be matched, so the dialog is rejected.
        if (nativeViewsMap == null) {
            return false;
        }
        return nativeViewsMap.containsKey(styleId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // styleId is set by prepareStyle, so that call must come before show; without a style id
        // nothing is loaded and no content view is set.
        if (TextUtils.isEmpty(styleId)) {
            return;
        }
        IRapidView iRapidView = RapidLoader.load(styleId, HandlerUtils.getMainHandler(), context,
                LinearLayoutParams.class, dataMap, null);
        // If loading returns no view, the dialog keeps no content view.
        if (iRapidView != null) {
            setContentView(iRapidView.getView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns off both outside-touch and back-key cancellation.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (window != null) {
            //设置dialog窗口宽度铺满、高度自适应
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public void show() {
        // Repeat calls return early, so an open dialog is not shown again and its focus flags are
        // not toggled again.
        if (isShowing()) {
            return;
        }
        enableWindowFocus();
        // The window is shown while FLAG_NOT_FOCUSABLE is set and is made focusable right after.
        super.show();
        disableWindowFocus();
    }
}
