/*
 * Fetches the feedback server and REST base URLs from the remote cloud configuration service and
 * reports them to a listener. setDev and setPkgChannel store static values that only take effect
 * if they are called before init, which copies them into the build info. init maps
 * FeedbackHelper.mAreaCode to a cloud region, builds the controller and subscribes to the URL
 * entity. destroyCloudControl disposes that subscription.
 */
package com.customer.feedback.sdk.request;

import android.content.Context;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.util.LogUtil;
import com.heytap.common.LogLevel;
import com.oplus.nearx.cloudconfig.CloudConfigCtrl;
import com.oplus.nearx.cloudconfig.anotation.Config;
import com.oplus.nearx.cloudconfig.anotation.FieldIndex;
import com.oplus.nearx.cloudconfig.api.AreaCode;
import com.oplus.nearx.cloudconfig.device.ApkBuildInfo;
import com.oplus.nearx.cloudconfig.observable.Disposable;
import com.oplus.nearx.cloudconfig.observable.Observable;
import com.oplus.nearx.cloudconfig.observable.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CloudCtrl {

    private static final long MODULE_ID = 151998664095834112L;
    private static final String PRODUCT_ID = "49448";
    private static final String TAG = "CloudCtrl";
    private static final String Config_Code = "swithUrl";
    private CloudConfigCtrl cloudConfigCtrl;
    private AreaCode mCloudAreaCode;
    private Context mContext;
    private Disposable mDisposable;
    /**
     * When true, init reports devCountryCode as the country instead of FeedbackHelper.mAreaCode.
     */
    private static boolean isDev;
    private static String mPkgChannel = "1";
    private static String devCountryCode;

    /**
     * 设置测试模式及其使用的国家码
     */
    public static void setDev(Boolean bDev,String countryCode) {
        isDev = bDev;
        devCountryCode = countryCode;
    }

    /**
     * 配置包渠道
     */
    public static void setPkgChannel(String pkgChannel) {
        mPkgChannel = pkgChannel;
    }

    public CloudCtrl(Context context) {
        mContext = context;
    }

    /**
     * 初始化和创建云控模块
     */
    public void init(final CloudCtrlListener listener) {

        LogUtil.d(TAG, "countryCode=" + FeedbackHelper.mAreaCode.toString());
        LogUtil.d(TAG, "mPkgChannel=" + mPkgChannel);

        // Area codes other than CN, FR, IN, SG and VN match no case and leave mCloudAreaCode
        // unchanged, which is null on a fresh instance; SG and VN share the SEA region.
        switch (FeedbackHelper.mAreaCode) {

            case CN:
                mCloudAreaCode = AreaCode.CN;
                break;
            case FR:
                mCloudAreaCode = AreaCode.EU;
                break;
            case IN:
                mCloudAreaCode = AreaCode.SA;
                break;
            case SG:
            case VN:
                mCloudAreaCode = AreaCode.SEA;
                break;

        }

        CloudConfigCtrl.Builder builder = new CloudConfigCtrl.Builder();
        builder.productId(PRODUCT_ID);
        builder.areaCode(mCloudAreaCode);
        // Build info carries the channel, the app version and the country. For example, with isDev
        // true and devCountryCode "IN", "IN" is sent whatever the real area code is.
        builder.setBuildInfo(new ApkBuildInfo(mPkgChannel, FeedbackHelper.getAppVersion(), isDev?devCountryCode:FeedbackHelper.mAreaCode.toString()));
        builder.defaultConfigs(UrlConfigService.class);
        if (LogUtil.isDebugMode) builder.logLevel(LogLevel.LEVEL_VERBOSE);
        // The controller is built on the application context rather than on the context passed to
        // the constructor.
        cloudConfigCtrl = builder.build(mContext.getApplicationContext());
        // The URL entity is observed on the Scheduler.main() scheduler; the returned handle must be
        // disposed in destroyCloudControl.
        mDisposable = cloudConfigCtrl.create(UrlConfigService.class).fetchUrlEntity().observeOn(Scheduler.main()).subscribe(
                new Function1<UrlEntity, Unit>() {
                    @Override
                    public Unit invoke(UrlEntity urlEntity) {
                        LogUtil.d(TAG, urlEntity.serverUrl);
                        if (listener != null) listener.setUrlContent(urlEntity.serverUrl,urlEntity.restUrl);
                        return null;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        // On failure both URLs are reported as the text "null", not Java null, so
                        // a listener must compare against that string to detect it.
                        LogUtil.e(TAG, "cloudctrl has no return:" + throwable);
                        if (listener != null) listener.setUrlContent("null","null");
                        return null;
                    }
                }
        );
    }

    /**
     * 取消订阅和释放资源
     */
    public void destroyCloudControl() {
        // Does nothing if init never ran, since mDisposable is only assigned there.
        if (null != mDisposable) mDisposable.dispose();
    }

    @Config(type = 1, configCode = Config_Code)
    interface UrlConfigService {
        Observable<UrlEntity> fetchUrlEntity();
    }

    /**
     * 配置实体，自己定义
     */
    public static class UrlEntity {
        /**
         * Field indexes 1 and 2 map the config entry's columns onto serverUrl and restUrl.
         */
        @FieldIndex(index = 1)
        public String serverUrl;
        @FieldIndex(index = 2)
        public String restUrl;

    }


    /**
     * 云控配置结果回调
     */
    public interface CloudCtrlListener {
        void setUrlContent(String serverUrl,String restUrl);
    }
}
