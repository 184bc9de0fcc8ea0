/*
 * Hosts the cloud guide: it fills its container with the child fragment CloudSwitchStyleMapper
 * picks for CloudProvider.cloudGuideType, then sets up the toolbar. Type 5 gets a close icon, and
 * every other type gets a skip menu instead. Both exits turn the cloud switch off in the
 * activity-scoped view model, mark the flow finished and report a skip, tagged Close or Skip.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.CloudProvider;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.utils.CloudGuideFlowReportUtil;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import javax.inject.Inject;

public class CloudedFragment extends BaseCloudInjectFragment {

    private CloudFindPhoneViewModel findPhoneViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guide type is read once, at view creation, to choose the child page.
        Fragment switchStyleFragment = CloudSwitchStyleMapper.createFragment(CloudProvider.cloudGuideType);
        CloudGuideFlowReportUtil.logCloudFragmentGetShowGuideTypeFragment(switchStyleFragment);
        // commit() is asynchronous, so the replace runs after this method returns the inflated
        // layout that holds R.id.container.
        getChildFragmentManager().beginTransaction().replace(R.id.container, switchStyleFragment).commit();
        return inflater.inflate(R.layout.fragment_clouded, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findPhoneViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);
        // Type 5 swaps the skip menu for a close icon on the navigation slot; both paths share the
        // same exit steps.
        if (CloudProvider.cloudGuideType == 5) {
            NearToolbar toolbar = view.findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_switch_guide_close));
            toolbar.setNavigationIconIsTint(R.drawable.ic_switch_guide_close, false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch is set off before markFinished, the same order as the skip path
                    // below.
                    findPhoneViewModel.setCloudSwitch(false);
                    findPhoneViewModel.markFinished();
                    CloudGuideFlowReportUtil.reportSkip(CloudSwitchStyleMapper.toReportStyle(CloudProvider.cloudGuideType), CloudGuideFlowReportUtil.SkipType.Close);
                }
            });
        } else {
            NearToolbar toolbar = view.findViewById(R.id.toolbar);
            toolbar.inflateMenu(R.menu.menu_jump);
            // Other guide types have no navigation icon, so the menu is the only way out from the
            // toolbar.
            toolbar.setNavigationIcon(null);
            toolbar.setOnMenuItemClickListener(item -> {
                findPhoneViewModel.setCloudSwitch(false);
                findPhoneViewModel.markFinished();
                CloudGuideFlowReportUtil.reportSkip(CloudSwitchStyleMapper.toReportStyle(CloudProvider.cloudGuideType), CloudGuideFlowReportUtil.SkipType.Skip);
                // Any item in menu_jump triggers the skip; returning true consumes the click.
                return true;
            });
        }
    }

}
