/*
 * Declares the Retrofit endpoints of this module, each a POST whose argument is serialized as the
 * request body and whose path is resolved against the base URL of the Retrofit instance that
 * creates it. Most methods return LiveData of ApiResponse, which needs a LiveData call adapter on
 * that instance; the Call methods run only when the caller executes or enqueues them. Most
 * responses wrap their data in CoreResponse, while the popup endpoints return their own Result
 * types.
 */
package com.platform.usercenter.vip.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.vip.db.entity.HomeFloatPopEntity;
import com.platform.usercenter.vip.db.entity.ServiceGroups;
import com.platform.usercenter.vip.db.entity.UserInfoAppendInfoList;
import com.platform.usercenter.vip.net.entity.configs.AppConfigResult;
import com.platform.usercenter.vip.net.entity.configs.MainTabRedPointResult;
import com.platform.usercenter.vip.net.entity.home.BenefitCenterResult;
import com.platform.usercenter.vip.net.entity.home.DynamicUIBusinessResult;
import com.platform.usercenter.vip.net.entity.home.DynamicUIConfigResult;
import com.platform.usercenter.vip.net.entity.home.HomeServiceResult;
import com.platform.usercenter.vip.net.entity.home.NewHomeServiceResult;
import com.platform.usercenter.vip.net.entity.home.PopClickBean;
import com.platform.usercenter.vip.net.entity.home.PopInfoBean;
import com.platform.usercenter.vip.net.entity.home.PosterResult;
import com.platform.usercenter.vip.net.entity.home.RedPointResult;
import com.platform.usercenter.vip.net.entity.mine.OnLineDevicesResult;
import com.platform.usercenter.vip.net.entity.mine.UpdateAvatarBean;
import com.platform.usercenter.vip.net.params.BaseParam;
import com.platform.usercenter.vip.net.params.BenefitParam;
import com.platform.usercenter.vip.net.params.DailyWelfareParam;
import com.platform.usercenter.vip.net.params.HomeServiceParam;
import com.platform.usercenter.vip.net.params.KickOutDeviceParam;
import com.platform.usercenter.vip.net.params.MainTabRedpointParams;
import com.platform.usercenter.vip.net.params.OfflineIOTParam;
import com.platform.usercenter.vip.net.params.PopInfoParam;
import com.platform.usercenter.vip.proxy.entity.VipInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 网络请求 Api
 *
 */
public interface VipApiService {


    /**
     * Deprecated, like the next method; these and getUserProInfoFrom8130 hit three path variants
     * of user-extra-info and share one response type, so a caller can switch between them without
     * changing how it reads the result.
     */
    @Deprecated
    @POST("api/client/v8.0/user-extra-info")
    LiveData<ApiResponse<CoreResponse<UserInfoAppendInfoList>>> getUserProInfoAppend(@Body BaseParam requestParam);

    @Deprecated
    @POST("api/client/v8.7/user-extra-info")
    LiveData<ApiResponse<CoreResponse<UserInfoAppendInfoList>>> getUserProInfoFrom870(@Body BaseParam requestParam);

    @POST("api/client/v8.13/user-extra-info")
    LiveData<ApiResponse<CoreResponse<UserInfoAppendInfoList>>> getUserProInfoFrom8130(@Body BaseParam requestParam);

    @POST("api/client/v8.0/service-list")
    LiveData<ApiResponse<CoreResponse<ServiceGroups>>> getServiceGroups(@Body BaseParam requestParam);

    /**
     * Same endpoint and body as getServiceGroups, but returned as a Call that the caller runs with
     * execute() or enqueue(), for use outside a LiveData observer.
     */
    @POST("api/client/v8.0/service-list")
    Call<CoreResponse<ServiceGroups>> getFirstServiceGroups(@Body BaseParam requestParam);

    @POST("api/device/v8.2/list-online-devices")
    LiveData<ApiResponse<CoreResponse<OnLineDevicesResult>>> getOnlineDevices(@Body BaseParam requestParam);

    /**
     * Returns CoreResponse directly inside a Call, without the ApiResponse wrapper, so HTTP and
     * network failures reach the caller through Retrofit's Response or onFailure.
     */
    @POST("api/client/v8.0.5/user-extra-profile-info")
    Call<CoreResponse<VipInfo>> getVipHeytap(@Body BaseParam requestParam);

    /**
     * 8.4 动态图标接口
     */
    @POST("api/client/v8.4/dynamic-ui-config")
    LiveData<ApiResponse<CoreResponse<DynamicUIConfigResult>>> updateDynamicUIConfig(@Body BaseParam requestParam);

    /**
     * Data is Void, so only the CoreResponse envelope carries the outcome of the avatar update.
     */
    @POST("v5.0/update-avatar")
    LiveData<ApiResponse<CoreResponse<Void>>> modifyUserAvatar(@Body UpdateAvatarBean.Request body);

    /**
     * 获取动态弹窗数据
     * 8.4 弹窗数据接口
     */
    @POST("api/client/v8.4/marketing-message-list")
    LiveData<ApiResponse<CoreResponse<DynamicUIBusinessResult>>> getDynamicUIData(@Body PopInfoParam requestParam);

    /**
     * Shares its endpoint with getBenefitCenterData; the two differ only in the parameter class
     * serialized as the body, and both read HomeServiceResult.
     */
    @POST("api/client/v8.0/operating-resource-list-more")
    LiveData<ApiResponse<CoreResponse<HomeServiceResult>>> getDailyWelfareData(@Body DailyWelfareParam requestParam);

    @POST("api/client/v8.0/operating-resource-list-more")
    LiveData<ApiResponse<CoreResponse<HomeServiceResult>>> getBenefitCenterData(@Body BenefitParam requestParam);

    /**
     * Different endpoint from getBenefitCenterData despite the shared BenefitParam body, returning
     * BenefitCenterResult.
     */
    @POST("api/client/v8.10/operating-resource-list")
    LiveData<ApiResponse<CoreResponse<BenefitCenterResult>>> getBenefitCenterInfo(@Body BenefitParam requestParam);


    /**
     * 获取红点信息(一期主tab红点接口)
     */
    @Deprecated
    @POST("api/client/v8.5/tab/redpoint")
    LiveData<ApiResponse<CoreResponse<MainTabRedPointResult>>> getMainTabRedpoint(@Body MainTabRedpointParams requestParam);

    /**
     * 获取我的·红点信息(二期我的tab红点接口)
     */
    @POST("api/client/v8.7/tab/redpoint")
    LiveData<ApiResponse<CoreResponse<RedPointResult>>> getTabRedPoint(@Body MainTabRedpointParams requestParam);

    /**
     * 获取配置信息
     */
    @POST("api/client/v8.0/app-config")
    LiveData<ApiResponse<CoreResponse<AppConfigResult>>> getAppConfigs(@Body BaseParam requestParam);

    /**
     * 获取海报信息
     */
    @POST("api/client/v8.5/poster/poster-info")
    LiveData<ApiResponse<CoreResponse<PosterResult>>> getPosterInfo(@Body BaseParam requestParam);

    /**
     * Data is typed as Object, so any payload shape is accepted; the paths of this and the next
     * method lack the api/client prefix and resolve directly under the base URL.
     */
    @POST("v8.0/iot/unbind")
    LiveData<ApiResponse<CoreResponse<Object>>> kickOutIOTDevice(@Body OfflineIOTParam offlineIOTParam);


    @POST("device/kickout-device")
    LiveData<ApiResponse<CoreResponse<Object>>> kickOutDevice(@Body KickOutDeviceParam kickOutDeviceParam);

    /**
     * 8.12 首页运营通知接口
     */
    @POST("api/client/v8.12/home-page-operating-notice")
    LiveData<ApiResponse<CoreResponse<HomeFloatPopEntity>>> getDynamicFloatGuideData(@Body PopInfoParam requestParam);

    /**
     * 8.13 首页列表接口
     */
    @POST("api/client/v8.13/operating-resource-list")
    LiveData<ApiResponse<CoreResponse<NewHomeServiceResult>>> getHomeServiceList(@Body HomeServiceParam requestParam);

    /**
     * Returns PopInfoBean.Result without CoreResponse, so that class maps the whole response body
     * itself; clickBtnFeedback below works the same way with PopClickBean.
     */
    @POST("api/client/v8.2/popup/info")
    LiveData<ApiResponse<PopInfoBean.Result>> getPopUpInfo(@Body PopInfoBean.Request request);

    @POST("api/client/v8.2/popup/close")
    LiveData<ApiResponse<PopClickBean.Result>> clickBtnFeedback(@Body PopClickBean.Request request);
}
