/*
 * Collects one typed value for a verification step and sends it with the process token to the
 * presenter. The prompt shown above the input is detail.showInfo. initView reads the arguments and
 * focuses the input. It also sets the toolbar action text to "complete" or "validate", depending
 * on whether this is the last step. The toolbar action runs through a
 * ComplementInfoMenuItemListener built around this fragment and ends in submitComplement.
 * submitComplement needs setPresenter to have been called and initView to have finished. The
 * keyboard is hidden in onPause and shown again in onResume.
 */
package com.platform.usercenter.safe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivozo.widget.NearEditText;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;

@Deprecated
public class FragmentSafeComplementInfo extends Fragment implements SafeVerificationRequesterProvider, View.OnClickListener {

    NearEditText inputEdit;

    private SafeGetVerificationStatusProtocol.Detail detail;
    private String processToken;
    private SafeVerificationRequester presenter;
    /**
     * Action text for the toolbar, empty until initView sets it. onCreateOptionsMenu runs after
     * the view is built, so setupToolbar normally sees the final text.
     */
    private String toolbarTitle = "";
    SafeVerificationView activityCallback;

    @Override
    public void setPresenter(SafeVerificationRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public void setupToolbar() {
        // The listener gets this fragment so that the toolbar action can trigger submitComplement.
        ComplementInfoMenuItemListener listener = new ComplementInfoMenuItemListener(this);
        if (isAdded() && getActivity() instanceof MenuItemRegistrar) {
            MenuItemRegistrar menuItemRegistrar = (MenuItemRegistrar) getActivity();
            if (menuItemRegistrar != null) {
                menuItemRegistrar.addMenuItem(getActivity().getString(R.string.safe_verification_tile), false,
                        getActivity().getString(R.string.safe_verification_cancel), toolbarTitle, listener);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        setupToolbar();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_safe_validate_complement_info,
                container, false);
        initView(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception from hiding or showing the keyboard is dropped, so the lifecycle callback
        // always completes.
        try {
            // hide soft input, the soft input will be shown when onResume()
            Utilities.hideSoftInput(getActivity());
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Utilities.showSoftInput(getActivity());
        } catch (Exception e) {
        }
    }

    public void showAbnormalParameter() {
        if (activityCallback != null) {
            activityCallback.onMessage("abnormal parameter.");
        }
    }

    private void initView(View rootView) {
        detail = getArguments().getParcelable("intent_extra_safe_detail");
        processToken = getArguments().getString("intent_extra_safe_process_token");
        // Only detail is required here; a missing process token does not stop the page.
        if (detail == null) {
            showAbnormalParameter();
            return;
        }
        activityCallback = (SafeVerificationView) getActivity();
        if (activityCallback == null) {
            showAbnormalParameter();
            return;
        }
        // Defaults to false, so without the flag the toolbar reads "validate".
        toolbarTitle = getArguments().getBoolean("intent_extra_safe_is_last_verification_detail", false) ?
                getActivity().getString(R.string.safe_verification_complete) :
                getActivity().getString(R.string.safe_verification_validate);
        setHasOptionsMenu(true);
        inputEdit = (NearEditText) rootView.findViewById(R.id.fragment_validate_complement_info_edit);
        // Together with showSoftInput in onResume, this opens the keyboard on the input field.
        inputEdit.requestFocus();

        TextView textView = rootView.findViewById(R.id.fragment_validate_complement_info_tip);
        textView.setText(detail.showInfo);
    }

    @Override
    public void onClick(View v) {

    }

    final void submitComplement() {
        // inputEdit is only set when initView got past its checks, so this method relies on a
        // fully initialised page.
        String inputVal = inputEdit.getText().toString();
        if (TextUtils.isEmpty(inputVal)) {
            CustomToast.showToast(getContext(), getString(R.string.safe_verification_validate_complement_phone_hint));
            return;
        }
        // While a request is running, further taps are ignored so the value is not sent twice.
        if (activityCallback.isVerifying()) {
            return;
        }
        // The activity view is refreshed before the request; the result comes back through a
        // ComplementInfoResponseCallback holding this fragment.
        activityCallback.refreshView();
        ComplementInfoResponseCallback callback = new ComplementInfoResponseCallback(this);
        this.presenter.validateComplementInfo(processToken,
                detail.operateType, inputVal, callback);
    }
}
