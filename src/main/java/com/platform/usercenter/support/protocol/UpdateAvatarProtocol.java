/*
 * Sends a signed request carrying a base64 avatar and decodes the reply into an untyped
 * CommonResponse. parseData also copies the inherited mParam into param, so writeToDatabase can
 * reach the avatar later. When writeToDatabase gets a successful reply, it broadcasts the new
 * avatar and then backs up the database.
 */
package com.platform.usercenter.support.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.WriteToDatabase;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.LoginBroadcastSender;

import java.util.ArrayList;

public class UpdateAvatarProtocol extends JsonRequestSender<CommonResponse> implements
        WriteToDatabase<CommonResponse> {

    protected CommonResponse response;

    private UpdateAvatarParam param;

    @Override
    public void writeToDatabase(Context context, CommonResponse data) {
        // With no param or an empty avatar it returns early, so nothing is broadcast or backed up.
        if (param == null || TextUtils.isEmpty(param.base64Avatar)) {
            return;
        }
        // data must not be null; a null data throws NullPointerException here.
        if (!data.isSuccess()) {
            return;
        }
        // Sends the fixed values 0 and "com.android.systemui" along with the base64 avatar.
        LoginBroadcastSender.sendChangeAvatarBroadcast(context,
                0,
                "com.android.systemui",
                param.base64Avatar);
        // The backup runs only after a successful reply has been broadcast.
        DBBackUpAndRestorHelper.getInstance().backup();

    }

    @Override
    protected void parseData(String jsonStr) {
        // A mParam of another type throws ClassCastException.
        param = (UpdateAvatarParam) mParam;
        // No TypeToken is given, so the reply is decoded without a typed data field.
        response = CommonResponse.fromJson(jsonStr);
    }

    @Override
    protected CommonResponse getParserResult() {
        return response;
    }

    public static class UpdateAvatarParam extends ServerParam {

        private String base64Avatar;
        private String userToken;

        private long timestamp;

        private String sign;

        public UpdateAvatarParam(String userToken, String base64Avatar) {
            this.userToken = userToken;
            this.base64Avatar = base64Avatar;
            this.timestamp = System.currentTimeMillis();
            final int size = 1;
            ArrayList<String> ignoreFields = new ArrayList<>(size);
            ignoreFields.add("sign");
            // The sign covers every field except sign itself: avatar, token and timestamp.
            this.sign = SignEncoder
                    .encode(UCSignHelper.signStrOrderByString(this, ignoreFields));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000037;
        }

    }


}
