/*
 * Start page of the family-share guide. It inflates fragment_guide_start, sends link-hint taps to
 * StartShareClickListener and confirm taps to StartShareStatClickListener, and keeps the soft
 * keyboard from opening by itself.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.familyshare.R;

public class ShareStartGuideFragment extends Fragment {

    /**
     * A plain factory that sets no arguments Bundle.
     */
    public static ShareStartGuideFragment newInstance() {
        return new ShareStartGuideFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_start, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(View view) {
        Button confirmButton = view.findViewById(R.id.btnConfirm);

        TextView linkHint = view.findViewById(R.id.tvLinkHint);
        linkHint.setOnClickListener(new StartShareClickListener(this));
        confirmButton.setOnClickListener(new StartShareStatClickListener(this));
        // This sets the host window's soft-input mode, so it stays in force for later content in
        // the same activity until something sets it again, as ShareInviteFragment2 does.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
