/*
 * Shows the authenticated name and ID card read from its arguments. onViewCreated copies the three
 * values into fields, which are written to the saved state and read back in onActivityCreated on
 * recreation, and then shown again. showAuthInfo looks the text views up in the activity, so the
 * layout must be attached first.
 */
package com.platform.usercenter.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.presentation.mvp.base.ui.BaseFragment;

public class AuthenticationSuccessFragment extends BaseFragment {
	String authStatus = "";
	String authName = "";
	String authIdCard = "";
	private TextView nameView;
	private TextView idCardView;

	@Override
	public int getLayoutResId() {
		return R.layout.auth_fragment_authentication_success;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			// Saved values replace those read from arguments in onViewCreated; the key authIDCard
			// must match onSaveInstanceState.
			authStatus = savedInstanceState.getString("authStatus");
			authName = savedInstanceState.getString("authName");
			authIdCard = savedInstanceState.getString("authIDCard");
			showAuthInfo();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("authStatus", authStatus);
		outState.putString("authName", authName);
		outState.putString("authIDCard", authIdCard);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		authStatus = getArguments().getString("AUTH_STATUS");
		authName = getArguments().getString("AUTH_NAME");
		authIdCard = getArguments().getString("AUTH_IDCARD");
		showAuthInfo();
	}

	private void showAuthInfo() {
		nameView = (TextView) getActivity().findViewById(R.id.fus_et_name);
		idCardView = (TextView) getActivity().findViewById(R.id.fus_et_idcard);
		nameView.setText(authName);
		idCardView.setText(authIdCard);
	}

	/**
	 * Builds the arguments that onViewCreated reads.
	 */
	public static AuthenticationSuccessFragment newInstance(
			String authStatus, String authName, String authIdCard) {
		Bundle args = new Bundle();
		args.putString("AUTH_STATUS", authStatus);
		args.putString("AUTH_NAME", authName);
		args.putString("AUTH_IDCARD", authIdCard);
		AuthenticationSuccessFragment fragment = new AuthenticationSuccessFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
