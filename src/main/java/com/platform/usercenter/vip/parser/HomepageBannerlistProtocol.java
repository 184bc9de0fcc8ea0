/*
 * Requests the homepage banner list and decodes the JSON reply into a CommonResponse of
 * BannerListResult. parseData decodes the body with the Gson type token and stores it in the
 * response field. It then resolves each banner's linkInfo into clickInfo using the application
 * context. getParserResult hands back that stored field. BannerListParam builds the signed request
 * and looks up its URL by operation id.
 */
package com.platform.usercenter.vip.parser;

import android.content.Context;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.List;

public class HomepageBannerlistProtocol extends JsonRequestSender<CommonResponse<HomepageBannerlistProtocol.BannerListResult>> {

    /**
     * Assigned by parseData and returned by getParserResult; null until a reply has been parsed.
     */
    private CommonResponse<BannerListResult> response;

    public HomepageBannerlistProtocol() {
        super();
    }

    /**
     * Sets each banner's clickInfo from its linkInfo. Does nothing when the reply, its data or the
     * banner list is null. An exception while resolving is printed and ends the loop, so banners
     * after that point keep a null clickInfo.
     */
    private void attachClickInfo(Context context) {
        if (response != null && response.data != null) {
            try {
                List<BannerListResult.BannerListBean> bannerListBeanList = response.data.bannerList;
                if (bannerListBeanList != null) {
                    for (BannerListResult.BannerListBean bannerListBean : bannerListBeanList) {
                        bannerListBean.clickInfo = LinkInfoHelp.getLinkInfoFromAccount(context, bannerListBean.linkInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void parseData(String result) {
        response = CommonResponse.fromJson(result, new HomepageBannerlistTypeToken().getType());
        // Must run after decoding, because it reads the decoded bannerList held in response.
        attachClickInfo(BaseApp.mContext);
    }

    @Override
    protected CommonResponse<BannerListResult> getParserResult() {
        return response;
    }


    @Keep
    public static class BannerListResult {

        private String banner;
        private List<BannerListBean> bannerList;

        public String getBanner() {
            return banner;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        @Keep
        public static class BannerListBean {

            /**
             * Filled by attachClickInfo from linkInfo after parsing, so it is only usable once
             * parseData has finished.
             */
            public LinkInfo clickInfo;
            public LinkDataAccount linkInfo;
            private String imgUrl;
            private int order;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getOrder() {
                return order;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setOrder(int order) {
                this.order = order;
            }
        }
    }


    public static class BannerListParam extends ServerParam {

        @FieldAnnotation
        private String sign;
        private long timestamp;
        private String userToken;

        public BannerListParam(String userToken) {
            this.userToken = userToken;
            // timestamp and userToken are assigned before the sign line, because the signer is
            // given this object and reads its fields.
            timestamp = System.currentTimeMillis();
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }


        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Operation id that getUrl passes to ApiUrls to build the request URL.
            return 3000059;
        }
    }
}
