/*
 * Displays an image and two summary lines taken from the mergeContact data of a view model shared
 * at activity scope. The views are looked up in onCreateView. onViewCreated then subscribes to the
 * data and redraws all three views on each update.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import javax.inject.Inject;

public class CloudMergeImgFragment extends BaseCloudInjectFragment {

    /**
     * This must be filled by injection before onViewCreated runs, since the view model is built
     * from it there.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ImageView topImage;
    private TextView summary1View;
    private TextView summary2View;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contanct_guide_image, container, false);
        topImage = view.findViewById(R.id.top_image);
        summary1View = view.findViewById(R.id.tv_summary1);
        summary2View = view.findViewById(R.id.tv_summary2);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity() hands the same instance to other fragments of that activity
        // that ask for this class, so they see the same mergeContact values.
        CloudFindPhoneViewModel findPhoneViewModel = ViewModelProviders
                .of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);
        // With the view lifecycle owner, updates stop once this view is destroyed, so the observer
        // never writes to stale views.
        findPhoneViewModel.mergeContact.observe(getViewLifecycleOwner(), data -> {
            topImage.setImageResource(data.getImgSrc());
            summary1View.setText(data.getPrimarySummary());
            summary2View.setText(data.getSecondarySummary());
        });
    }
}
