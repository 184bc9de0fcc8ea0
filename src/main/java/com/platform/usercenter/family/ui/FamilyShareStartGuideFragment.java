/*
 * Entry screen of family sharing. It offers a confirm button that moves to the send-invite screen
 * through the navigation graph, and a link that opens the "more about family share" web page in
 * the in-app browser. On view creation it also asks the window to keep the soft keyboard hidden.
 */
package com.platform.usercenter.family.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.support.protocol.ProtocolConfig;
import com.platform.usercenter.di.base.BaseFamilyShareInjectFragment;
import com.platform.usercenter.family.R;

/**
 * 家庭共享开始引导界面
 */
public class FamilyShareStartGuideFragment extends BaseFamilyShareInjectFragment {
    /**
     * Not read by any code in this class.
     */
    ViewModelProvider.Factory viewModelFactory;


    public FamilyShareStartGuideFragment() {
    }

    /**
     * Creates a plain instance. No arguments are stored in a bundle.
     */
    public static FamilyShareStartGuideFragment newInstance() {
        return new FamilyShareStartGuideFragment();
    }

    /**
     * The URL comes from ProtocolConfig at click time, so a changed configuration is picked up
     * without recreating the fragment.
     */
    private void openMoreAboutPage() {
        String raw = ProtocolConfig.getInstance().getMoreAboutFamilyShare();
        ARouter.getInstance().build("/webloading/innerbrowser").
                withString("extra_url", raw).
                navigation(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_familyshare_guide_start, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NearButton nearButton = view.findViewById(R.id.btnConfirm);
        TextView tvTermHint = view.findViewById(R.id.tvLinkHint);
        tvTermHint.setOnClickListener((v) -> openMoreAboutPage());
        nearButton.setOnClickListener((clickedView) -> {
            // The controller is resolved from the clicked view, so the button must sit inside a
            // navigation host for the action to work.
            NavController controller = Navigation.findNavController(clickedView);
            controller.navigate(R.id.action_fragment_home_to_fragment_send_invite);
        });
        Activity activity = requireActivity();
        // Keeps the keyboard from opening automatically when this screen appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
