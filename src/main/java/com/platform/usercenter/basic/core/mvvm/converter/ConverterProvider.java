/*
 * Plugs into Retrofit as a call adapter factory. For a service method that returns
 * LiveData<ApiResponse<T>>, it tells Retrofit to convert the body as T and wraps the Call in a
 * LiveData that sends it lazily. The data sources observe this LiveData through MediatorLiveData,
 * and that observation is what makes it active and starts the call.
 */
package com.platform.usercenter.basic.core.mvvm.converter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Factories that let Retrofit services return {@code LiveData<ApiResponse<T>>}, the body being
 * read by the Gson converter.
 */
public final class ConverterProvider {

    private ConverterProvider() {
    }

    /**
     * The call adapter for {@code LiveData<ApiResponse<T>>} service methods: the call is sent when
     * the LiveData first becomes active, and its outcome is posted once.
     */
    public static CallAdapter.Factory createGsonConverterFactory() {
        return new LiveDataCallAdapterFactory();
    }

    private static final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so other
            // adapters can try.
            if (getRawType(returnType) != LiveData.class) {
                return null;
            }
            // Example: LiveData<ApiResponse<CoreResponse<User>>> gives the observableType
            // ApiResponse<CoreResponse<User>>, and the next step yields CoreResponse<User>.
            Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
                // A LiveData of any other element type fails here, when Retrofit builds the
                // adapter for that method, rather than when a call runs.
                throw new IllegalArgumentException("LiveData must hold ApiResponse<T>");
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
            return new LiveDataCallAdapter<>(bodyType);
        }
    }

    private static final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type mResponseType;

        LiveDataCallAdapter(Type responseType) {
            mResponseType = responseType;
        }

        @Override
        public Type responseType() {
            // Retrofit picks its converter for this type, so the body arrives already parsed as R.
            return mResponseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                private final AtomicBoolean mStarted = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    // A Retrofit Call can be enqueued only once. The flag keeps repeated
                    // activations, such as an observer leaving and returning, from sending it
                    // again, and later observers get the value already posted.
                    if (mStarted.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from whatever thread the callback runs on. Every
                                // HTTP status, 4xx and 5xx included, comes through onResponse.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                                // Transport failures arrive here and become code -1.
                                postValue(new ApiResponse<>(t));
                            }
                        });
                    }
                }
            };
        }
    }
}
