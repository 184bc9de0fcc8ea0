/*
 * Lets the user pick how phone and cloud contacts are combined, then sends that choice to the
 * cloud app. The contact counts come from the arguments. Each radio change rebuilds a summary bean
 * with an image, two text lines and a strategy, and hands it to the activity-scoped
 * CloudFindPhoneViewModel. Tapping start reports the choice, requests the merge and ends the flow
 * in that shared view model.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.data.ContactQueryByCloud;
import com.platform.usercenter.data.request.CloudMergeContactBean;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateContract;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateControl;
import com.platform.usercenter.utils.CloudGuideFlowReportUtil;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import java.util.Locale;

/**
 * The cloud guide's contact merge choice, when both the phone and the cloud hold contacts: merge
 * (the default), keep the phone's or keep the cloud's; the picture above shows the choice
 * ({@link CloudMergeImgFragment}); starting hands the choice to the cloud app and ends the guide.
 */
public class ContactMergeGuideFragment extends BaseCloudInjectFragment {

    /**
     * Set by the injector on attach; used to reach the activity's shared CloudFindPhoneViewModel.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in onViewCreated before choose first runs; choose dereferences it.
     */
    private CloudFindPhoneViewModel findPhoneViewModel;
    private ContactQueryByCloud contactQuery;
    /**
     * The strategy sent on start; it stays merge until choose picks another.
     */
    private String mergeType = CloudGuideOperateContract.ContactMergeStrategy.KEY_CONTACT_MERGE_TYPE_MERGE;

    /**
     * Stores the counts under the same key ContactMergeFragmentArgs reads, so both entry paths
     * yield the same arguments.
     */
    public static ContactMergeGuideFragment newInstance(ContactQueryByCloud contactQuery) {
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_RESULT_QUERY_CONTACT_DATA", contactQuery);
        ContactMergeGuideFragment fragment = new ContactMergeGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read straight from the arguments, so a missing key gives null, and choose then shows
        // zero for both counts.
        contactQuery = requireArguments().getParcelable("EXTRA_RESULT_QUERY_CONTACT_DATA");
        View view = inflater.inflate(R.layout.fragment_contact_merge_guide, container, false);
        // The picture fragment is added only once; after re-creation the child manager restores
        // it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.image_container, new CloudMergeImgFragment()).commit();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, which makes it the same instance whose finished value CloudActivity
        // watches to close.
        findPhoneViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);
        RadioGroup strategies = view.findViewById(R.id.rg_strategy);
        strategies.setOnCheckedChangeListener((group, checkedId) -> choose(checkedId));
        // Called by hand for the initially checked button, because setting the listener does not
        // fire for it; this sets mergeType and the summary before any tap.
        choose(strategies.getCheckedRadioButtonId());
        view.findViewById(R.id.bt_start_sync).setOnClickListener(v -> {
            // Reports the strategy about to be sent, before the request goes out.
            CloudGuideFlowReportUtil.reportQueryMergeContact(mergeType, mergeType);
            CloudGuideOperateControl.requestContactMerge(requireContext(), mergeType,
                    new CloudGuideOperateControl(requireContext(), null));
            // Ends the flow in the shared view model, whose finished value CloudActivity watches
            // to close itself.
            findPhoneViewModel.markFinished();
        });
    }

    /**
     * Any id other than local or remote, including -1 for nothing checked, means merge. Example:
     * with 120 local and 80 cloud contacts and rb_remote checked, this picks cover-local and puts
     * 80 in the first summary; merge would show both numbers.
     */
    private void choose(int checkedId) {
        CloudMergeContactBean bean = new CloudMergeContactBean();
        // Missing arguments count as zero contacts on both sides.
        int localNum = contactQuery == null ? 0 : contactQuery.getLocalNum();
        int cloudNum = contactQuery == null ? 0 : contactQuery.getCloudNum();
        if (checkedId == R.id.rb_local) {
            mergeType = CloudGuideOperateContract.ContactMergeStrategy.KEY_CONTACT_MERGE_TYPE_COVER_CLOUD;
            bean.setImgSrc(R.drawable.contact_local);
            // A fixed locale keeps the number's digits the same whatever the device locale.
            bean.setPrimarySummary(String.format(Locale.ENGLISH, getString(R.string.contact_merge_guide_strategy_conver_summary), localNum));
            bean.setSecondarySummary(getString(R.string.contact_merge_guide_strategy_local_summary2));
        } else if (checkedId == R.id.rb_remote) {
            mergeType = CloudGuideOperateContract.ContactMergeStrategy.KEY_CONTACT_MERGE_TYPE_COVER_LOCAL;
            bean.setImgSrc(R.drawable.contact_remote);
            bean.setPrimarySummary(String.format(Locale.ENGLISH, getString(R.string.contact_merge_guide_strategy_conver_summary), cloudNum));
            bean.setSecondarySummary(getString(R.string.contact_merge_guide_strategy_remote_summary2));
        } else {
            mergeType = CloudGuideOperateContract.ContactMergeStrategy.KEY_CONTACT_MERGE_TYPE_MERGE;
            bean.setImgSrc(R.drawable.contact_merge);
            bean.setPrimarySummary(String.format(Locale.US, getString(R.string.contact_merge_guide_strategy_merge_summary), localNum, cloudNum));
            bean.setSecondarySummary(getString(R.string.contact_merge_guide_strategy_merge_summary2));
        }
        // Every change posts a new bean, so the view model always holds the latest choice.
        findPhoneViewModel.submitMerge(bean);
    }
}
