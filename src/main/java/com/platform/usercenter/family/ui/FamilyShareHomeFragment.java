/*
 * Decides which family-share page to show first: the member list, the invite list or the start
 * guide. onCreate takes the shared and session ViewModels from the activity and turns the loading
 * dialog on, and onActivityCreated starts loading family members. A non-empty member list is
 * stored and shown as the members page, while an empty one triggers loading invitations; that
 * either navigates to the invite list or falls back to the start guide. An error at either step
 * shows the guide, and every final outcome hides the loading dialog.
 */
package com.platform.usercenter.family.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.FamilyShareGetInviteList;
import com.platform.usercenter.di.base.BaseFamilyShareInjectFragment;
import com.platform.usercenter.family.R;
import com.platform.usercenter.family.viewmodel.FamilyShareSessionViewModel;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModel;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.lib.utils.Preconditions;

import java.util.List;

public class FamilyShareHomeFragment extends BaseFamilyShareInjectFragment {

    ViewModelProvider.Factory viewModelFactory;

    private FamilyShareViewModel shareViewModel;

    private FamilyShareSessionViewModel sessionViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_family_share_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.family_share));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            navigateBack();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels are scoped to the activity, so data stored here is shared with other
        // fragments of the same activity, and the activity observes the progress values.
        shareViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareViewModel.class);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareSessionViewModel.class);
        // Shows the loading dialog before any request starts; each final branch below posts a bean
        // that hides it.
        sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, true, false));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Using this fragment as lifecycle owner removes the callback when the fragment is
        // destroyed; while it is active, it takes the system back press in place of the default
        // handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here rather than in onCreate because the observers use
        // getViewLifecycleOwner, which exists only after the view has been created.
        observeMemberList();
    }

    private void navigateBack() {
        // Inside FamilyShareActivity, back closes the whole activity; in any other host it
        // navigates up in that host's graph.
        if (requireActivity() instanceof FamilyShareActivity) {
            requireActivity().finish();
        } else {
            getNavigator().navigateUp();
        }
    }

    private void showFragment(Fragment fragment) {
        // Pages are swapped into this fragment's own container without adding to the back stack,
        // so back presses are not affected by them.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private void observeMemberList() {
        shareViewModel.loadFamilyMembers().observe(getViewLifecycleOwner(), familyMemResource -> {
            // Any status other than success or error changes nothing, so the dialog stays shown.
            if (Resource.isSuccess(familyMemResource.status)) {
                // checkNotNull makes a success with null data throw instead of reaching the invite
                // branch.
                List memInfos = Preconditions.checkNotNull(familyMemResource.data);
                if (!CollectionUtils.isEmpty(memInfos)) {
                    shareViewModel.setFamilyMembers(memInfos);
                    showFragment(FamilyShareMembersFragment.newInstance());
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false, false));
                } else {
                    // With no members, the code checks pending invitations before settling on the
                    // guide; the dialog stays up during this second request.
                    observeInviteList();
                }
            } else if (Resource.isError(familyMemResource.status)) {
                showFragment(FamilyShareStartGuideFragment.newInstance());
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false, false));
            }
        });
    }

    private void observeInviteList() {
        shareViewModel.loadInviteList().observe(getViewLifecycleOwner(), inviteListResource -> {
            if (Resource.isSuccess(inviteListResource.status)) {
                List<FamilyShareGetInviteList.InviteInfo> inviteInfos = inviteListResource.data;
                if (CollectionUtils.isEmpty(inviteInfos)) {
                    showFragment(FamilyShareStartGuideFragment.newInstance());
                } else {
                    shareViewModel.setInviteList(inviteInfos);
                    // Unlike the other pages, which replace the child container, the invite list
                    // is opened as a navigation destination, with is_support_up false.
                    getNavigator().navigate(FamilyShareHomeFragmentDirections.actionInviteList(false));
                }
                // Hides the dialog after either the guide or the invite-list branch.
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false, false));
            } else if (Resource.isError(inviteListResource.status)) {
                showFragment(FamilyShareStartGuideFragment.newInstance());
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false, false));
            }
        });
    }
}
