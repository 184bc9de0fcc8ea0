/*
 * Shows a confirmation screen whose three exits (the toolbar arrow, the confirm button and system
 * back) all pop the back stack to the family-share home destination. The back callback is bound to
 * this fragment's lifecycle, so it stops intercepting once the fragment is gone.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.family.R;

public class FamilyShareInviteSuccessFragment extends Fragment {

    public FamilyShareInviteSuccessFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_familyshare_invite_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar appBar = view.findViewById(R.id.toolbar);
        appBar.setTitle(R.string.back);
        appBar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        appBar.setNavigationOnClickListener(view1 -> {
            popToHome();
        });

        View btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(view1 -> popToHome());

        // While this fragment is started, system back goes to popToHome instead of the default
        // back-stack pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popToHome();
            }
        });
    }

    private void popToHome() {
        NavController nav = NavHostFragment.findNavController(this);
        // With inclusive false, home stays on the stack and every destination above it is removed.
        // If home is not on the stack, the call returns false and nothing is popped.
        nav.popBackStack(R.id.fragment_family_share_home, false);
    }
}
