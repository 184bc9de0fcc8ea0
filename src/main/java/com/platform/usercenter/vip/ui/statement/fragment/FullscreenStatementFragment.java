/*
 * Shows the privacy statement as a full-screen dialog with a placeholder the height of the status
 * bar, and reports the user's choice. onCreateDialog inflates the layouts, adds the placeholder
 * and wires the statement. setupButtonListener gates the accept button until the text is scrolled
 * to its end on devices where DeviceUtils3.isSupported(), so the first tap only scrolls. Accepting
 * persists "privacy_startup_tip_nomore2" and StartupTipHelper's mark, then reports true to the
 * callback and resultLiveData. Exit sends a login-fail broadcast and reports false. Links open
 * agreement pages through ARouter, going first through VerifyPermissionFragment when
 * StartupTipHelper requests the startup tip.
 */
package com.platform.usercenter.vip.ui.statement.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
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

public class FullscreenStatementFragment extends DialogFragment {

    /**
     * Non-null only if the host context implements StatementCallback, as checked in onAttach.
     */
    private StatementCallback callback;
    /**
     * Assigned in onCreateDialog before setupButtonListener reads it; both listeners use it
     * afterwards.
     */
    private ScrollView scrollView;
    /**
     * 是否已到达底部
     */
    private boolean reachedBottom;
    private final static String TAG = FullscreenStatementFragment.class.getSimpleName();

    /**
     * Holds true after accept and false after exit; it has no value before either button is
     * tapped.
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();


    private void dismissIfAdded() {
        // isAdded guards a detached fragment; dismissAllowingStateLoss tolerates an already saved
        // host state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 获取状态栏高度
     *
     * @return int 状态栏高
     */
    private int getStatusBarHeight() {
        // Looks up the platform dimen "status_bar_height" by name; a resource id of 0 means it was
        // not found.
        Context context = requireContext().getApplicationContext();
        // -1 is returned when the id is missing or reading the size throws.
        int statusBarHeight = -1;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            try {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    private View createStatusBarPlaceholder() {
        int height = getStatusBarHeight();
        ImageView view = new ImageView(requireContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // If the lookup failed, the height is -1, which is the value of
        // ViewGroup.LayoutParams.MATCH_PARENT, so the placeholder would fill its parent's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /**
     * 通知用户已经同意隐私政策
     */
    private void notifyPrivacyAgreed() {
        // The host callback runs before resultLiveData, so both report the same acceptance.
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
        // Heights alone decide the result: a 1200 child in a 900 viewport gives false regardless
        // of the current scroll offset.
        View child = scrollView.getChildAt(0);
        if (child != null) {
            // Content no taller than the viewport counts as the end, i.e. nothing to scroll.
            return child.getHeight() <= scrollView.getHeight();
        }
        // 如果没有子视图，则认为已经是结束了
        return true;
    }


    /**
     * 设置底部声明弹窗按钮点击事件
     */
    private void setupButtonListener(NearFullPageStatement statement) {
        statement.setButtonListener(new NearFullPageStatement.OnButtonClickListener() {
            @Override
            public void onBottomButtonClick() {
                // A first tap with the gate closed only scrolls; the scroll listener opens the
                // gate, so acceptance takes a second tap.
                if (scrollView != null && !reachedBottom) {
                    // 尚未到达底部，先滚动到底部
                    View contentView = scrollView.getChildAt(0);
                    if (contentView != null) {
                        // ScrollView clamps this to its maximum offset, content height minus
                        // viewport height, so the view stops exactly at the end.
                        scrollView.smoothScrollTo(0, contentView.getHeight());
                    }
                } else {
                    //第一次同意后就不再弹出CTA弹窗
                    PreferenceUtil.setBoolean(requireActivity(),
                            "privacy_startup_tip_nomore2", true
                    );
                    // Both preference flags are stored before anyone is notified, so observers
                    // already see the startup tip as done.
                    StartupTipHelper.markNoMore(requireActivity(), true);
                    notifyPrivacyAgreed();

                    // Runs after the steps that use requireActivity, which fails once the fragment
                    // is detached.
                    dismissIfAdded();
                }
            }

            @Override
            public void onExitButtonClick() {
                // The login-fail broadcast goes out with the session's package name and a "cancel"
                // reason before the local listeners hear of it.
                SendBroadCastHelper.sendLoginFailBroadcast(requireActivity(),
                        AccountSession.getInstance().getPackageName(),
                        30001004,
                        "cancel");

                cancelAction();
                dismissIfAdded();
            }

            private void cancelAction() {
                if (callback != null) {
                    callback.onAction(StatementAction.CANCEL);
                }
                // false signals to resultLiveData observers that the statement was declined.
                resultLiveData.setValue(false);
            }
        });

        // Scroll gating only applies where DeviceUtils3.isSupported(); elsewhere reachedBottom
        // is set at once.
        if (!DeviceUtils3.isSupported()) {
            // An open gate means the first tap on the button accepts immediately.
            reachedBottom = true;
        } else {
            if (scrollView == null) {
                // Returning leaves the gate closed, but with a null scrollView the click handler
                // takes the accept branch on the first tap.
                return;
            }

            // Checked once laid out: before layout both heights are 0.
            scrollView.post(() -> {
            // When the content already fits, the allow text is set and the gate opens without any
            // scrolling.
            if (isScrolledToEnd(scrollView)) {
                statement.setButtonText(getString(R.string.need_perssion_dialog_allow));
                reachedBottom = true;
            } else {
                // Installed only when the content is taller than the viewport; this View method
                // needs API 23.
                scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    View contentView = scrollView.getChildAt(0);
                    if (contentView != null) {
                        // Only an exact match opens the gate: content 1500 in an 1100 viewport
                        // needs scrollY to be 400.
                        int diff = contentView.getHeight() - (scrollY + scrollView.getHeight());
                        if (diff == 0) {
                            // 已经到达底部
                            statement.setButtonText(getString(R.string.need_perssion_dialog_allow));
                            // The gate never closes again, even if the user scrolls back up.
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
        // Looked up in the parent manager it is shown in, so a second tap finds the shown one.
        VerifyPermissionFragment verifyPermissionFragment = (VerifyPermissionFragment) getParentFragmentManager().findFragmentByTag(VerifyPermissionFragment.TAG);
        // A missing instance is created fresh, while one found by tag is reused.
        if (verifyPermissionFragment == null) {
            verifyPermissionFragment = VerifyPermissionFragment.newInstance();
        }
        if (!verifyPermissionFragment.isAdded()) {
            // onProtocol continues to the agreement; onAction does nothing, so backing out of the
            // verify dialog leaves the statement showing.
            verifyPermissionFragment.setListener(new StatementCallback() {
                @Override
                public void onProtocol(String tag) {
                    navigateToAgreement(type);
                }

                @Override
                public void onAction(String tag) {

                }
            });
            verifyPermissionFragment.show(getParentFragmentManager(), VerifyPermissionFragment.TAG);
        }
    }

    /**
     * Types 1, 2 and 3 share one route and differ only in the action passed, with type 3 also
     * adding int "type" 1; any other type is ignored. After navigating, the enter and exit
     * animations are overridden.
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof StatementCallback) {
            // Hosts without StatementCallback must rely on resultLiveData to learn the outcome.
            this.callback = (StatementCallback) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Logger2.debug(TAG, "FullscreenStatementFragment onCreateDialog");
        final AppCompatDialog dialog;

        // The summary view is filled in here and attached below through statement.setContainer.
        View statementContentView = View.inflate(requireActivity(), R.layout.full_page_statement_normal, null);
        TextView text1 = statementContentView.findViewById(R.id.txt_Summary);
        ChangeTextUtil.adaptFontSize(text1, 4);
        dialog = new AppCompatDialog(requireActivity(), R.style.NXStatementAndGuideTheme) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                // After the default back handling closes the dialog, the host activity is finished
                // too.
                requireActivity().finish();
            }
        };
        DialogWindowHelper.apply(requireContext(), dialog, true);
        LinearLayout container = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.activity_color_full_page_statement, null);
        TextView statement_name = container.findViewById(R.id.txt_name);
        statement_name.setText(R.string.app_name_space);
        NearFullPageStatement statement = container.findViewById(R.id.full_test);
        // The placeholder keeps the statement below the status bar in this full-screen window.
        View placeholder = createStatusBarPlaceholder();
        View rootView = container.findViewById(R.id.rootView);
        // Inserted at index 0, ahead of the container's inflated children, using the size set in
        // createStatusBarPlaceholder.
        container.addView(placeholder, 0, placeholder.getLayoutParams());

        // scrollView is assigned before setupButtonListener runs so that the scroll gate can be
        // installed.
        scrollView = statement.getScrollTextView();
        statement.setContainer(statementContentView);

        // setOnScrollChangeListener needs API 23, so below it the button accepts at once.
        setupButtonListener(statement);

        // The link callback gets a type of 1, 2 or 3 and routes it as navigateToAgreement does.
        CharSequence spanString = PrivacyLinkBuilder.build(requireActivity(), type -> {
            if (StartupTipHelper.shouldShowStartupTipDialog(requireActivity())) {
                showVerifyPermission(type);
            } else {
                navigateToAgreement(type);
            }
        });


        TextView mStatementTitle = statement.getAppStatementView();
        mStatementTitle.setText(spanString);
        // 允许点击
        mStatementTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // TextView去掉点击之后的背景色
        mStatementTitle.setHighlightColor(
                ContextCompat.getColor(requireActivity(), android.R.color.transparent));

        dialog.setContentView(container);
        // Together with the key listener below, this leaves the two statement buttons as the only
        // way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 吃掉返回键事件
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);


        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager,
                     @Nullable String tag) {

        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();

    }

}
