/*
 * Shows the result screen for the outcomes listed in AuthResultType, picking icon, headline,
 * message and button text from the type passed in the fragment arguments. onAttach registers a
 * back-press callback, and onViewCreated sets up the toolbar before calling showResultState. The
 * toolbar navigation, the confirm button and the back key all end in navigateBack, which finishes
 * the hosting activity instead of popping a back stack. Views are reached through
 * _$_findCachedViewById, a per-fragment id-to-view map that onDestroyView empties. For a failed
 * auth, the authError JSON is parsed and any current bindings are listed through BindingAdapter
 * and BindingViewHolder.
 */
package com.platform.usercenter.verify.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.util.GsonUtils2;
import com.platform.usercenter.verify.data.AuthResultType;
import com.platform.usercenter.verify.data.request.VerifyRealNameBean;
import com.platform.usercenter.verify.ui.widget.ImageLoader;
import com.platform.usercenter.verify.ui.widget.VerifySuitableFontButton;

import java.util.HashMap;
import java.util.List;

public final class VerifyResultFragment extends Fragment {
    private static final String TAG = VerifyResultFragment.class.getSimpleName();

    /**
     * Static entry shared by the toolbar, the confirm button and the back callback; all three
     * close the whole activity.
     */
    public static final void navigateBack(VerifyResultFragment verifyResultFragment) {
        verifyResultFragment.finishHost();
    }

    private final void finishHost() {
        requireActivity().finish();
    }

    /**
     * The defaults give the success icon, the completion text and the done label. Each case
     * overrides only what differs, and the lines after the switch apply the three values and the
     * button listener for every case.
     */
    private final void showResultState() {
        // fromBundle throws IllegalArgumentException when type or authError is absent or null, so
        // every caller must supply both, even for results that never read authError.
        VerifyResultFragmentArgs args = VerifyResultFragmentArgs.fromBundle(requireArguments());
        AuthResultType type = args.getType();
        int iconRes = R.drawable.verify_icon_register_successed;
        int resultTextRes = R.string.ac_vefity_auth_complete_realname_auth;
        int buttonTextRes = R.string.ac_vefity_done;
        switch (type) {
            case AUTH_SUCCESS:
                Logger2.log(TAG, "showAuthSuccess");
                // Success hides the message line and keeps all the defaults.
                TextView successMessageView = (TextView) _$_findCachedViewById(R.id.fas_tv_auth_message);
                successMessageView.setVisibility(View.GONE);
                break;
            case AUTH_FAIL:
                Logger2.log(TAG, "showAuthFail");
                buttonTextRes = R.string.ac_vefity_confirm;
                resultTextRes = R.string.ac_vefity_auth_fail;
                iconRes = R.drawable.auth_icon_failed;
                TextView failMessageView = (TextView) _$_findCachedViewById(R.id.fas_tv_auth_message);
                failMessageView.setVisibility(View.VISIBLE);
                ((TextView) _$_findCachedViewById(R.id.fas_tv_auth_message)).setText(R.string.ac_vefity_auth_fail_bind_other_account);
                // authError is a JSON string parsed into AuthErrorData; showErrorList does nothing
                // if the parse yields null or no current bindings.
                String authError = args.getAuthError();
                showErrorList((VerifyRealNameBean.AuthErrorData) GsonUtils2.fromJson(authError, VerifyRealNameBean.AuthErrorData.class));
                break;
            case REMOVE_AUTH_INFO_SUCCESS:
                Logger2.log(TAG, "showRemoveAuthInfoSuccess");
                ((NearToolbar) _$_findCachedViewById(R.id.toolbar)).setTitle(R.string.ac_vefity_auth_title_remove_realname);
                resultTextRes = R.string.ac_vefity_auth_success_remove_heytap_info;
                TextView removeSuccessMessageView = (TextView) _$_findCachedViewById(R.id.fas_tv_auth_message);
                removeSuccessMessageView.setVisibility(View.GONE);
                break;
            case REMOVE_AUTH_INFO_FAIL_DEVELOPER:
                Logger2.log(TAG, "showRemoveAuthInfoFailDev");
                buttonTextRes = R.string.ac_vefity_back;
                resultTextRes = R.string.ac_vefity_auth_fail_remove_realname;
                iconRes = R.drawable.auth_icon_failed;
                TextView developerMessageView = (TextView) _$_findCachedViewById(R.id.fas_tv_auth_message);
                developerMessageView.setVisibility(View.VISIBLE);
                String developerMessage = getString(R.string.ac_vefity_fail_message_developer);
                TextView developerMessageTextView = (TextView) _$_findCachedViewById(R.id.fas_tv_auth_message);
                developerMessageTextView.setText(developerMessage);
                break;
            case REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE:
                Logger2.log(TAG, "showRemoveAuthInfoFailUnBindMobile");
                resultTextRes = R.string.ac_vefity_auth_fail_remove_realname;
                TextView unbindMessageView = (TextView) _$_findCachedViewById(R.id.fas_tv_auth_message);
                unbindMessageView.setVisibility(View.VISIBLE);
                // The button label changes here, but its click listener is the same navigateBack
                // used for every other case.
                buttonTextRes = R.string.ac_vefity_go_to_bind;
                ((TextView) _$_findCachedViewById(R.id.fas_tv_auth_message)).setText(R.string.ac_vefity_auth_fail_message_unbind_mobile);
                iconRes = R.drawable.auth_icon_failed;
                break;
        }
        ((TextView) _$_findCachedViewById(R.id.fas_tv_auth_result)).setText(resultTextRes);
        ((ImageView) _$_findCachedViewById(R.id.fas_iv_auth_img)).setImageResource(iconRes);
        ((VerifySuitableFontButton) _$_findCachedViewById(R.id.fas_btn_confirm)).setText(buttonTextRes);
        ((VerifySuitableFontButton) _$_findCachedViewById(R.id.fas_btn_confirm)).setOnClickListener(v -> navigateBack(this));
    }

    private final void showErrorList(VerifyRealNameBean.AuthErrorData authErrorData) {
        // Both a parsed object and a non-empty binding list are needed; otherwise the RecyclerView
        // gets no adapter and no layout manager.
        if (authErrorData != null && !CollectionUtils.isEmpty(authErrorData.getCurrentBinding())) {
            Logger2.log(TAG, "errorData:" + authErrorData);
            ((NearRecyclerView) _$_findCachedViewById(R.id.fas_recyclerview)).setHasFixedSize(true);
            NearRecyclerView recyclerView = (NearRecyclerView) _$_findCachedViewById(R.id.fas_recyclerview);
            // A RecyclerView lays out no rows without a layout manager; this one stacks the
            // bindings vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            BindingAdapter bindingAdapter = new BindingAdapter();
            bindingAdapter.updateBindings(authErrorData.getCurrentBinding());
            NearRecyclerView bindingListView = (NearRecyclerView) _$_findCachedViewById(R.id.fas_recyclerview);
            bindingListView.setAdapter(bindingAdapter);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ComponentActivity activity = requireActivity();
        // Passing this fragment as LifecycleOwner makes the dispatcher enable the callback only
        // while the fragment is started and remove it when the fragment is destroyed. Constructing
        // it with true lets it take the back key instead of the activity's default handling.
        activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack(VerifyResultFragment.this);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.verify_fragment_verify_real_name_result, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((NearToolbar) _$_findCachedViewById(R.id.toolbar)).setTitle(R.string.ac_vefity_auth_realname_title);
        ((NearToolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationIcon(R.drawable.verify_color_actionbar_back_white);
        ((NearToolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(v -> navigateBack(this));
        // Must run after the view exists, because showResultState reaches every view through
        // _$_findCachedViewById, which returns null while getView is null.
        showResultState();
    }

    /**
     * Lazily created map from view id to View, valid only for the current view hierarchy.
     */
    private HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Example: the first call with the confirm button id finds it under getView and stores it, and
     * later calls return the stored view without searching. A null lookup result is stored too,
     * but a stored null reads as missing, so that id is searched again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops it handing views of the old
        // hierarchy to a new one.
        _$_clearFindViewByIdCache();
    }

    private static final class BindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Owned by the adapter; updateBindings replaces its whole content rather than appending to
         * it.
         */
        private final List<VerifyRealNameBean.AuthCurrentBinding> bindings = CollectionUtils.newArrayList();

        public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
            // RecyclerView passes positions in 0 to getItemCount()-1, and a negative one is
            // ignored.
            if (i >= 0) {
                bindingViewHolder.bind(this.bindings.get(i));
            }
        }

        public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_verify_bind_info, viewGroup, false);
            return new BindingViewHolder(inflate);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.bindings.size();
        }

        public final void updateBindings(List<VerifyRealNameBean.AuthCurrentBinding> list) {
            this.bindings.clear();
            // A null list leaves the adapter empty. notifyDataSetChanged then redraws every row,
            // because no finer-grained change is reported.
            if (list != null) {
                this.bindings.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    private static final class BindingViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView accountView;

        public BindingViewHolder(View itemView) {
            super(itemView);
            // Looks up the two views once per holder, so bind can reuse them each time the row is
            // recycled.
            findViews(itemView);
        }

        private final void findViews(View view) {
            avatarView = (ImageView) view.findViewById(R.id.aibi_iv_avatar);
            accountView = (TextView) view.findViewById(R.id.aibi_tv_account);
        }

        public final void bind(VerifyRealNameBean.AuthCurrentBinding authCurrentBinding) {
            ImageLoader.load(avatarView, authCurrentBinding.getAvatarUrl());
            accountView.setText(authCurrentBinding.getAccountName());
        }
    }
}
