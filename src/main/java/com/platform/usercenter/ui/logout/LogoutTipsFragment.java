/*
 * Shows a safety-tips dialog with three rows: bind mobile, log out and cancel. The first row
 * prepares a mobile unBindBean and starts a bind check on the screen password; if one is bound, a
 * confirm-credentials screen may run first and report back through onActivityResult. unbind() then
 * pushes the bean's URL into the ViewModel, whose urlResult, observed from onCreate, opens the
 * returned page. The second row navigates to the sign-out screen with a password check, and the
 * third finishes the activity.
 */
package com.platform.usercenter.ui.logout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ac.utils.DialogUtils;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.apk.NavLogoutDirections;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.adapter.DialogListAdapter;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.base.BaseApkInjectDialogFragment;
import com.platform.usercenter.viewmodel.ApkViewModel;

import java.util.List;

@PageId(pid = "LogoutTipsFragment")
public class LogoutTipsFragment extends BaseApkInjectDialogFragment {
    public static final String TAG = LogoutTipsFragment.class.getSimpleName();
    private ApkViewModel viewModel;
    /**
     * Must be set before onCreate, which builds the ViewModel from it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set by the first dialog row; while false, observeBindCheck does nothing.
     */
    boolean bindCheckEnabled = false;
    /**
     * Null until the first row is tapped; unbind() logs and returns when given null.
     */
    private UnBindBean unBindBean;

    private void observeBindCheck() {
        if (bindCheckEnabled) {
            // Observes the check result for the "RESET_PASSWD" purpose for as long as this
            // fragment is alive.
            viewModel.checkBindScreenPass("RESET_PASSWD").observe(this, result -> {
                if (Resource.isSuccess(result.status) && result.data != null) {
                    CheckBindScreenPassBean checkBindScreenPassBean = (CheckBindScreenPassBean) result.data;
                    // When the password is bound and showConfirmCredentials returns true,
                    // unbinding waits for onActivityResult; a false return unbinds at once.
                    if (TextUtils.equals("binded", checkBindScreenPassBean.getBinded())) {
                        if (!DialogUtils.showConfirmCredentials(requireActivity(), "")) {
                            if (unBindBean != null) {
                                unbind(unBindBean);
                            }
                        }
                    } else {
                        unbind(unBindBean);
                    }
                    // Success and error clear the loading indicator, while a loading status shows
                    // it.
                    viewModel.progress.setValue(ProgressBean.create(R.string.loading, false));
                } else if (Resource.isLoading(result.status)) {
                    viewModel.progress.setValue(ProgressBean.create(R.string.loading, true));
                } else {
                    viewModel.progress.setValue(ProgressBean.create(R.string.loading, false));
                }
            });
        }
    }


    private void unbind(UnBindBean bindBean) {
        if (bindBean == null) {
            Logger2.info(TAG, "bindBean is null return ");
            return;
        }
        // Only the mobile type sends the jump trace, stamped with the current time in milliseconds
        // as text.
        if (TextUtils.equals(bindBean.getType(), "MOBILE")) {
            TraceManager.getInstance().upload(AcDiffTechnologyTrace.jumpBindByBusinessType(System.currentTimeMillis() + ""));
        }
        // Setting urlInput is what drives urlResult, which the observer from onCreate turns into a
        // web page.
        viewModel.urlInput.setValue(bindBean.getUrl());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 6000 is the credentials screen; only RESULT_OK continues the unbinding, and
        // any other code goes to the parent.
        if (requestCode == 6000) {
            if (resultCode == Activity.RESULT_OK) {
                unbind(unBindBean);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the observers below and the bind check share one ViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ApkViewModel.class);
        viewModel.urlResult.observe(this, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                // Success opens the returned request URL, error shows the server message, and a
                // loading status is ignored.
                WebNavigator.openWebPage(requireActivity(), false, ((GetUrlResultBean) result.data).getRequestUrl(), true, 652, false);
            } else if (Resource.isError(result.status)) {
                showToast(result.message);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // Row order matters: the click handler below acts on positions 0, 1 and 2.
        List<String> ignoreList = CollectionUtils.newArrayList();


        ignoreList.add(getString(R.string.fuc_bind_mobile_tips_lable));
        ignoreList.add(getString(R.string.user_settings_user_logout_lable));
        ignoreList.add(getString(R.string.cancel));
        // One colour per row in the same order; the first row gets its own colour and the other
        // two share one.
        int[] ignoreColor = {getResources().getColor(R.color.color_2AD181), ContextCompat.getColor(requireContext(), R.color.color_ff000000), ContextCompat.getColor(requireContext(), R.color.color_ff000000)};
        NearAlertDialog.Builder builder = new NearAlertDialog.Builder(context);
        builder.setTitle(R.string.string_safe_tips);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_color_system_update, null);
        TextView message = view.findViewById(R.id.tv_dialog_color_system_update_message);
        message.setText(R.string.string_bind_mobile_message);
        ListView listView = view.findViewById(R.id.lv_dialog_color_system_update);
        // Returning true for ACTION_MOVE consumes drags so the list does not scroll, while taps
        // still reach the item click handler.
        listView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        listView.setAdapter(new DialogListAdapter(ignoreList, ignoreColor, context));
        builder.setView(view);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position == 0) {
                // Must be set before the check starts because the check's callbacks read
                // unBindBean.
                unBindBean = new UnBindBean("MOBILE", "mobilePassiveUnbind");
                bindCheckEnabled = true;
                observeBindCheck();
            } else if (position == 1) {
                // needPd true sends the sign-out screen down its password-check path.
                NavLogoutDirections.ActionGlobalLogoutFragment to = NavLogoutDirections.actionGlobalLogoutFragment(requireArguments().getString("acName", ""), true);
                getNavActions().navigate(to);
            } else {
                // Any other position, which here is the cancel row.
                requireActivity().finish();
            }
        });
        return builder.create();
    }


}
