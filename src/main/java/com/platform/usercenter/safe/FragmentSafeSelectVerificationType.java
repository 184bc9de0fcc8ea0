/*
 * Lists other verification methods from an Auth argument and lets the user pick one. initView
 * builds one ColorPreferenceView row for each non-null Detail in auth.detailList. Each row is
 * tagged with its detail and uses this fragment as its click listener. onClick reads the tag back
 * and asks the hosting SafeVerificationView to show that detail for input. No presenter is used.
 */
package com.platform.usercenter.safe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.newcommon.widget.ColorPreferenceView;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;

public class FragmentSafeSelectVerificationType extends Fragment implements SafeVerificationRequesterProvider, View.OnClickListener {

    /**
     * Read from the "intent_extra_safe_auth" argument; its detailList supplies the rows.
     */
    private SafeGetVerificationStatusProtocol.Auth auth;
    private SafeVerificationView activityCallback;

    public static FragmentSafeSelectVerificationType newInstance() {
        return new FragmentSafeSelectVerificationType();
    }

    /**
     * Ignored, because picking a method only switches pages through the activity.
     */
    @Override
    public void setPresenter(SafeVerificationRequester verificationRequester) {
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public void setupToolbar() {
        if (isAdded() && getActivity() instanceof MenuItemRegistrar) {
            MenuItemRegistrar menuItemRegistrar = (MenuItemRegistrar) getActivity();
            if (menuItemRegistrar != null) {
                // Registers the title with cancel text, an empty action text and no listener.
                menuItemRegistrar.addMenuItem(getActivity().getString(R.string.safe_verification_select_verification_type_title), false,
                        getActivity().getString(R.string.safe_verification_cancel), "", null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Gets back the Detail stored on the row in initView; a view without a tag is ignored.
        SafeGetVerificationStatusProtocol.Detail detail = (SafeGetVerificationStatusProtocol.Detail) v.getTag();
        if (detail != null && activityCallback != null) {
            activityCallback.showEditableDetail(detail, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_safe_select_verification_type,
                container, false);
        initView(view);
        return view;
    }

    public void showAbnormalParameter() {
        if (activityCallback != null) {
            activityCallback.onMessage("abnormal parameter.");
        }
    }

    private void initView(View rootView) {
        auth = getArguments().getParcelable("intent_extra_safe_auth");
        if (auth == null) {
            showAbnormalParameter();
            UCLogUtil.e("FragmentSafeSelectVerificationType initView error: mCurAuth = null. ");
            return;
        }
        activityCallback = (SafeVerificationView) getActivity();
        // Null only when detached; a host that does not implement SafeVerificationView makes the
        // cast above throw.
        if (activityCallback == null) {
            showAbnormalParameter();
            UCLogUtil.e("FragmentSafeSelectVerificationType initView error: mActivityCallback = null. ");
            return;
        }
        setHasOptionsMenu(true);
        LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.fragment_safe_select_verification_content_layout);
        // One params object is shared by all rows. Its height is replaced by the
        // list_single_line_height dimension, so WRAP_CONTENT has no effect on height.
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.height = (int) getContext().getResources().getDimension(R.dimen.list_single_line_height);

        // Rows follow list order, null entries are skipped, and an empty list leaves the content
        // area blank.
        for (SafeGetVerificationStatusProtocol.Detail detail : auth.detailList) {
            if (detail == null) {
                continue;
            }
            ColorPreferenceView preferenceView = new ColorPreferenceView(getActivity());
            preferenceView.setOnClickListener(this);
            preferenceView.setTag(detail);
            preferenceView.setTitle(detail.showInfo);
            preferenceView.setLayoutParams(linearParams);
            contentLayout.addView(preferenceView);
        }
        // Nothing here takes text, so the keyboard is hidden.
        Utilities.hideSoftKeyboard(rootView);
    }
}
