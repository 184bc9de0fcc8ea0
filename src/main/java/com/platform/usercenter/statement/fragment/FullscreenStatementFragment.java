/*
 * Shows the privacy statement as a full-screen AppCompatDialog that cannot be cancelled and
 * consumes the back key. onCreateDialog inflates the root layout, inserts a placeholder of status
 * bar height at its top, takes the NearFullPageStatement and its ScrollView, wires the buttons
 * through bindButtonListener and sets the linked statement text. On devices that need a scroll,
 * the accept button first scrolls to the end and accepts only once scrolledToBottom is set.
 * Accepting stores the startup-tip flags and reports true, refusing reports false, each to the
 * host's StatementCallback when present and to resultLiveData.
 */
package com.platform.usercenter.statement.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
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
 * Desc   : 隐私声明全屏弹窗
 */
@Deprecated
public class FullscreenStatementFragment extends DialogFragment {

    private static final String LOG_TAG = FullscreenStatementFragment.class.getSimpleName();

    /**
     * 监听结果
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    /**
     * Set in onAttach only when the host Context implements StatementCallback; otherwise it stays
     * null and only resultLiveData receives the outcome.
     */
    private StatementCallback callback;


    /**
     * 关闭页面
     */
    private void dismissIfAdded() {
        if (isAdded()) {
            dismiss();
        }
    }


    /**
     * 获取系统状态栏高度，取不到时返回 -1
     */
    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, hence the > 0
        // test; a failed lookup is printed and swallowed, so the caller still gets -1.
        Resources resources = requireContext().getApplicationContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            try {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 状态栏高度的占位 View
     */
    private View createStatusBarView() {
        // Returns an unattached ImageView spanning the width at the status bar height;
        // onCreateDialog inserts it as the root's first child so the statement starts below that
        // band.
        int statusBarHeight = getStatusBarHeight();
        ImageView imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * scrolledToBottom starts false and is only ever set to true; once true, the bottom button
     * accepts instead of scrolling.
     */
    private ScrollView scrollView;
    private boolean scrolledToBottom;


    /**
     * Example of the two-role bottom button: with content 1200 px tall in an 800 px viewport, the
     * first tap smooth-scrolls toward 1200, clamped by ScrollView to 400; the listener then sees
     * 1200 == 800 + 400, sets the flag and changes the label, and the next tap accepts.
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
            if (scrollView != null) {
                // The whole test is posted because bindButtonListener runs inside onCreateDialog,
                // before the views are attached, when both heights still read 0 and the end check
                // would pass too early. The scroll listener is added only when the posted check
                // finds content left to scroll.
                scrollView.post(() -> {
                //判断scrollView 滑动到底的标志位
                if (isScrolledToEnd(scrollView)) {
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
                                // 399 does not. The listener is never removed, so later scrolls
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
                }
                });
            }
        } else {
            scrolledToBottom = true;
        }
    }

    private boolean isScrolledToEnd(ScrollView scrollView) {
        View view = scrollView.getChildAt(0);
        if (view != null) {
            // Content no taller than the viewport counts as at the end. A missing child also
            // counts as at the end.
            return view.getHeight() <= scrollView.getHeight();
        }
        return true;
    }

    /**
     * setValue must run on the main thread; the only caller is the bottom button's click handler,
     * which runs there.
     */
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
     * Reuses a VerifyPermissionFragment already in the child manager under TAG. Setting the
     * listener again replaces any earlier one for PERMISSION_KEY and binds it to this fragment's
     * lifecycle. Only a true PERMISSION_RESULT reaches the callback, as permission_protocol; false
     * or a missing key does nothing, and resultLiveData is not touched.
     */
    private void showPermissionDialog() {
        VerifyPermissionFragment dialog = (VerifyPermissionFragment) getChildFragmentManager().findFragmentByTag(VerifyPermissionFragment.TAG);
        if (dialog == null) {
            dialog = VerifyPermissionFragment.newInstance();
        }
        getChildFragmentManager().setFragmentResultListener("PERMISSION_KEY", this, (requestKey, result) -> {
            if (TextUtils.equals("PERMISSION_KEY", requestKey)) {
                boolean allGranted = result.getBoolean("PERMISSION_RESULT", false);
                if (allGranted) {
                    if (null != callback) {
                        callback.onAgree("permission_protocol");
                    }
                }
            }
        });
        // The dialog is looked up by TAG and shown in the child manager. The isAdded check stops
        // only a second show of the same instance.
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), VerifyPermissionFragment.TAG);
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof StatementCallback) {
            callback = (StatementCallback) context;
        }
    }

    /**
     * Order matters: scrollView is read from the NearFullPageStatement before bindButtonListener
     * so the scroll gate can be built. The adapted summary text goes in through setContainer,
     * while the linked statement goes into getAppStatementView.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.debug(LOG_TAG, "FullscreenStatementFragment onCreateDialog");
        View contentView = View.inflate(requireActivity(), R.layout.full_page_statement_normal, null);
        // Summary 为纯文本，适配字体大小
        ChangeTextUtil.adaptFontSize(((TextView) contentView.findViewById(R.id.txt_Summary)), 4);

        AppCompatDialog alertDialog = new AppCompatDialog(requireActivity(), R.style.NXStatementAndGuideTheme) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                requireActivity().finish();
            }
        };
        DialogUtils.applyDialogStyle(requireContext(), alertDialog, true);
        LinearLayout rootContentView = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.activity_color_full_page_statement, null);
        NearFullPageStatement fullPageStatement = rootContentView.findViewById(R.id.full_test);
        View statusBarView = createStatusBarView();
        rootContentView.findViewById(R.id.rootView);
        // Index 0 puts the placeholder above every view already in the root LinearLayout.
        rootContentView.addView(statusBarView, 0, statusBarView.getLayoutParams());

        scrollView = fullPageStatement.getScrollTextView();

        // 隐私内容
        fullPageStatement.setContainer(contentView);
        bindButtonListener(fullPageStatement);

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

        alertDialog.setContentView(rootContentView);
        // Not cancellable, with outside touch off and back consumed below, so the button handlers'
        // dismissIfAdded is what closes the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // 返回键退出拦截
            // 4 back ,true 禁止响应
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        return alertDialog;
    }


    /**
     * Commits with commitAllowingStateLoss, so showing after the host saved its state does not
     * throw; the add runs asynchronously, so the dialog is not yet created when this returns.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
