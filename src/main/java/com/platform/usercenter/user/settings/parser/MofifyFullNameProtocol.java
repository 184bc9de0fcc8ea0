/*
 * Builds a signed request to change the user's full name and handles its reply. The param carries
 * the user token, the name parts and a timestamp. parseData decodes the response through
 * ModifyFullNameTypeToken. On a successful reply with data, the returned real name is written to
 * the local account database for the requesting user, and the database is then backed up.
 * parseData relies on mParam already holding a ModifyFullNameParam, because the user name used for
 * the update comes from the param and not from the response.
 */
package com.platform.usercenter.user.settings.parser;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

public class MofifyFullNameProtocol extends ResultParam<CommonResponse<MofifyFullNameProtocol.ModifyFullNameResult>> {

    private ModifyFullNameParam modifyParam;

    @Keep
    public static class ModifyFullNameResult {
        public String realName;
        public String firstName;
        public String lastName;
    }

    @Override
    protected void parseData(String result) {
        // The param is taken from mParam at parse time rather than at construction; a param of any
        // other type throws ClassCastException here.
        modifyParam = (ModifyFullNameParam) mParam;
        parsedResult = CommonResponse.fromJson(result, new ModifyFullNameTypeToken(this).getType());
        if (parsedResult != null && parsedResult.isSuccess() && parsedResult.data != null) {
            saveFullName(parsedResult.data);
        }
    }


    /**
     * 保存用户姓名
     */
    private void saveFullName(ModifyFullNameResult result) {
        // Only realName is written to the database; the firstName and lastName returned in the
        // result are not stored here.
        if (result != null && modifyParam != null) {
            NewDBHandlerHelper.updateFullName(result.realName, modifyParam.userName);
            DBBackUpAndRestorHelper.getInstance().backup();
        }
    }


    public static class ModifyFullNameParam extends ServerParam {
        private String userToken;
        @FieldAnnotation
        private String userName;
        private String firstName;
        private String lastName;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public ModifyFullNameParam(String userName, String userToken, String firstName, String lastName) {
            this.userToken = userToken;
            this.userName = userName;
            this.firstName = firstName;
            this.lastName = lastName;
            this.timestamp = System.currentTimeMillis();
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000045;
        }
    }
}
