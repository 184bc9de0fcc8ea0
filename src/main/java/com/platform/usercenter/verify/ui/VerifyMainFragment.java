/*
 * First screen inside VerifyMainActivity. On create it asks VerifyViewModel for the verification
 * status of the token held in the activity's SessionViewModel, then routes on the answer. Loading
 * and the final answer are posted as progress states to the shared session, which
 * VerifyMainActivity turns into showing or dismissing its VerifyRotatingFragment. A verified user
 * goes to the success screen with the returned name, id number and certificate status. An
 * unverified user, or an error, goes to the verify flow with "auth_real".
 */
package com.platform.usercenter.verify.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.log.Logger;
import com.platform.usercenter.verify.R;
import com.platform.usercenter.verify.data.ProgressState;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.di.base.BaseInjectFragment;
import com.platform.usercenter.verify.viewmodel.SessionViewModel;
import com.platform.usercenter.verify.viewmodel.VerifyViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class VerifyMainFragment extends BaseInjectFragment {
    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;

    /**
     * Set in BaseInjectFragment.onAttach, which runs before onCreate reads it here.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static accessor used by the observer; it throws UninitializedPropertyAccessException, naming
     * "mViewModel", when the session model was never set.
     */
    public static final SessionViewModel getSessionViewModel(VerifyMainFragment fragment) {
        SessionViewModel viewModel = fragment.sessionViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this is the instance that VerifyMainActivity filled with the
        // token before inflating its layout.
        this.sessionViewModel =
                ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(SessionViewModel.class);

        // Scoped to this fragment, unlike the session model, so it is not shared with other
        // screens.
        this.verifyViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);

        VerifyViewModel viewModel = this.verifyViewModel;
        if (viewModel != null) {
            // The status LiveData is fetched and observed in onCreate, not when the view is made,
            // so recreating the view does not subscribe again.
            LiveData statusData = viewModel.checkUserVerifyStatus(this.sessionViewModel.getUserToken());
            if (statusData != null) {
                // The fragment itself is the lifecycle owner, so updates stop once it is
                // destroyed.
                statusData.observe(this,
                        new Observer<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>() {

                            @Override
                            public final void onChanged(Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse> resource) {
                                // Statuses other than success, loading and error match no branch
                                // and are ignored.
                                if (Resource.isSuccess(resource.status)) {
                                    // Success posts the same state as the error branch, which
                                    // differs from the loading state only in its second flag,
                                    // before any navigation.
                                    VerifyMainFragment.getSessionViewModel(VerifyMainFragment.this).getVerifyResult().setValue(
                                            ProgressState.Companion.create
                                                    (R.string.NXcolor_loading_view_access_string, false, true));

                                    CheckUserVerifyStatusBean.UserVerifyStatusResponse boss = resource.data;
                                    Boolean isVerified = null;
                                    if (boss != null) {
                                        isVerified = boss.isVerified();
                                    }
                                    // throwNpe() throws when isVerified is null, so a success without
                                    // data ends in an exception rather than falling through.
                                    if (isVerified == null) {
                                        Intrinsics.throwNpe();
                                    }

                                    if (isVerified) {
                                        Logger.info(VerifyMainFragment.getTAG(), "VerifyMainToFragmentVerifySuccess");
                                        // On the verified path, the name, the id number and the
                                        // certificate status must all be present; a null one makes
                                        // throwNpe throw before navigating.
                                        String realName = boss.getRealName();
                                        if (realName == null) {
                                            Intrinsics.throwNpe();
                                        }
                                        String idNumber = boss.getIdNumber();
                                        if (idNumber == null) {
                                            Intrinsics.throwNpe();
                                        }
                                        String certificateStatus = boss.getCertificateStatus();
                                        if (certificateStatus == null) {
                                            Intrinsics.throwNpe();
                                        }

                                        // The arguments go in this order: certificate status
                                        // first, then real name, then id number.
                                        VerifyMainFragmentDirections.VerifyActionFragmentVerifyMainToFragmentVerifySuccess nav =
                                                VerifyMainFragmentDirections.actionToFragmentVerifySuccess(certificateStatus, realName, idNumber);
                                        Intrinsics.checkExpressionValueIsNotNull(nav, "VerifyMainFragmentDirect…                        )");
                                        NavHostFragment.findNavController(VerifyMainFragment.this).navigate(nav);
                                    } else {
                                        // The unverified path and the error path both navigate
                                        // with the same action and the same "auth_real" argument.
                                        Logger.info(VerifyMainFragment.getTAG(), "FragmentVerifyMainToNavigationVerify");
                                        VerifyMainFragmentDirections.VerifyActionFragmentVerifyMainToNavigationVerify nav =
                                                VerifyMainFragmentDirections.actionToNavigationVerify("auth_real");
                                        Intrinsics.checkExpressionValueIsNotNull(nav, "VerifyMainFragmentDirect…                        )");
                                        NavHostFragment.findNavController(VerifyMainFragment.this).navigate(nav);
                                    }
                                } else if (Resource.isLoading(resource.status)) {
                                    // Loading posts a state with both flags true, using the same
                                    // string resource as the other states.
                                    VerifyMainFragment.getSessionViewModel(VerifyMainFragment.this).getVerifyResult().setValue(
                                            ProgressState.Companion.create
                                                    (R.string.NXcolor_loading_view_access_string, true, true));
                                } else if (Resource.isError(resource.status)) {
                                    // After the state is posted, an error is routed the same way
                                    // as an unverified account, so the user lands in the verify
                                    // flow.
                                    VerifyMainFragment.getSessionViewModel(VerifyMainFragment.this).getVerifyResult().setValue(
                                            ProgressState.Companion.create
                                                    (R.string.NXcolor_loading_view_access_string, false, true));

                                    Logger.info(VerifyMainFragment.getTAG(), "FragmentVerifyMainToNavigationVerify");
                                    VerifyMainFragmentDirections.VerifyActionFragmentVerifyMainToNavigationVerify nav =
                                            VerifyMainFragmentDirections.actionToNavigationVerify("auth_real");
                                    Intrinsics.checkExpressionValueIsNotNull(nav, "VerifyMainFragmentDirect…                        )");
                                    NavHostFragment.findNavController(VerifyMainFragment.this).navigate(nav);
                                }
                            }
                        });
            }
        }
    }

    private HashMap _$_findViewCache;
    private static final String TAG;

    public static final String getTAG() {
        return TAG;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    static {
        // TAG is the class's simple name and labels this fragment's log lines.
        String tag = VerifyMainFragment.class.getSimpleName();
        TAG = tag;
    }

}
