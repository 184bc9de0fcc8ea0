/*
 * Shows the outcome of a real-name authentication step: a title, an optional message, an image and
 * a confirm button whose text and click handler depend on an AuthAction picked by ordinal. The
 * ordinal comes from the fragment arguments under "OPERATION_TYPE" and is applied in
 * onViewCreated. On recreation, onActivityCreated applies the saved ordinal and the saved
 * setting-menu visibility again. For the failure that lists existing bindings, it reads error data
 * from the host's presenter and fills a RecyclerView. Several methods cast the host to
 * AuthenticationActivity, so it can only live in that activity.
 */
package com.platform.usercenter.authentication;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.platform.usercenter.authentication.model.action.AuthAction;
import com.platform.usercenter.authentication.domain.protocol.AuthWithNameCardProtocol;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.presentation.mvp.base.ui.BaseFragment;
import com.platform.usercenter.support.widget.WidgetUtils;

import java.util.List;

public class AuthResultFragment extends BaseFragment {
    private TextView titleView;
    private TextView messageView;
    private Button confirmButton;
    private NearRecyclerView recyclerView;
    private ImageView imageView;
    private String pendingText = "";
    /**
     * Saved under "memuStatus" and applied to the setting item whenever the options menu is
     * created.
     */
    private boolean settingMenuVisible;
    /**
     * Ordinal into AuthAction.values(), saved under "anInt"; it is set only by the int constructor
     * or by restored state.
     */
    private int operationIndex;

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * arguments, so the operation still arrives via "OPERATION_TYPE".
     */
    public AuthResultFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.auth_fragment_auth_result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "anInt" key marks state written by onSaveInstanceState; a fresh start skips this
        // block.
        if (savedInstanceState != null && savedInstanceState.containsKey("anInt")) {
            operationIndex = savedInstanceState.getInt("anInt");
            settingMenuVisible = savedInstanceState.getBoolean("memuStatus");
            ((AuthenticationActivity) getActivity()).setSettingVisible(settingMenuVisible);
            // An index outside the enum's range throws ArrayIndexOutOfBoundsException.
            showOperation(AuthAction.values()[operationIndex]);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem setting = menu.findItem(R.id.setting);
        if (setting != null) {
            setting.setVisible(settingMenuVisible);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu would not run for this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("anInt", operationIndex);
        // Stores the activity's current setting-item visibility, which is true when the item is
        // absent, so the restored menu matches what the activity showed.
        outState.putBoolean("memuStatus", ((AuthenticationActivity) getActivity()).initToolbar());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up through the activity, so their ids must be in the activity's
        // view tree once this layout is attached.
        titleView = getActivity().findViewById(R.id.fas_tv_auth_result);
        messageView = getActivity().findViewById(R.id.fas_tv_auth_message);
        recyclerView = getActivity().findViewById(R.id.fas_recyclerview);
        confirmButton = getActivity().findViewById(R.id.fas_btn_confirm);
        imageView = getActivity().findViewById(R.id.fas_iv_auth_img);
        // Bundle.getInt returns 0 for a missing key, so arguments without "OPERATION_TYPE" select
        // the first AuthAction.
        showOperation(AuthAction.values()[getArguments().getInt("OPERATION_TYPE")]);
    }

    /**
     * 更新显示结果页面
     * @param operation 动作
     */
    private void updateResultView(AuthAction operation) {
        // Each case sets the title, message visibility, button text, image and its own click
        // listener; an action not listed leaves the views as the layout inflated them.
        switch (operation) {
            case AUTH_SUCCESS:
                titleView.setText(R.string.auth_complete_realname_auth);
                messageView.setVisibility(View.GONE);
                confirmButton.setText(R.string.uc_done);
                imageView.setImageResource(R.drawable.auth_icon_succeed);
                confirmButton.setOnClickListener(new ResultFinishFirstClickListener(this));
                break;
            case REMOVE_AUTH_INFO_SUCCESS:
                activity.setToolbarTitle(getResources().getString(R.string.auth_title_remove_realname));
                titleView.setText(R.string.auth_success_remove_heytap_info);
                messageView.setVisibility(View.GONE);
                confirmButton.setText(R.string.uc_done);
                imageView.setImageResource(R.drawable.auth_icon_succeed);
                confirmButton.setOnClickListener(new ResultFinishThirdClickListener(this));
                break;
            case REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE:
                titleView.setText(R.string.auth_fail_remove_realname);
                messageView.setVisibility(View.VISIBLE);
                confirmButton.setText(R.string.uc_go_to_bind);
                messageView.setText(activity.getString(R.string.auth_fail_message_unbind_mobile));
                imageView.setImageResource(R.drawable.auth_icon_failed);
                confirmButton.setOnClickListener(new ResultFinishFifthClickListener(this));
                break;
            case REMOVE_AUTH_INFO_FAIL_DEVELOPER:
                titleView.setText(R.string.auth_fail_remove_realname);
                messageView.setVisibility(View.VISIBLE);
                confirmButton.setText(R.string.uc_back);
                imageView.setImageResource(R.drawable.auth_icon_failed);
                String text = activity.getString(R.string.auth_fail_message_developer);
                // indexOf gives -1 when the text lacks the searched string, and the check below
                // then skips the span; for a match at 40 the span covers characters 40 to 66,
                // since end (67) is exclusive.
                int start = text.indexOf("https://open.vendor.example");
                int end = start + 27;
                SpannableString spannableString = new SpannableString(text);
                // Clicks on the span go to UrlClickListener; LinkMovementMethod below is what
                // routes touches in the TextView to the span.
                com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan span = new PrimaryColorLinkSpan(this, getActivity());
                span.setOnSpanClickListener(new UrlClickListener(this));
                // 文本中没有链接时不设置点击区域
                if (start >= 0) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE: text typed at either edge does not extend the link.
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                messageView.setText(spannableString);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                confirmButton.setOnClickListener(new ResultFinishFourthClickListener(this));
                break;
            case AUTH_FAIL:
                titleView.setText(R.string.auth_fail);
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(R.string.auth_fail_bind_other_account);
                confirmButton.setText(R.string.uc_confirm);
                imageView.setImageResource(R.drawable.auth_icon_failed);
                confirmButton.setOnClickListener(new ResultFinishSecondClickListener(this));
                // Only this failure case fills the bindings list.
                showBindInfo();
                break;
        }
    }

    /**
     * 显示绑定信息
     */
    private void showBindInfo() {
        // Reads the name-card error data from the host's presenter; its current bindings feed the
        // adapter.
        AuthWithNameCardProtocol.AuthErrorData errorData = ((AuthenticationActivity) activity).initSystemBar().getNameCardError2();
        UCLogUtil.d("errorData" + errorData);
        // Tells RecyclerView that adapter changes do not alter its size, so it can skip relayout
        // of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new NearLinearLayoutManager(activity));
        BindInfoAdapter bindInfoAdapter = new BindInfoAdapter();
        bindInfoAdapter.setBindings(errorData.getCurrentBinding());
        recyclerView.setAdapter(bindInfoAdapter);
    }

    private void showOperation(AuthAction operation) {
        updateResultView(operation);
    }

    /**
     * The ordinal goes into both the field and the arguments; the arguments survive recreation,
     * while the field survives only through onSaveInstanceState.
     */
    public AuthResultFragment(int i) {
        operationIndex = i;
        Bundle bundle = new Bundle();
        bundle.putInt("OPERATION_TYPE", i);
        setArguments(bundle);
    }

    /**
     * 绑定信息适配器
     */
    public class BindInfoAdapter extends RecyclerView.Adapter<BindInfoViewHolder> {
        /**
         * The adapter keeps its own list, so changing the caller's list later does not affect the
         * rows until setBindings is called again.
         */
        private List<AuthWithNameCardProtocol.AuthCurrentBinding> bindings = Lists.newArrayList();

        @Override
        public void onBindViewHolder(BindInfoViewHolder holder, int position) {
            if (position >= 0) {
                holder.bind(bindings.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return bindings.size();
        }

        public void setBindings(List<AuthWithNameCardProtocol.AuthCurrentBinding> bindings) {
            this.bindings.clear();
            // Replaces all contents, then notifyDataSetChanged makes every visible row rebind.
            this.bindings.addAll(bindings);
            notifyDataSetChanged();
        }

        @Override
        public BindInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_item_bind_info, parent, false);
            return new BindInfoViewHolder(view);
        }
    }

    /**
     * 绑定信息的ViewHolder
     */
    public class BindInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView accountView;
        private ImageView avatarView;

        /**
         * Child views are found once per holder and reused on every bind.
         */
        public BindInfoViewHolder(View convertView) {
            super(convertView);
            findViews(convertView);
        }

        private void findViews(View convertView) {
            avatarView = convertView.findViewById(R.id.aibi_iv_avatar);
            accountView = convertView.findViewById(R.id.aibi_tv_account);
        }

        public void bind(AuthWithNameCardProtocol.AuthCurrentBinding curBinding) {
            // The avatar is loaded from its URL through WidgetUtils, and the account name is set
            // as plain text.
            WidgetUtils.loadImage(avatarView, curBinding.getAvatarUrl());
            accountView.setText(curBinding.getAccountName());
        }
    }
}
