package com.customer.feedback.sdk.request;

import android.content.Context;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.util.LogUtil;
import com.oplus.nearx.cloudconfig.b;
import com.oplus.nearx.cloudconfig.o.a;
import com.oplus.nearx.cloudconfig.o.c_2;
import com.oplus.nearx.cloudconfig.o.g_2;

import h.e0.c.l;
import h.w;

public class CloudCtrl {

    private static final long MODULE_ID = 151998664095834112L;
    private static final String PRODUCT_ID = "49448";
    private static final String TAG = "CloudCtrl";
    private static final String Config_Code = "swithUrl";
    private b cloudConfigCtrl;
    private com.oplus.nearx.cloudconfig.j.b mCloudAreaCode;
    private Context mContext;
    private a mDisposable;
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

        // Areas not listed leave mCloudAreaCode null, or at its value from an earlier init on the
        // same instance.
        switch (FeedbackHelper.mAreaCode) {

            case CN:
                mCloudAreaCode = com.oplus.nearx.cloudconfig.j.b.CN;
                break;
            case FR:
                mCloudAreaCode = com.oplus.nearx.cloudconfig.j.b.EU;
                break;
            case IN:
                mCloudAreaCode = com.oplus.nearx.cloudconfig.j.b.SA;
                break;
            case SG:
            case VN:
                mCloudAreaCode = com.oplus.nearx.cloudconfig.j.b.SEA;
                break;

        }

        b.a builder = new b.a();
        builder.j(PRODUCT_ID);
        builder.b(mCloudAreaCode);
        // The channel defaults to "1" unless setPkgChannel was called before init.
        builder.k(new com.oplus.nearx.cloudconfig.l.a(mPkgChannel, FeedbackHelper.getAppVersion(), isDev?devCountryCode:FeedbackHelper.mAreaCode.toString()));
        builder.e(UrlConfigService.class);
        if (LogUtil.isDebugMode) builder.g(d.e.b.a.LEVEL_VERBOSE);
        // The application context is used so the config controller does not hold on to an
        // Activity.
        cloudConfigCtrl = builder.d(mContext.getApplicationContext());
        // The URL entity is observed on the scheduler from g_2.g(); the returned handle must be
        // disposed in destroyCloudControl.
        mDisposable = cloudConfigCtrl.u(UrlConfigService.class).a().m(g_2.g()).k(
                new l<UrlEntity, w>() {
                    @Override
                    public w invoke(UrlEntity urlEntity) {
                        LogUtil.d(TAG, urlEntity.serverUrl);
                        if (listener != null) listener.setUrlContent(urlEntity.serverUrl,urlEntity.restUrl);
                        return null;
                    }
                },
                new l<Throwable, w>() {
                    @Override
                    public w invoke(Throwable throwable) {
                        LogUtil.e(TAG, "cloudctrl has no return:" + throwable);
                        // On failure the listener gets the literal string "null" for both URLs,
                        // not a null reference, so callers must compare against that text.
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
        // Safe to call before init or more than once; it does nothing when no subscription exists.
        if (null != mDisposable) mDisposable.dispose();
    }

    @com.oplus.nearx.cloudconfig.i.b(type = 1, configCode = Config_Code)
    interface UrlConfigService {
        c_2<UrlEntity> fetchUrlEntity();
    }

    /**
     * 配置实体，自己定义
     */
    public static class UrlEntity {
        /**
         * Indexes bind each field to a column of the "swithUrl" config; changing them changes
         * which value is read.
         */
        @com.oplus.nearx.cloudconfig.i.d_2(index = 1)
        public String serverUrl;
        @com.oplus.nearx.cloudconfig.i.d_2(index = 2)
        public String restUrl;

    }


    /**
     * 云控配置结果回调
     */
    public interface CloudCtrlListener {
        void setUrlContent(String serverUrl,String restUrl);
    }
}
