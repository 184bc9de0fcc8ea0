/*
 * Shows a guide page that asks the user to add one kind of security info (mobile, email, emergency
 * contact or password) as one step of the verification flow. onCreateView inflates the layout, and
 * initView does the rest: it reads the step detail and process token from the arguments, checks
 * the hosting activity and the default account, then picks texts, icon and skip option from
 * detail.operateType. The hosting activity must implement SafeVerificationView. It gets onResult
 * when the user skips, onMessage when an input is missing, and showVerificationDetail through
 * submitDetail once the add button is tapped. The toolbar is registered with the activity through
 * MenuItemRegistrar when the options menu is built.
 */
package com.platform.usercenter.safe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;
import com.platform.usercenter.VerifyActionNames;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

public class FragmentSafeAddInfoGuide extends Fragment implements SafeVerificationRequesterProvider, View.OnClickListener {

    /**
     * Step read from the "intent_extra_safe_detail" argument. Its operateType chooses the variant
     * drawn, and submitDetail hands it back to the activity.
     */
    private SafeGetVerificationStatusProtocol.Detail detail;
    /**
     * Process token passed back unchanged in onResult when the user skips this step.
     */
    public String processToken;
    /**
     * Hosting activity, assigned in initView only after detail and token pass the check. The skip
     * listener is attached after this assignment, so onClick never sees it null.
     */
    private SafeVerificationView activityCallback;
    /**
     * Taken from the default account only so that initView can stop when the name is empty.
     */
    private String accountName;
    public Button addButton;

    public static FragmentSafeAddInfoGuide newInstance() {
        return new FragmentSafeAddInfoGuide();
    }

    /**
     * Does nothing: this page sends no request itself, and moving on goes through the activity.
     */
    @Override
    public void setPresenter(SafeVerificationRequester verificationRequester) {
    }

    /**
     * Returns the hosting activity, so it yields null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Only acts when the fragment is attached and the host implements MenuItemRegistrar; otherwise
     * the toolbar stays as it is.
     */
    public void setupToolbar() {
        if (isAdded() && getActivity() instanceof MenuItemRegistrar) {
            MenuItemRegistrar menuItemRegistrar = (MenuItemRegistrar) getActivity();
            if (menuItemRegistrar != null) {
                menuItemRegistrar.addMenuItem(getActivity().getString(R.string.safe_verification_add_info_guide_title), false,
                        getActivity().getString(R.string.safe_verification_cancel), null, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Skipping an optional step is reported to the activity as a success with the current
        // process token, so the flow goes on without the info being added.
        if (view.getId() == R.id.fragment_safe_add_info_guide_content_skip) {
            activityCallback.onResult(true, processToken, "Succeed");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This callback only fires because initView called setHasOptionsMenu(true), so a page with
        // bad arguments never registers a toolbar.
        setupToolbar();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_safe_add_info_guide,
                container, false);
        initView(view);
        return view;
    }

    public void showAbnormalParameter() {
        // Stays silent while activityCallback is null, as on the first check in initView, which
        // runs before the activity is assigned.
        if (activityCallback != null) {
            activityCallback.onMessage("abnormal parameter.");
        }
    }

    public void initView(View rootView) {
        // newInstance sets no arguments, so the caller must supply a Bundle before the view is
        // created; otherwise getArguments() returns null here.
        detail = getArguments().getParcelable("intent_extra_safe_detail");
        processToken = getArguments().getString("intent_extra_safe_process_token");
        if (detail == null || TextUtils.isEmpty(processToken)) {
            showAbnormalParameter();
            return;
        }
        // A host that does not implement SafeVerificationView makes this cast throw; null only
        // means the fragment is detached.
        activityCallback = (SafeVerificationView) getActivity();
        if (activityCallback == null) {
            showAbnormalParameter();
            return;
        }
        DBAccountEntity userDBModel = NewDBHandlerHelper.getDefaultAccount();
        if (userDBModel == null) {
            showAbnormalParameter();
            return;
        }
        accountName = userDBModel.accountName;
        if (TextUtils.isEmpty(accountName)) {
            showAbnormalParameter();
            return;
        }
        // Reached only when every check passed, so the toolbar is set up only for a fully drawn
        // page.
        setHasOptionsMenu(true);
        // Defaults used if operateType matches none of the four actions below; in that case tips
        // and icon stay as the layout defines them.
        String btnText = getString(R.string.safe_verification_add_info_guide_next_bind);
        TextView btnSkip = (TextView) rootView.findViewById(R.id.fragment_safe_add_info_guide_content_skip);
        TextView tvTips1 = (TextView) rootView.findViewById(R.id.fragment_safe_add_info_guide_content_tips_1);
        TextView tvTips2 = (TextView) rootView.findViewById(R.id.fragment_safe_add_info_guide_content_tips_2);
        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.fragment_safe_add_info_guide_content_image);
        String title = getString(R.string.safe_verification_add_info_guide_title);
        if (VerifyActionNames.bindMobileAction.equals(detail.operateType)) {
            // The skip button is shown and wired only for optional steps; the password branch
            // never offers a skip.
            if (detail.isOptional()) {
                btnSkip.setText(R.string.safe_verification_add_info_guide_bind_mobile_skip);
                btnSkip.setVisibility(View.VISIBLE);
                btnSkip.setOnClickListener(this);
            }

            tvTips1.setText(R.string.safe_verification_add_info_guide_bind_mobile_tip);
            tvTips2.setVisibility(View.GONE);
            title = getString(R.string.safe_verification_add_info_guide_activity_title_bindmobile);
            btnText = getString(R.string.safe_verification_add_info_guide_next_title_bindmobile);
            ivIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_placeholder_phone));
        } else if (VerifyActionNames.bindEmailAction.equals(detail.operateType)) {
            if (detail.isOptional()) {
                btnSkip.setText(R.string.safe_verification_add_info_guide_bind_email_skip);
                btnSkip.setVisibility(View.VISIBLE);
                btnSkip.setOnClickListener(this);
            }

            title = getString(R.string.safe_verification_add_info_guide_activity_title_bindemail);
            btnText = getString(R.string.safe_verification_add_info_guide_next_title_bindemail);
            tvTips1.setText(R.string.safe_verification_add_info_guide_bind_email_tip);
            tvTips2.setVisibility(View.GONE);
            ivIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_placeholder_mail));
        } else if (VerifyActionNames.setEmergencyContactAction.equals(detail.operateType)) {
            if (detail.isOptional()) {
                btnSkip.setText(R.string.safe_verification_add_info_guide_bind_emergency_skip);
                btnSkip.setVisibility(View.VISIBLE);
                btnSkip.setOnClickListener(this);
            }

            title = getString(R.string.safe_verification_add_info_guide_activity_title_addmergency);
            // The emergency-contact variant keeps both tip paragraphs visible and aligns them to
            // the start, while the other variants hide the second one.
            tvTips1.setGravity(Gravity.START);
            tvTips2.setGravity(Gravity.START);
            tvTips1.setText(R.string.safe_verification_add_info_guide_add_emergency_tip);
            tvTips2.setText(R.string.safe_verification_add_info_guide_add_emergency_tip_2);
            ivIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_placeholder_contact));
            btnText = getString(R.string.safe_verification_add_info_guide_next_title_addmergency);
        } else if (VerifyActionNames.setPasswordAction.equals(detail.operateType)) {
            tvTips1.setText(R.string.safe_verification_add_info_guide_set_password_tip);
            tvTips2.setVisibility(View.GONE);
            ivIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_placeholder_password));
            btnText = getString(R.string.safe_verification_add_info_guide_next_title_setpassword);
            title = getString(R.string.safe_verification_add_info_guide_activity_title_setpassword);
        }

        // Every variant shares this button. Its listener is given this fragment and leads to
        // submitDetail.
        addButton = Views.findViewById(rootView, R.id.add_button);
        addButton.setText(btnText);
        addButton.setOnClickListener(new SafeAddInfoGuideClickListener(this));
        // The page has no text fields, so any keyboard left open by an earlier step is hidden.
        Utilities.hideSoftInput(getActivity());
    }

    final void submitDetail() {
        // Asks the activity to open the page for this detail, passing false. If initView stopped
        // early, a toast appears instead.
        if (detail != null && activityCallback != null) {
            activityCallback.showVerificationDetail(detail, false);
        } else {
            CustomToast.showToast(getActivity(), "URL is null or empty.");
        }
    }
}
