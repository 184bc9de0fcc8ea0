/*
 * Sends a signed user-name change request. When the reply is a success, it renames the matching
 * stored login records, backs up the database and broadcasts the old and new names. parseData
 * first copies the inherited mParam into param, because writeToDatabase needs both names from it.
 * It keeps the decoded reply for getParserResult. The old name is only used on this device: it is
 * transient and left out of the sign.
 */
package com.platform.usercenter.support.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.WriteToDatabase;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.LoginBroadcastSender;

import java.util.ArrayList;
import java.util.List;

public class PersonalModifyUserNameProtocol extends
    JsonRequestSender<CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult>> implements
    WriteToDatabase<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult> {


    private CommonResponse<PersonalModifyUserNameResult> response;

    private PersonalModifyUserNameParam param;

    @Override
    public void writeToDatabase(Context context, PersonalModifyUserNameResult data) {
        // With no data or no param it returns early, so nothing is written or backed up.
        if (data == null || param == null) {
            return;
        }
        // Passes the old name, the new name and the server's accountName; the returned entities
        // decide how many broadcasts go out.
        List<DBLoginEntity> mList = NewDBHandlerHelper.updateUserName(param.oldUserName, param.userName, data.accountName);
        // The backup runs even when the update returns no entities.
        DBBackUpAndRestorHelper.getInstance().backup();
        // A null or empty list means no broadcasts.
        if (Utilities.isNullOrEmpty(mList)) {
            return;
        }
        // Each non-null entity sends one pair of broadcasts with the same two names, so two
        // entities give two identical pairs.
        for (DBLoginEntity entity : mList) {
            if (entity == null) {
                continue;
            }
            // Uses BaseApp.mContext, not the context parameter.
            LoginBroadcastSender.sendModifyUserNameBroadcast(BaseApp.mContext, param.oldUserName, param.userName);
            //修改用户名也发送广播
            LogoutBroadcast.sendExternalBroadcast(BaseApp.mContext, LoginBroadcastSender
                    .createModifyUserNameIntent(param.oldUserName, param.userName));
        }

    }

    @Override
    protected void parseData(String jsonStr) {
        // The cast runs before the empty-body check so that param is set on every call; an mParam
        // of another type throws ClassCastException.
        param = (PersonalModifyUserNameParam) mParam;
        // An empty body leaves response unset, and getParserResult then returns it as it is.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        response = CommonResponse
            .fromJson(jsonStr, new PersonalModifyUserNameResultTypeToken(this).getType());
        // Only a successful reply is written; a null data is ignored inside writeToDatabase.
        if (response != null && response.isSuccess()) {
            writeToDatabase(BaseApp.mContext, response.data);
        }
    }

    @Override
    protected CommonResponse<PersonalModifyUserNameResult> getParserResult() {
        return response;
    }

    @Keep
    public static class PersonalModifyUserNameResult {

        /**
         * Account name from the server, passed to NewDBHandlerHelper.updateUserName as the third
         * argument.
         */
        private String accountName;

    }


    public static class PersonalModifyUserNameParam extends ServerParam {

        public String userName;
        private String userToken;
        private long timestamp;
        /**
         * transient leaves this field out of Java and Gson serialization.
         */
        private transient String oldUserName;
        private String sign;

        public PersonalModifyUserNameParam(String oldUserName, String userName,
            String userToken) {
            this.userName = userName;
            this.oldUserName = oldUserName;
            this.userToken = userToken;
            this.timestamp = System.currentTimeMillis();

            // Both "sign" and "oldUserName" are left out, so the sign covers the token, the new
            // name and the timestamp.
            final int size = 2;
            ArrayList<String> ignoredFields = new ArrayList<>(size);
            ignoredFields.add("sign");
            ignoredFields.add("oldUserName");
            this.sign = SignEncoder
                .encode(UCSignHelper.signStrOrderByString(this, ignoredFields));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000031;
        }


    }
}
