/*
 * Every server call goes through api(), which builds the Retrofit MemberApi on first use, and
 * through resource(), which turns the call's LiveData reply into a Resource that starts as
 * loading. getAreaList works on AsyncRunner threads: it reads the area table, fills it from the
 * server when it is empty, then posts the areas under the given parent. The repository holds only
 * the context and the cached API, so one instance can serve all member view models.
 */
package com.platform.usercenter.member.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.converter.ConverterProvider;
import com.platform.usercenter.member.data.entity.MemberAreaEntity;
import com.platform.usercenter.member.data.entity.MemberProvinceCityEntity;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.request.GetNearbyStoreRequest;
import com.platform.usercenter.member.data.request.GetServiceNetworkRequest;
import com.platform.usercenter.member.repository.api.MemberApi;
import com.platform.usercenter.member.repository.db.MemberDatabase;
import com.platform.usercenter.member.repository.db.dao.MemberAreaDao;
import com.platform.usercenter.support.network.ApiUrls;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The store finder's data: stores and service centres from the member server, and the area list,
 * which is fetched once and then read from the member database.
 */
public class MemberRepository {
    private final Context context;
    /**
     * Built by api() on first use and kept for the repository's life.
     */
    private MemberApi api;

    public MemberRepository(Context context) {
        this.context = context;
    }

    /**
     * synchronized, so concurrent first calls build one API object.
     */
    private synchronized MemberApi api() {
        if (api == null) {
            // the member paths sit beside "Experience/site" on the app's service host
            String site = ApiUrls.getReserveUrl(62);
            // The URL from getReserveUrl(62) must end with "Experience/site", because exactly that
            // many characters are cut off. ".../a/Experience/site" becomes ".../a/", which keeps
            // the trailing slash Retrofit needs in a base URL.
            String baseUrl = site.substring(0, site.length() - "Experience/site".length());
            // The factory ConverterProvider returns is added as the call adapter, which lets
            // MemberApi methods return the LiveData that resource() takes; Gson converts the
            // bodies.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ConverterProvider.createGsonConverterFactory())
                    .build()
                    .create(MemberApi.class);
        }
        return api;
    }

    public LiveData<Resource<List<MemberStoreEntity>>> getNearbyStoreList(GetNearbyStoreRequest request) {
        // Signing happens here, so the position must be set before the call.
        request.generateSign();
        return resource(api().getNearbyStores(request));
    }

    public LiveData<Resource<List<MemberStoreEntity>>> getServiceNetwork(GetServiceNetworkRequest request) {
        return resource(api().getServiceNetwork(request));
    }

    public LiveData<Resource<List<MemberProvinceCityEntity>>> getCityList() {
        return resource(api().getCityList());
    }

    /**
     * The areas under parentId (level 1 provinces have parent 1). An empty table is first filled
     * from the server; a failed fetch gives an empty list.
     */
    public LiveData<List<MemberAreaEntity>> getAreaList(long parentId, int level) {
        // A new LiveData on every call. It gets one value, posted from a background thread, once
        // the areas are ready.
        MutableLiveData<List<MemberAreaEntity>> result = new MutableLiveData<>();
        MemberAreaDao dao = MemberDatabase.getInstance(context).areaDao();
        // Room queries must stay off the main thread, so the count and the loads run on
        // AsyncRunner.
        AsyncRunner.execute(() -> {
            // Any row at all counts as filled, and the table is never refreshed from the server
            // here.
            if (dao.loadCount() > 0) {
                // parentId is narrowed to int for the DAO, so an id above Integer.MAX_VALUE wraps
                // (2^31 becomes -2^31).
                result.postValue(dao.loadAreas((int) parentId));
                return;
            }
            // observeForever and resource()'s setValue must run on the main thread, which is why
            // this step leaves the background thread through AsyncRunner.post.
            AsyncRunner.post(() -> {
                LiveData<Resource<List<MemberAreaEntity>>> fetched = resource(api().getAreas());
                // observeForever has no lifecycle owner, so the observer stays until it removes
                // itself; it also keeps the mediator, and with it the call, active.
                fetched.observeForever(new androidx.lifecycle.Observer<Resource<List<MemberAreaEntity>>>() {
                    @Override
                    public void onChanged(Resource<List<MemberAreaEntity>> areas) {
                        // The loading value that resource() sets first is skipped; success or
                        // error ends the wait.
                        if (Resource.isSuccess(areas.status) || Resource.isError(areas.status)) {
                            // Removed on the first final value, so the insert runs only once.
                            fetched.removeObserver(this);
                            AsyncRunner.execute(() -> {
                                // An error that still carries data is stored too. An empty reply
                                // or no data stores nothing: the load below then gives an empty
                                // list, and the next call asks the server again because the table
                                // is still empty.
                                if (areas.data != null && !areas.data.isEmpty()) {
                                    dao.insertAreas(areas.data);
                                }
                                // Reads back from the table even after an insert, so the posted
                                // list holds only the rows under parentId, not the whole reply.
                                result.postValue(dao.loadAreas((int) parentId));
                            });
                        }
                    }
                });
            });
        });
        // Returned at once, before any value; observers get the list later.
        return result;
    }

    /** The call's reply as a Resource: loading, then success with the data or the error. */
    static <T> LiveData<Resource<T>> resource(LiveData<ApiResponse<CoreResponse<T>>> call) {
        // A MediatorLiveData follows its sources only while it has active observers, so the call
        // is not read until someone observes the result.
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        // setValue needs the main thread, so resource() must be called there.
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // The source is dropped after its first reply, so each call's LiveData is read only
            // once.
            result.removeSource(call);
            CoreResponse<T> body = response.body;
            // A transport failure or an empty body gives an error with the response's code and
            // message and no data.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data));
            } else {
                // A failure reported by the server: without an error object the code is -1 and the
                // message null. Any data in the body is kept.
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code, body.error == null ? null : body.error.message, body.data));
            }
        });
        return result;
    }
}
