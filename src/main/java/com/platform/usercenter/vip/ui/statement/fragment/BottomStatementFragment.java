/*
 * Shows the privacy statement as a bottom sheet that cannot be dragged, cancelled or closed with
 * back, and reports the user's choice. onCreateDialog builds the statement view, and
 * setupButtonListener gates the accept button until the text has been scrolled to its end on
 * devices where DeviceUtils3.isSupported(). A first tap on accept only scrolls. Accepting persists
 * "privacy_startup_tip_nomore2" and StartupTipHelper's mark, then reports true through the
 * callback and resultLiveData. Exit sends a login-fail broadcast and reports false. Links in the
 * statement open agreement pages through ARouter, first passing through VerifyPermissionFragment
 * when StartupTipHelper asks for the startup tip.
 */
package com.platform.usercenter.vip.ui.statement.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.heytap.nearx.uikit.widget.statement.NearFullPageStatement;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.storage.PreferenceUtil;
import com.platform.usercenter.utils.SendBroadCastHelper;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.ui.statement.StatementAction;
import com.platform.usercenter.vip.ui.statement.StatementCallback;
import com.platform.usercenter.vip.utils.StartupTipHelper;

/**
 * 弹出底部合规弹窗
 */
public class BottomStatementFragment extends DialogFragment {

    private final static String TAG = BottomStatementFragment.class.getSimpleName();

    /**
     * 是否已到达底部
     */
    private boolean reachedBottom;

    /**
     * Set only in onAttach when the host context implements StatementCallback; otherwise it stays
     * null, which is why every use is null-checked.
     */
    private StatementCallback callback;

    /**
     * Assigned in createStatementView and read later by both the button listener and the scroll
     * listener.
     */
    private ScrollView scrollView;

    /**
     * Emits true on accept and false on exit; it stays without a value until one of the buttons is
     * tapped.
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();


    /**
     * 初始化声明弹窗内容
     *
     * @return 声明弹窗
     */
    private NearFullPageStatement createStatementView() {
        // Relies on requireActivity, so it may only run while attached; onCreateDialog is its
        // caller.
        final NearFullPageStatement statement = new NearFullPageStatement(requireActivity());
        View statementContentView = getLayoutInflater().inflate(R.layout.normal_statement_dialog_layout, null);
        TextView statement_name = statementContentView.findViewById(R.id.txt_name);
        statement_name.setText(R.string.app_name_space);
        statement.setContainer(statementContentView);

        TextView text1 = statementContentView.findViewById(R.id.txt_Summary);
        ChangeTextUtil.adaptFontSize(text1, 4);

        statement.setExitButtonText(getString(R.string.cancel));
        statement.setButtonText(getString(R.string.regs_resume));


        // Each link tap passes a type of 1, 2 or 3 that navigateToAgreement routes; any other
        // value does nothing there.
        final CharSequence spanString = PrivacyLinkBuilder.build(requireActivity(), type -> {
            if (StartupTipHelper.shouldShowStartupTipDialog(requireActivity())) {
                showVerifyPermission(type);
            } else {
                navigateToAgreement(type);
            }

        });


        TextView mStatementTitle = statement.getAppStatementView();
        mStatementTitle.setText(spanString);
        mStatementTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight removes the coloured background LinkMovementMethod would leave
        // on a tapped span.
        mStatementTitle.setHighlightColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent));

        // This must be assigned before setupButtonListener runs, since that method reads
        // scrollView to decide whether to gate the button.
        scrollView = statement.getScrollTextView();


        // setOnScrollChangeListener needs API 23, so below it the button accepts at once.
        setupButtonListener(statement);

        return statement;
    }

    private void dismissIfAdded() {
        if (isAdded()) {
            // The isAdded check skips a fragment that is no longer attached;
            // dismissAllowingStateLoss does not throw if the host state was already saved.
            dismissAllowingStateLoss();
        }
    }


    /**
     * 通知用户已经同意隐私政策
     */
    private void notifyPrivacyAgreed() {
        // The host is told first, then resultLiveData, so both observers see the same agreement.
        if (callback != null) {
            callback.onProtocol("privacy_protocol");
        }
        resultLiveData.setValue(true);
    }

    /**
     * 检查给定的ScrollView是否已经滚动到底部
     *
     * @param scrollView ScrollView对象，表示要检查的滚动视图
     * @return 如果ScrollView已经滚动到底部，返回true；否则返回false
     */
    private boolean isScrolledToEnd(ScrollView scrollView) {
        // Only heights are compared, not the scroll position: content 800 tall in a 600 viewport
        // gives false even when fully scrolled, so this tells whether there is anything to scroll
        // at all.
        View child = scrollView.getChildAt(0);
        if (child != null) {
            // Content no taller than the viewport counts as the end, i.e. nothing to scroll.
            return child.getHeight() <= scrollView.getHeight();
        }
        // 如果没有子视图，则认为已经是结束了
        return true;
    }

    /**
     * No arguments are stored; all state is built in onCreateDialog.
     */
    public static BottomStatementFragment newInstance() {
        return new BottomStatementFragment();
    }


    /**
     * 设置底部声明弹窗按钮点击事件
     */
    private void setupButtonListener(NearFullPageStatement statement) {
        statement.setButtonListener(new NearFullPageStatement.OnButtonClickListener() {
            @Override
            public void onBottomButtonClick() {
                // While reachedBottom is false, a tap only scrolls down; the scroll listener then
                // sets the flag, so a second tap is what actually accepts.
                if (scrollView != null && !reachedBottom) {
                    // 尚未到达底部，先滚动到底部
                    View contentView = scrollView.getChildAt(0);
                    if (contentView != null) {
                        // ScrollView clamps the target to the largest scroll offset, so passing
                        // the full content height lands exactly at the end.
                        scrollView.smoothScrollTo(0, contentView.getHeight());
                    }
                } else {
                    //第一次同意后就不再弹出CTA弹窗
                    PreferenceUtil.setBoolean(requireActivity(),
                            "privacy_startup_tip_nomore2", true
                    );
                    // Both flags are written before the callbacks fire, so any code reacting to
                    // the result already sees the tip as done.
                    StartupTipHelper.markNoMore(requireActivity(), true);
                    notifyPrivacyAgreed();
                    // Dismissal comes last because the steps above call requireActivity, which
                    // needs the fragment to still be attached.
                    dismissIfAdded();
                }
            }

            @Override
            public void onExitButtonClick() {
                // Sends a login-fail broadcast tagged with the current session's package and the
                // "cancel" reason before the listeners are told.
                SendBroadCastHelper.sendLoginFailBroadcast(requireActivity(),
                        AccountSession.getInstance().getPackageName(),
                        30001004,
                        "cancel"
                );
                cancelAction();
                dismissIfAdded();
            }

            private void cancelAction() {
                if (callback != null) {
                    callback.onAction(StatementAction.CANCEL);
                }
                // false tells resultLiveData observers that the user declined.
                resultLiveData.setValue(false);
            }
        });

        // Scroll gating only applies where DeviceUtils3.isSupported(); elsewhere reachedBottom
        // is set at once.
        if (!DeviceUtils3.isSupported()) {
            // With the flag already true, the very first tap on the button accepts.
            reachedBottom = true;
        } else {
            if (scrollView == null) {
                // Returning here leaves reachedBottom false, but the click handler then sees a
                // null scrollView and accepts on the first tap anyway.
                return;
            }

            // Checked once laid out: before layout both heights are 0.
            scrollView.post(() -> {
            // Short content needs no scrolling, so the accept text is shown and the gate opens at
            // once.
            if (isScrolledToEnd(scrollView)) {
                statement.setButtonText(getString(R.string.need_perssion_dialog_allow));
                reachedBottom = true;
            } else {
                // The listener is only installed when there is something to scroll;
                // View.setOnScrollChangeListener exists from API 23.
                scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    View contentView = scrollView.getChildAt(0);
                    if (contentView != null) {
                        // Only an exact 0 counts: with content 1000 and a 600 viewport, scrollY
                        // must reach 400.
                        int diff = contentView.getHeight() - (scrollY + scrollView.getHeight());
                        if (diff == 0) {
                            // 已经到达底部
                            statement.setButtonText(getString(R.string.need_perssion_dialog_allow));
                            // Once set, nothing resets the flag, so scrolling back up keeps the
                            // button in accept mode.
                            reachedBottom = true;
                        }
                    } else {
                        // 没有子视图时视为已到达底部
                        reachedBottom = true;
                    }
                });
            }
            });


        }

    }

    // 隐私权限验证弹窗
    private void showVerifyPermission(int type) {
        // The lookup reuses an instance already registered under the tag, so repeated link taps do
        // not create duplicates.
        VerifyPermissionFragment verifyPermissionFragment = (VerifyPermissionFragment) getParentFragmentManager().findFragmentByTag(VerifyPermissionFragment.TAG);
        if (verifyPermissionFragment == null) {
            verifyPermissionFragment = VerifyPermissionFragment.newInstance();
        }
        if (!verifyPermissionFragment.isAdded()) {
            // Only onProtocol leads on to the agreement page; onAction is ignored, so closing the
            // verify dialog just returns to the statement.
            verifyPermissionFragment.setListener(new StatementCallback() {
                @Override
                public void onProtocol(String tag) {
                    navigateToAgreement(type);
                }

                @Override
                public void onAction(String tag) {

                }
            });
            // Looked up in the parent manager it is shown in, so a second tap finds the shown one.
            verifyPermissionFragment.show(getParentFragmentManager(), VerifyPermissionFragment.TAG);
        }
    }

    /**
     * All three types open the same route and differ only in the action; type 3 also passes int
     * "type" 1. Each one then sets the enter and exit animation for the started screen.
     */
    private void navigateToAgreement(int type) {
        if (type == 2) {
            ARouter.getInstance().build("/account_core/account_mode_menu")
                    .withAction(UcAccountApiProvider.KEY_CONTAINER_PRIVACY_POLICY_TERM)
                    .navigation();
            requireActivity().overridePendingTransition(
                    R.anim.nx_push_up_enter_activitydialog,
                    R.anim.heytap_zoom_fade_exit);
        } else if (type == 1) {
            ARouter.getInstance().build("/account_core/account_mode_menu")
                    .withAction(UcAccountApiProvider.KEY_CONTAINER_USER_TERM)
                    .navigation();
            requireActivity().overridePendingTransition(
                    R.anim.nx_push_up_enter_activitydialog,
                    R.anim.heytap_zoom_fade_exit);
        } else if (type == 3) {
            ARouter.getInstance().build("/account_core/account_mode_menu")
                    .withInt("type", 1)
                    .withAction(UcAccountApiProvider.KEY_ACTION_MODE_CONTAINER)
                    .navigation();
            requireActivity().overridePendingTransition(
                    R.anim.nx_push_up_enter_activitydialog,
                    R.anim.heytap_zoom_fade_exit);
        }
    }


    public LiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement StatementCallback gets no callback and must observe
        // getResultLiveData instead.
        if (context instanceof StatementCallback) {
            this.callback = (StatementCallback) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.debug(TAG, "BottomStatementFragment onCreateDialog");

        // 创建一个NearBottomSheetDialog对象，并设置主题为NXDefaultBottomSheetDialog
        final NearBottomSheetDialog bottomSheetDialog = new NearBottomSheetDialog(requireActivity(), R.style.NXDefaultBottomSheetDialog);
        // Outside touches, cancel, dragging and the back key are all blocked, so the two statement
        // buttons are the only way out.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.getBehavior().setDraggable(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both the down and the up event; every other key
        // passes through.
        bottomSheetDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        bottomSheetDialog.setContentView(createStatementView());

        // When the content sits in a ViewGroup, that group's first child is hidden and its top
        // padding is set to uc_10_dp, keeping its other paddings.
        if (bottomSheetDialog.getContentView().getParent() instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) bottomSheetDialog.getContentView().getParent();
            group.getChildAt(0).setVisibility(View.GONE);
            int paddingTop = getResources().getDimensionPixelOffset(R.dimen.uc_10_dp);
            group.setPaddingRelative(
                    group.getPaddingStart(),
                    paddingTop,
                    group.getPaddingEnd(),
                    group.getPaddingBottom());
        }

        return bottomSheetDialog;
    }


    /**
     * This commits with commitAllowingStateLoss, so showing after the host has saved its state
     * does not throw.
     */
    @Override
    public void show(FragmentManager fragmentManager,
                     @Nullable String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


}
