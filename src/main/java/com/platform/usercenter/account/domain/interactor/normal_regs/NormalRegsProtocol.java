/*
 * Sends a signed registration request with a password, a device context and a process token, and
 * parses the JSON reply into NormalRegsResponse. Unlike a plain parse, parseData also acts on
 * success. When the parsed reply reports success, it hands a copy of the returned
 * NormalRegsResult, together with BaseApp.mContext and the current app info, to the login result
 * handler from OperationProviderSwitch. Saving therefore happens within parsing, and
 * getParserResult then returns the stored reply.
 */
package com.platform.usercenter.account.domain.interactor.normal_regs;

import com.google.gson.Gson;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.NormalRegsResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

import java.util.List;

public class NormalRegsProtocol extends JsonRequestSender<NormalRegsProtocol.NormalRegsResponse> {
    private NormalRegsResponse parsedResponse;


    /**
     * NormalRegs 响应数据
     */
    @Keep
    public static class NormalRegsResponse {
        /**
         * Gson fills success, data and error by field name, and absent keys leave false and null.
         */
        public boolean success;
        public NormalRegsResult data;
        public NormalRegsError error;

        public boolean loginSuccess() {

            if (success) {
                return true;
            }
            return false;
        }
    }

    @Keep
    public static class NormalRegsError extends CommonResponse.ErrorResp {
        //注册失败时错误码
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008"; //账号密码错误

        /**
         * Public error code strings for callers to compare against; this class does not interpret
         * them.
         */
        public static final String ERROR_GUIDE_GOOGLE_BIRTHDAY_NOT_SET = "1120304";
        public static final String ERROR_GUIDE_GOOGLE_INFOS_NOT_SET = "1111017";
        public static final String ERROR_GUIDE_GOOGLE_EMAIL_EXIT = "2310802";

    }

    /**
     * normalRegs 错误 data 字段
     */
    @Keep
    public static class NormalRegsErrorData {
        private String processToken;
        /**
         * Each entry names a profile item and whether it is necessary. The list is null when the
         * key is absent from the error data.
         */
        private List<ProfileAbsentBean> profileAbsent;
        private boolean registered;

        public String getProcessToken() {
            return processToken;
        }

        public List<ProfileAbsentBean> getProfileAbsent() {
            return profileAbsent;
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }

        public void setProfileAbsent(List<ProfileAbsentBean> profileAbsent) {
            this.profileAbsent = profileAbsent;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        @Keep
        public static class ProfileAbsentBean {

            private String profile;
            private boolean necessary;

            public String getProfile() {
                return profile;
            }

            public boolean isNecessary() {
                return necessary;
            }

            public void setNecessary(boolean necessary) {
                this.necessary = necessary;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

        }
    }


    @Override
    protected void parseData(String resultJson) {

        try {
            Gson gson = new Gson();
            // If fromJson throws, the exception is ignored and parsedResponse keeps its earlier
            // value. A failed first parse therefore leaves it null, and the save below is skipped.
            parsedResponse = gson.fromJson(resultJson, NormalRegsResponse.class);

        } catch (Exception e) {

        }
        // The null check covers both a failed parse and an empty body, for which Gson returns
        // null. Only a reply whose success flag is true reaches the save, so a failed registration
        // never calls the handler.
        if (parsedResponse != null && parsedResponse.loginSuccess()) {
            {
                // The handler gets data.copy(), while parsedResponse keeps the original data
                // object for getParserResult.
                OperationProviderSwitch.getInstance().getLoginResultHandler().saveLoginResult(BaseApp.mContext, parsedResponse.data.copy(), AppInfoManager.getInstance().getAppInfo());
            }
        }


    }

    @Override
    public void sendRequestByJson(int opId, ServerParam params, ResponseCallback<NormalRegsResponse> callback) {
        super.sendRequestByJson(opId, params, callback);
    }

    @Override
    protected NormalRegsResponse getParserResult() {
        return parsedResponse;
    }

    /**
     * 常规注册
     */
    public static class NormalRegsParam extends ServerParam {
        public long timestamp;
        public String password;
        @FieldAnnotation
        public DeviceContext context;
        public String processToken;
        @FieldAnnotation
        public String sign;

        public NormalRegsParam(String processToken, String password) {
            // All fields are set before signWithAnnotation receives this, and sign is derived
            // once, so changing password or processToken afterward leaves the old sign in place.
            timestamp = System.currentTimeMillis();
            this.password = password;
            this.context = DeviceContext.getInstance(BaseApp.mContext);
            this.processToken = processToken;
            String data = UCSignHelper.signWithAnnotation(this);
            sign = SignEncoder.encode(data);
        }




        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // getUrl reads this value, so the URL and the op ID stay in step.
            return 3000026;
        }
    }
}
