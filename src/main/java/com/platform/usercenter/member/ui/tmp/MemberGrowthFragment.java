/*
 * Shows the member growth page. It inflates the growth layout, looks up the MemberViewModel shared
 * through the host activity, and calls initData after the view has been created.
 */
package com.platform.usercenter.member.ui.tmp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.ui.vm.MemberViewModel;

public class MemberGrowthFragment extends MemberBaseInjectFragment {
    ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_growth,container,false);
        // The lookup is scoped to getActivity(), so it returns the instance shared with the
        // activity and its other fragments.
        MemberViewModel viewModel = ViewModelProviders.of(getActivity(),viewModelFactory).get(MemberViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class handles the new view first; initData follows.
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
    private void initData() {
    }
}
