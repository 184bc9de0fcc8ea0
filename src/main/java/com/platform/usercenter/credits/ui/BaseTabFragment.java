/*
 * Base for tab fragments. Each one asks the host activity's ViewModelProvider for SignViewModel,
 * so all tabs in that activity share one instance.
 */
package com.platform.usercenter.credits.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.credits.core.base.CreditBaseInjectFragment;
import com.platform.usercenter.credits.ui.vm.SignViewModel;

public class BaseTabFragment extends CreditBaseInjectFragment {
    protected ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to getActivity(), so it needs the fragment to be attached and returns the
        // activity's existing SignViewModel if one was made.
        SignViewModel signViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SignViewModel.class);
    }


}
