/*
 * Shows the join-success screen, naming the inviter in the guide text from the userName and
 * accountName it is navigated with. fromBundle throws if either argument is missing or null, so
 * the text is always built from two strings. The toolbar arrow, the confirm button and system back
 * all pop the back stack to the family-share home destination.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.family.R;

public class FamilyShareJoinFamilySuccessFragment extends Fragment {

    public FamilyShareJoinFamilySuccessFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_familyshare_join_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Throws IllegalArgumentException when the bundle lacks either name, so the screen cannot
        // open without both.
        FamilyShareJoinFamilySuccessFragmentArgs args = FamilyShareJoinFamilySuccessFragmentArgs.fromBundle(requireArguments());
        String userName = args.getUserName();
        String accountName = args.getAccountName();
        // With a non-empty userName the text becomes "name (account)", for example "Ann" and
        // "ann01" give "Ann (ann01)". The 1 and 2 in the pattern are minimum widths, not argument
        // positions, so an empty account name is padded to two spaces. With an empty userName, the
        // bare account name is shown.
        if (!TextUtils.isEmpty(userName)) {
            accountName = String.format("%1s (%2s)", userName, accountName);
        }
        TextView tvGuide = view.findViewById(R.id.tvGuide);
        // The result fills the single placeholder in join_family_share_complete_explain.
        tvGuide.setText(getString(R.string.join_family_share_complete_explain, accountName));

        Toolbar appBar = view.findViewById(R.id.toolbar);
        appBar.setTitle(R.string.back);
        appBar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        appBar.setNavigationOnClickListener(view1 -> {
            popToHome();
        });

        View btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(view1 -> popToHome());

        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popToHome();
            }
        });
    }

    private void popToHome() {
        NavController nav = NavHostFragment.findNavController(this);
        // Inclusive false keeps home on the stack and removes everything above it. If home is
        // absent, nothing is popped.
        nav.popBackStack(R.id.fragment_family_share_home, false);
    }
}
