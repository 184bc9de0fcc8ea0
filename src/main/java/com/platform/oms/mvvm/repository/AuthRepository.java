/*
 * Wraps the three OAuth network calls of AuthRemoteDataSource so each one returns LiveData of
 * Resource. Every method builds a fresh ResourceFetcher around an anonymous CallCreator, whose
 * createCall forwards the captured request to the matching data source method, and returns the
 * fetcher's asLiveData stream. The repository itself keeps no results or cache between calls.
 */
package com.platform.oms.mvvm.repository;

import androidx.lifecycle.LiveData;

import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.bean.request.OMSUserAuthInfoRequest;
import com.platform.oms.bean.request.OMSUserAuthRequest;
import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.bean.response.OMSUserAuthResponse;
import com.platform.oms.mvvm.datasource.AuthRemoteDataSource;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResourceFetcher;
import com.platform.usercenter.basic.core.mvvm.network.CallCreator;

public class AuthRepository {
    private static final String TAG = AuthRepository.class.getSimpleName();
    /**
     * One data source per repository, created in the constructor and shared by all three methods.
     */
    private final AuthRemoteDataSource mRemoteDataSource;

    public AuthRepository() {
        mRemoteDataSource = new AuthRemoteDataSource();
    }

    public LiveData<Resource<OMSOAuthResult>> askAuth(final OMSOAuthRequest request) {
        // createCall only builds the call; the request is captured as a final parameter so the
        // anonymous class can use it whenever ResourceFetcher invokes createCall.
        return new ResourceFetcher<>(new CallCreator<OMSOAuthResult>() {
            @Override
            public LiveData<CoreResponse<OMSOAuthResult>> createCall() {
                return mRemoteDataSource.askAuth(request);
            }
        }).asLiveData();
    }

    public LiveData<Resource<OMSUserAuthResponse>> auth(final OMSUserAuthRequest request) {
        return new ResourceFetcher<>(new CallCreator<OMSUserAuthResponse>() {
            @Override
            public LiveData<CoreResponse<OMSUserAuthResponse>> createCall() {
                return mRemoteDataSource.auth(request);
            }
        }).asLiveData();
    }

    public LiveData<Resource<OMSUserAuthInfoResponse>> getUserAuthInfo(final OMSUserAuthInfoRequest request) {
        return new ResourceFetcher<>(new CallCreator<OMSUserAuthInfoResponse>() {
            @Override
            public LiveData<CoreResponse<OMSUserAuthInfoResponse>> createCall() {
                return mRemoteDataSource.getUserAuthInfo(request);
            }
        }).asLiveData();
    }
}
