/*
 * Merge screen host: it reads the ContactQueryByCloud navigation argument and returns to the
 * previous destination when the argument is missing. It then inflates its layout and places a
 * ContactMergeGuideFragment built from that result into the container. Each resume reports a page
 * view.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.PageConstants;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.data.ContactQueryByCloud;
import com.platform.usercenter.support.webview.WebStatistics;

public class ContactMergeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContactQueryByCloud contactQueryResult = null;
        // requireArguments throws when there are no arguments, so getArguments is checked first.
        if (getArguments() != null) {
            contactQueryResult = ContactMergeFragmentArgs.fromBundle(requireArguments()).getContactQueryByCloud();
        }
        if (contactQueryResult == null) {
            // A missing argument bundle or a null value in it sends the user back up the
            // navigation stack.
            NavHostFragment.findNavController(this).navigateUp();
        }

        View view = inflater.inflate(R.layout.fragment_contact_merge, container, false);
        // The child guide receives the same result read above; commit runs after the view is
        // returned.
        getChildFragmentManager().beginTransaction().replace(R.id.container, ContactMergeGuideFragment.newInstance(contactQueryResult)).commit();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back from the background counts as another page
        // view.
        WebStatistics.reportPage(PageConstants.MODULE_NAME, ContactMergeFragment.class.getName(), ContactMergeFragment.class.getName(), null);
    }

}
