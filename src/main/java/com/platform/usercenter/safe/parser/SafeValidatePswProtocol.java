/*
 * Checks the account password as one step of a security validation process and handles a possible
 * image captcha. ValidatePswParam captures the screen size and runs the password through
 * SignEncoder.encode when it is built. parseData deserializes the reply and, if the server asks
 * for a captcha, parses the embedded captcha HTML into captchaHtmlEntity. Callers then use
 * needShowCaptcha or needShowCaptchaNow to decide whether to show it.
 */
package com.platform.usercenter.safe.parser;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/**
 * 安全验证校验密码
 */

public class SafeValidatePswProtocol extends JsonRequestSender<CommonResponse<SafeValidatePswProtocol.ValidatePswResult>> {
    @Keep
    public static class ValidatePswResult {

        /**
         * 当前手机验证流程token
         */
        public String processToken;

        /**
         * Server error code as a string; needShowCaptchaNow compares it without regard to case.
         */
        public String errCode;

        public String errMes;

        /**
         * 是否需要显示图形验证码
         */
        private boolean needCaptcha;

        /**
         * 图形验证码弹窗的html字符串
         */
        @SerializedName("captchaHtml")
        private String captchaHtmlStr;

        /**
         * 图形验证码要展示的html实体
         */
        public CaptchaPageResponse captchaHtmlEntity;

        /**
         * Parses the captcha page only when it is flagged and the string is non-empty; otherwise
         * captchaHtmlEntity keeps its current value, null on a fresh result.
         */
        public void loadCaptchaHtml(){
            if(needCaptcha && !TextUtils.isEmpty(captchaHtmlStr)){
                captchaHtmlEntity = CaptchaPageResponse.parserJson(captchaHtmlStr);
            }
        }

        public boolean needShowCaptcha(){
            // All three conditions must hold: the server flagged a captcha, the HTML was parsed,
            // and the parsed page reports usable HTML.
            if(needCaptcha && captchaHtmlEntity != null && captchaHtmlEntity.pageHtmlAvail()){
                return true;
            }
            return false;
        }

        public boolean needShowCaptchaNow(){
            // Returns early on the same conditions as needShowCaptcha, so the error-code test
            // below runs only when a captcha can actually be shown.
            if(!needCaptcha || captchaHtmlEntity == null || !captchaHtmlEntity.pageHtmlAvail()){
                return false;
            }
            // Compares the constant first, so a null errCode gives false instead of throwing; for
            // example, errCode "1112605" with a usable page gives true, and any other code gives
            // false.
            return "1112604".equalsIgnoreCase(errCode) || "1112605".equalsIgnoreCase(errCode);
        }
    }

    public static class ValidatePswParam extends ServerParam {

        public String processToken;

        public String password;

        public String captchaCode;

        /**
         * Screen width and height in pixels, fixed when the param is built, so a later rotation is
         * not reflected.
         */
        private final int width;

        private final int height;

        private String userToken;

        /**
         * The constructor needs BaseApp.mContext to be set, since it reads display
         * metrics.
         */
        public ValidatePswParam(String processToken,String psw, String captchaCode,String userToken) {
            this.processToken = processToken;
            this.captchaCode = captchaCode;
            this.userToken = userToken;
            this.width = BaseApp.mContext.getResources().getDisplayMetrics().widthPixels;
            this.height = BaseApp.mContext.getResources().getDisplayMetrics().heightPixels;
            // Only the SignEncoder.encode output is kept in a field; the raw password argument is
            // not stored.
            this.password = SignEncoder.encode(psw);
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000012;
        }
    }

    /**
     * Package-private and null until parseData runs.
     */
    CommonResponse<ValidatePswResult> result;

    @Override
    protected void parseData(String content) {
        result = CommonResponse.fromJson(content, new ValidatePswTypeToken(this).getType());
        // Checks for null before reading data; loadCaptchaHtml repeats the needCaptcha test and
        // adds an empty-string check.
        if(result != null && result.data != null && result.data.needCaptcha){
            result.data.loadCaptchaHtml();
        }
    }

    @Override
    protected CommonResponse<ValidatePswResult> getParserResult() {
        return result;
    }
}
