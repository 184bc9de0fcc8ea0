/*
 * A lazily created singleton wraps each ThirdApiService call in toResource, which turns the
 * server's envelope into a Resource. Each public method passes in a mapper that places the
 * refusal's error payload into an otherwise empty response object. A refused call therefore
 * reaches the screen as an error Resource carrying typed data, while a transport failure carries
 * none.
 */
package com.platform.usercenter.tripartite.login.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tripartite.login.account.ThirdApiService;
import com.platform.usercenter.tripartite.login.account.repository.ThirdAccountRepository;
import com.platform.usercenter.tripartite.login.data.ThirdBindLoginResp;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.data.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.data.request.LoginParam;

/**
 * The third-party login on the account server. A refusal keeps the server's code and message, and
 * its error data comes back in the answer's {@code errorData} (the process the next step continues).
 */
public final class ThirdLoginRepositoryImpl implements ThirdLoginRepository {
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile ThirdLoginRepositoryImpl instance;
    private final ThirdApiService api;

    private ThirdLoginRepositoryImpl(ThirdApiService api) {
        this.api = api;
    }

    public static ThirdLoginRepositoryImpl getInstance() {
        if (instance == null) {
            synchronized (ThirdLoginRepositoryImpl.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // create only one instance.
                if (instance == null) {
                    instance = new ThirdLoginRepositoryImpl(ThirdAccountRepository.api());
                }
            }
        }
        return instance;
    }

    @Override
    public LiveData<Resource<ThirdLoginResp>> thirdLogin(LoginParam param) {
        return toResource(api.thirdLogin(param), errorData -> {
            ThirdLoginResp resp = new ThirdLoginResp();
            resp.errorData = errorData;
            return resp;
        });
    }

    @Override
    public LiveData<Resource<ThirdBindLoginResp>> bindLogin(BindLoginParam param) {
        return toResource(api.bindLoginNew(param), errorData -> {
            ThirdBindLoginResp resp = new ThirdBindLoginResp();
            resp.errorData = errorData;
            return resp;
        });
    }

    /**
     * Builds the response type T from the error payload E of a refused call.
     */
    interface ErrorMapper<T, E> {
        T map(E errorData);
    }

    private static <T, E> LiveData<Resource<T>> toResource(LiveData<ApiResponse<CoreResponseAndError<T, E>>> call,
                                                           ErrorMapper<T, E> mapper) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // Removed at the first answer, so each call produces one final Resource.
            result.removeSource(call);
            CoreResponseAndError<T, E> body = response.body;
            // Transport failure or missing envelope: the HTTP code and message are used, and no
            // data is attached.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.success) {
                result.setValue(Resource.success(body.data));
            } else if (body.error == null) {
                // Refused without any error object: the code becomes -1, with no message and no
                // data.
                result.setValue(Resource.error(-1, null, null));
            } else {
                // Example: a refused login with error data becomes Resource.error(code, message, a
                // ThirdLoginResp whose errorData is that payload). Without error data, the mapper
                // is not called and data is null.
                result.setValue(Resource.error(body.error.code, body.error.message,
                        body.error.errorData == null ? null : mapper.map(body.error.errorData)));
            }
        });
        return result;
    }
}
