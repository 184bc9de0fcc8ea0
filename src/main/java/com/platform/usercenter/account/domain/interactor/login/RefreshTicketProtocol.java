/*
 * Refreshes the refresh ticket. A signed RefreshTicketProtocolParam with the current primary token
 * and ssoid is sent, and parseData converts the reply into mResult. Only a successful reply with a
 * non-empty refreshTicket updates the default account's stored ticket, country, ssoid and primary
 * token, followed by a database backup. Each outcome is reported to TraceManager as success or
 * fail, together with the request and the raw JSON.
 */
package com.platform.usercenter.account.domain.interactor.login;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.diff.com.DiffReportBuilder;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.support.db.model.RefreshTicketResult;
import com.platform.usercenter.trace.core.manager.TraceManager;

/**
 *  Description :刷新刷新票
 */
public class RefreshTicketProtocol extends JsonRequestSender<CommonResponse<RefreshTicketResult>> {
    private static final String TAG = "RefreshTicketProtocol";
    /**
     * Set by parseData for each response; null for an empty or unparseable body.
     */
    private CommonResponse<RefreshTicketResult> mResult;


    @Override
    protected CommonResponse<RefreshTicketResult> getParserResult() {
        return mResult;
    }

    public static class RefreshTicketProtocolParam extends ServerParam {
        @SignField
        public String sign;
        public long timestamp;
        public String primaryToken;
        @SignField
        public String ssoid;

        /**
         * The timestamp is captured before serializing, so the sign covers it; later field changes
         * are not reflected in sign.
         */
        public RefreshTicketProtocolParam(String primaryToken, String ssoid) {
            timestamp = System.currentTimeMillis();
            this.ssoid = ssoid;
            this.primaryToken = primaryToken;
            String serialize = ParamSerializer.serialize(this);
            sign = SignUtils.sign(serialize);
        }

        @Override
        protected int getOpID() {
            // Operation ID that getUrl passes to ApiUrls to choose the endpoint.
            return 3000122;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Override
    protected void parseData(String json) {
        mResult = CommonResponse.fromJson(json,new TypeToken<CommonResponse<RefreshTicketResult>>() {
        }.getType());
        // Cast and reporting errors are only logged, so the outcome report below is still made.
        try {
            RefreshTicketProtocolParam param = (RefreshTicketProtocolParam) mParam;
            if (mResult == null && !TextUtils.isEmpty(json)) {
                //服务端返回数据非法
                Logger2.warning(TAG, "protocol_fail " + param.getUrl());
                TraceManager.getInstance().report(DiffReportBuilder.buildProtocolFail(param.getUrl(), TAG));
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        // An empty refreshTicket counts as failure, so this class never writes an empty ticket to
        // the account.
        if (mResult != null && mResult.isSuccess() && mResult.data != null && !TextUtils.isEmpty(mResult.data.refreshTicket)) {
            updateRefreshTicket(mResult.data);
            TraceManager.getInstance().report(DiffReportBuilder.buildResult("success", AccountSession.getInstance().getAccountName(), mParam != null ? mParam.toString() : "",json));
        } else {
            TraceManager.getInstance().report(DiffReportBuilder.buildResult("fail", AccountSession.getInstance().getAccountName(), mParam != null ? mParam.toString() : "",json));
        }
    }

    /**
     * Needs mParam to be a RefreshTicketProtocolParam when the account is a NewDBAccountEntity,
     * because the primary token saved is the one sent in the request.
     */
    private void updateRefreshTicket(RefreshTicketResult refreshTicketResult) {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        // Without a default account nothing is written or backed up, though parseData still
        // reports success.
        if (defaultAccount != null) {
            // After an update, authToken and the refresh ticket hold the same value.
            defaultAccount.authToken = refreshTicketResult.refreshTicket;
            defaultAccount.country = refreshTicketResult.country;
            defaultAccount.ssoid = refreshTicketResult.ssoid;
            if (defaultAccount instanceof NewDBAccountEntity) {
                ((NewDBAccountEntity) defaultAccount).refreshTicket = refreshTicketResult.refreshTicket;
                ((NewDBAccountEntity) defaultAccount).primaryToken = ((RefreshTicketProtocolParam) mParam).primaryToken;
            }
            NewDBHandlerHelper.updateAccountEntity(defaultAccount);
            DBBackUpAndRestorHelper.getInstance().backup();
        }
    }

}
