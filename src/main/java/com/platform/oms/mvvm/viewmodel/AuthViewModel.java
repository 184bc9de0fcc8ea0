/*
 * Exposes the OAuth repository calls to the UI layer through a ViewModel that only forwards each
 * request to the one AuthRepository it creates. Each method returns the LiveData of a new
 * ResourceFetcher, so the caller must observe the returned object; the ViewModel keeps no
 * reference to it.
 */
package com.platform.oms.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.bean.request.OMSUserAuthInfoRequest;
import com.platform.oms.bean.request.OMSUserAuthRequest;
import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.bean.response.OMSUserAuthResponse;
import com.platform.oms.mvvm.repository.AuthRepository;
import com.platform.usercenter.basic.core.mvvm.Resource;

public class AuthViewModel extends ViewModel {

    private final AuthRepository mAuthRepository;

    public AuthViewModel() {
        this.mAuthRepository = new AuthRepository();
    }

    /**
     * Calling again starts a separate fetch with its own stream rather than reusing an earlier
     * one.
     */
    public LiveData<Resource<OMSOAuthResult>> askAuth(final OMSOAuthRequest request) {
        return mAuthRepository.askAuth(request);
    }

    public LiveData<Resource<OMSUserAuthResponse>> auth(final OMSUserAuthRequest request) {
        return mAuthRepository.auth(request);
    }

    public LiveData<Resource<OMSUserAuthInfoResponse>> getUserAuthInfo(final OMSUserAuthInfoRequest request) {
        return mAuthRepository.getUserAuthInfo(request);
    }

}
