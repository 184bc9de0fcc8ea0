/*
 * Shows the privacy statement in a bottom sheet that cannot be dragged, cancelled or closed with
 * back. onCreateDialog builds the sheet around createStatementView, which fills a
 * NearFullPageStatement with the linked statement and captures its ScrollView for
 * bindButtonListener. On devices that need a scroll, the accept button first scrolls to the end
 * and accepts only once scrolledToBottom is set. Accepting stores the startup-tip flags and
 * reports true, and refusing reports false. Each result goes to the host's StatementCallback when
 * present and to resultLiveData, while tapped links open the permission dialog or a page picked by
 * an int code.
 */
package com.platform.usercenter.statement.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.platform.usercenter.ac.startup.ACLogger;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.preference.PreferenceUtil;
import com.platform.usercenter.data.R;
import com.platform.usercenter.statement.PrivacyResult;
import com.platform.usercenter.statement.StatementCallback;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

/**
 * Desc   : 隐私声明底部弹窗
 */
@Deprecated
public class BottomStatementFragment extends DialogFragment {

    private static final String LOG_TAG = BottomStatementFragment.class.getSimpleName();
    /**
     * Set in onAttach only when the host Context implements StatementCallback; otherwise it stays
     * null and only resultLiveData carries the outcome.
     */
    private StatementCallback callback;
    /**
     * 监听结果
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    /**
     * scrollView must be assigned here before bindButtonListener runs, since that method reads it
     * to set up the scroll gate; if getScrollTextView gave null, the gate is skipped and the first
     * accept tap accepts at once.
     */
    private NearFullPageStatement createStatementView() {
        NearFullPageStatement fullPageStatement = new NearFullPageStatement(requireActivity());
        // 隐私内容
        View containView = getLayoutInflater().inflate(R.layout.normal_statement_dialog_layout, null);
        fullPageStatement.setContainer(containView);

        // Summary 为纯文本，适配字体大小
        ChangeTextUtil.adaptFontSize(containView.findViewById(R.id.txt_Summary), 4);
        //取消按钮文本
        fullPageStatement.setExitButtonText(getString(R.string.cancel));
        //继续按钮文本
        fullPageStatement.setButtonText(getString(R.string.regs_resume));

        // The lambda receives the code of the tapped link; while ACLogger says the startup tip
        // dialog should show, any link opens the permission dialog instead of its page.
        CharSequence statement = PrivacyLinkSpanner.buildStatement(requireActivity(), result -> {
            if(ACLogger.shouldShowStartupTipDialog(requireActivity())){
                showPermissionDialog();
            }else{
                handleStartupResult(result);
            }
        });
        TextView appStatementView = fullPageStatement.getAppStatementView();
        appStatementView.setText(statement);
        appStatementView.setMovementMethod(LinkMovementMethod.getInstance());
        appStatementView.setHighlightColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent));
        scrollView = fullPageStatement.getScrollTextView();
        bindButtonListener(fullPageStatement);
        return fullPageStatement;
    }

    /**
     * 关闭页面
     */
    private void dismissIfAdded() {
        if (isAdded()) {
            dismiss();
        }
    }

    /**
     * scrolledToBottom starts false and is only ever set to true; once true, the bottom button
     * accepts instead of scrolling.
     */
    private ScrollView scrollView;
    private boolean scrolledToBottom;

    @NonNull
    public static BottomStatementFragment newInstance() {
        BottomStatementFragment fragment = new BottomStatementFragment();
        return fragment;
    }


    /**
     * Example of the two-role bottom button: with content 1200 px tall in an 800 px viewport, the
     * first tap smooth-scrolls toward 1200, which ScrollView clamps to its maximum of 400; the
     * scroll listener then sees 1200 == 800 + 400 and sets the flag, and the next tap accepts.
     */
    private void bindButtonListener(NearFullPageStatement fullPageStatement) {
        fullPageStatement.setButtonListener(new NearFullPageStatement.OnButtonClickListener() {
            @Override
            public void onBottomButtonClick() {
                if (scrollView != null && !scrolledToBottom) {
                    // 尚未滑动到底时，先自动滑到底部
                    View child = scrollView.getChildAt(0);
                    if (null != child) {
                        scrollView.smoothScrollTo(0, child.getHeight());
                    }
                } else {
                    // The flags are written before onPrivacyAccepted, so they are in place before
                    // any listener hears of the acceptance.
                    PreferenceUtil.setBoolean(requireActivity(), "privacy_startup_tip_nomore2", true);
                    ACLogger.setStartupTipDismissed(requireActivity(), true);
                    // 同意隐私
                    onPrivacyAccepted();
                    dismissIfAdded();
                }
            }

            @Override
            public void onExitButtonClick() {
                ReportUtils.report(requireActivity(), AccountSession.getInstance().getCurrentUser(), 30001004, "cancel");
                // 拒绝隐私
                rejectPrivacy();
                dismissIfAdded();
            }
        });

        // Only when the device needs a scroll does the flag gate the accept button. Otherwise
        // scrolledToBottom is set at once.
        if (DeviceUtils3.isScrollRequired()) {
            // The height > 0 test matters because before layout both heights can be 0, and
            // isScrolledToEnd would count 0 <= 0 as the end; an unmeasured view falls through to
            // the scroll listener and the posted recheck.
            if (scrollView != null) {
                //判断scrollView 滑动到底的标志位
                if (scrollView.getHeight() > 0 && isScrolledToEnd(scrollView)) {
                    fullPageStatement.setButtonText(getString(R.string.need_perssion_dialog_allow));
                    scrolledToBottom = true;
                } else {
                    // 判断是否滑动到底
                    scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            View child = scrollView.getChildAt(0);
                            if (null != child) {
                                // Needs an exact match of the bottom edge and the content end:
                                // child 1200, viewport 800 and scrollY 400 set the flag, scrollY
                                // 399 does not. The listener stays registered, so later scrolls
                                // just set true again.
                                if (child.getHeight() == (scrollView.getHeight() + scrollView.getScrollY())) {
                                    fullPageStatement.setButtonText(getString(R.string.need_perssion_dialog_allow));
                                    scrolledToBottom = true;
                                }
                            } else {
                                scrolledToBottom = true;
                            }
                        }
                    });
                    // Rechecks on a later pass of the ScrollView's message queue; content too
                    // short to scroll never fires the scroll listener, so only this check can set
                    // the flag for it.
                    scrollView.post(() -> {
                        if (isScrolledToEnd(scrollView)) {
                            fullPageStatement.setButtonText(fullPageStatement.getContext().getString(R.string.need_perssion_dialog_allow));
                            scrolledToBottom = true;
                        }
                    });
                }
            }
        } else {
            scrolledToBottom = true;
        }
    }

    private boolean isScrolledToEnd(ScrollView scrollView) {
        View view = scrollView.getChildAt(0);
        if (view != null) {
            // Content no taller than the viewport counts as already at the end. A missing child
            // also counts as at the end.
            return view.getHeight() <= scrollView.getHeight();
        }
        return true;
    }

    private void onPrivacyAccepted() {
        if (null != callback) {
            callback.onAgree("privacy_protocol");
        }
        resultLiveData.setValue(true);
    }

    private void rejectPrivacy() {
        if (null != callback) {
            callback.onDisagree(PrivacyResult.REJECTED);
        }
        resultLiveData.setValue(false);
    }

    /**
     * Reuses a VerifyPermissionFragment already held by the parent manager under TAG. Setting the
     * listener again replaces any earlier one for PERMISSION_KEY and ties it to this fragment's
     * lifecycle. Only a true PERMISSION_RESULT reaches the callback, as permission_protocol; false
     * or a missing key does nothing, and resultLiveData is left untouched.
     */
    private void showPermissionDialog() {
        VerifyPermissionFragment dialog = (VerifyPermissionFragment) getParentFragmentManager().findFragmentByTag(VerifyPermissionFragment.TAG);
        if (dialog == null) {
            dialog = VerifyPermissionFragment.newInstance();
        }
        getParentFragmentManager().setFragmentResultListener("PERMISSION_KEY", this, (requestKey, result) -> {
            if (TextUtils.equals("PERMISSION_KEY", requestKey)) {
                boolean allGranted = result.getBoolean("PERMISSION_RESULT", false);
                if (allGranted) {
                    if (null != callback) {
                        callback.onAgree("permission_protocol");
                    }
                }
            }
        });
        // The dialog is looked up by TAG in the parent manager it is shown through. The isAdded
        // check stops a second show of the same instance.
        if (!dialog.isAdded()) {
            dialog.show(getParentFragmentManager(), VerifyPermissionFragment.TAG);
        }
    }

    /**
     * Maps a link code to a screen: 1 opens the privacy policy, 2 the third-party SDK list, 3
     * calls startWithType with 1, each with the same transition animations; any other code does
     * nothing.
     */
    private void handleStartupResult(int result) {
        if (result == 2) {
            ModeMenuContainerActivity.startThirdSdkList(requireActivity());
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (result == 1) {
            ModeMenuContainerActivity.startPrivacyPolicy(requireActivity());
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        } else if (result == 3) {
            ModeMenuContainerActivity.startWithType(requireActivity(), 1);
            requireActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
        }
    }

    /**
     * Holds true after accept, false after refusal, and no value before either; as LiveData, a
     * late observer still receives the last value.
     */
    public LiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof StatementCallback) {
            callback = (StatementCallback) context;
        }
    }

    /**
     * With cancel, drag and outside touch turned off and back consumed, the buttons'
     * dismissIfAdded is what closes the sheet. After setContentView it hides the first child of
     * the content's parent and sets that parent's top padding to uc_10_dp, keeping the other
     * paddings.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.debug(LOG_TAG, "BottomStatementFragment onCreateDialog");
        NearBottomSheetDialog bottomSheetDialog = new NearBottomSheetDialog(requireActivity(), R.style.NXDefaultBottomSheetDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.getBehavior().setDraggable(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // 返回键退出拦截
            // 4 back ,true 禁止响应
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        bottomSheetDialog.setContentView(createStatementView());
        if(bottomSheetDialog.getContentView().getParent() instanceof ViewGroup){
            ViewGroup parent = (ViewGroup) bottomSheetDialog.getContentView().getParent();
            View mailControlNil = parent.getChildAt(0);
            mailControlNil.setVisibility(View.GONE);
            parent.setPaddingRelative(parent.getPaddingStart(), getResources().getDimensionPixelOffset(R.dimen.uc_10_dp), parent.getPaddingEnd(), parent.getPaddingBottom());
        }
        return bottomSheetDialog;
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the host has saved its state does not
     * throw; the add runs asynchronously, so the dialog does not exist yet when this returns.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
