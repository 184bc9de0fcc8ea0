/*
 * Static entry points that check their inputs, build the protocol params and send the token
 * requests: generating secondary tokens for packages, refreshing them, refreshing the ticket, and
 * two refresh-token variants. Several methods first fetch the primary token through
 * AccountManagerHelper.getToken and continue inside its callback. Each failed guard returns
 * silently, so a caller's callback is then never invoked. Where a method supplies its own
 * callback, that callback only reports outcomes to TraceManager. The class also forwards to
 * AlarmRefreshTokenService to start the periodic refresh.
 */
package com.platform.usercenter.account.domain.interactor.token;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.domain.interactor.login.RefreshSecondaryTokenProtocol;
import com.platform.usercenter.account.domain.interactor.login.RefreshSecondaryTokenProtocol.RefreshSecondaryTokenResponse;
import com.platform.usercenter.account.domain.interactor.login.RefreshSecondaryTokenProtocol.RefreshTokenParam;
import com.platform.usercenter.account.domain.interactor.login.RefreshTicketProtocol;
import com.platform.usercenter.account.domain.interactor.login.RefreshTicketProtocol.RefreshTicketProtocolParam;
import com.platform.usercenter.account.domain.interactor.login.RefreshTokenProtocol;
import com.platform.usercenter.account.domain.interactor.login.RefreshTokenProtocol.RefreshTokenProtocolParam;
import com.platform.usercenter.account.domain.interactor.token.GenerateSecondaryTokenProtocol.SecondaryTokenParam;
import com.platform.usercenter.account.domain.interactor.token.GenerateSecondaryTokenProtocol.SecondaryTokenResult;
import com.platform.usercenter.support.accountmanager.AccountManagerHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.support.db.model.RefreshTicketResult;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.utils.PackageUtil;

import java.util.List;
import java.util.TreeMap;

public class TokenHelper {

    /**
     * Skips the request when the package name is empty, when a non-empty secondary token for it is
     * already stored, or when there is no default account with an ssoid. Otherwise it fetches the
     * primary token and requests a token for this one package.
     */
    public static void generateSecondaryToken(Context context, int requestId, String pkgName,
            ResponseCallback<CommonResponse<SecondaryTokenResult>> responseCallback) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        DBSecondaryTokenEntity secondaryTokenEntity = NewDBHandlerHelper
                .querySecondaryTokenEntity(pkgName);
        if (secondaryTokenEntity != null && !TextUtils
                .isEmpty(secondaryTokenEntity.secondaryToken)) {
            return;
        }
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.ssoid)) {
            return;
        }
        AccountManagerHelper.getToken(context, null, token -> {
            // An empty primary token ends the flow here without calling responseCallback.
            if (!TextUtils.isEmpty(token)) {
                generateSecondaryTokens(requestId, token, new String[]{pkgName}, account.ssoid,
                        responseCallback);
            }
        });
    }

    public static void generateSecondaryTokens(int requestId, String primaryToken,
            String[] packages, String ssoid,
            ResponseCallback<CommonResponse<SecondaryTokenResult>> responseCallback) {
        // All three inputs must be present; otherwise no request is sent and the callback is not
        // called.
        if (packages != null && packages.length > 0
                && !TextUtils.isEmpty(primaryToken) && !TextUtils.isEmpty(ssoid)) {
            SecondaryTokenParam param = new SecondaryTokenParam(primaryToken, packages, ssoid);
            GenerateSecondaryTokenProtocol protocol = new GenerateSecondaryTokenProtocol();
            protocol.sendRequestByJson(requestId, param, responseCallback);
        }
    }

    /**
     * Builds the refresh-token request from the account plus the given ticket and refresh ticket,
     * with the last flag false. There is no request id parameter; the param's own hashCode serves
     * as the id.
     */
    public static void reSignIn(DBAccountEntity loginUser, String ticket, String refreshTicket,
            AppInfo appInfo, ResponseCallback<CommonResponse<LoginResult>> callback) {
        if (loginUser == null || TextUtils.isEmpty(loginUser.authToken)) {
            return;
        }
        RefreshTokenProtocolParam param = new RefreshTokenProtocolParam(loginUser.ssoid,
                loginUser.authToken, ticket, loginUser.accountName, refreshTicket, false);
        RefreshTokenProtocol protocol = new RefreshTokenProtocol();
        protocol.sendRequestByJson(param.hashCode(), param, appInfo, callback);
    }

    /**
     * 刷新本地所有二级token
     */
    public static void refreshLocalAllSecondaryToken(Context context, int requestId,
            String ticket, String refreshTicket, String ssoid,
            ResponseCallback<RefreshSecondaryTokenResponse> responseCallback) {
        // The TreeMap keeps packages sorted by name. Supported packages go in with an empty token,
        // and stored rows then overwrite them. Example: supported {b, a} with stored {a→t1, c→t2}
        // gives {a→t1, b→"", c→t2}, so a stored package that is not in the supported list is still
        // sent.
        TreeMap<String, String> pkgMap = new TreeMap<>();
        String[] pkgs = PackageUtil.getSupportLoginPkgs(context);
        if (pkgs.length > 0) {
            for (int i = 0; i < pkgs.length; i++) {
                pkgMap.put(pkgs[i], "");
            }
        }
        List<DBSecondaryTokenEntity> list = NewDBHandlerHelper.queryAllSecondrayToken();
        if (list != null && list.size() > 0) {
            for (DBSecondaryTokenEntity entity : list) {
                pkgMap.put(entity.pkgName, entity.secondaryToken);
            }
        }
        // Unlike refreshSecondaryTokens, this method does not check the ticket, refresh ticket or
        // ssoid, and the caller's callback receives the response.
        RefreshTokenParam param = new RefreshTokenParam(ticket, refreshTicket, pkgMap, ssoid);
        RefreshSecondaryTokenProtocol protocol = new RefreshSecondaryTokenProtocol();
        protocol.sendRequestByJson(requestId, param, responseCallback);
    }

    public static void refreshSecondaryToken(Context context, int requestId, String ticket,
            String refreshTicket, DBSecondaryTokenEntity secondaryTokenEntity) {
        // The ssoid, package name and token must all be non-empty; otherwise nothing is sent.
        if (secondaryTokenEntity == null || TextUtils.isEmpty(secondaryTokenEntity.ssoid)
                || TextUtils.isEmpty(secondaryTokenEntity.pkgName) || TextUtils
                .isEmpty(secondaryTokenEntity.secondaryToken)) {
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put(secondaryTokenEntity.pkgName, secondaryTokenEntity.secondaryToken);
        refreshSecondaryTokens(context, requestId, ticket, refreshTicket, map,
                secondaryTokenEntity.ssoid);
    }

    public static void refreshSecondaryTokens(Context context, int requestId, String ticket,
            String refreshTicket, TreeMap<String, String> pkgMap, String ssoid) {
        // Any missing argument or an empty map ends the call with no request and no trace.
        if (context == null || TextUtils.isEmpty(ticket) || TextUtils
                .isEmpty(refreshTicket) || pkgMap == null || pkgMap
                .size() <= 0 || TextUtils.isEmpty(ssoid)) {
            return;
        }
        RefreshTokenParam param = new RefreshTokenParam(ticket, refreshTicket, pkgMap,
                ssoid);
        RefreshSecondaryTokenProtocol protocol = new RefreshSecondaryTokenProtocol();
        // Callers get no result back. This callback only reports to TraceManager, and a failed
        // response without an error object reports nothing.
        protocol.sendRequestByJson(requestId, param,
                new ResponseCallback<RefreshSecondaryTokenResponse>() {
                        @Override
                    public void onError(int errorCode) {
                        TraceManager.getInstance()
                                .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("fail", "", "",
                                        "refreshTokenTask"));
                    }

                    @Override
                    public void onSuccess(RefreshSecondaryTokenResponse response) {
                        if (response != null) {
                            if (response.success) {
                                TraceManager.getInstance()
                                        .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("success", "", "",
                                                "refreshTokenTask"));
                                // Returning here stops the error check below from also reporting
                                // on a successful response.
                                return;
                            }
                            if (response.error != null) {
                                TraceManager.getInstance()
                                        .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("fail", "",
                                                String.valueOf(response.error.code), "refreshTokenTask"));
                            }
                        }
                    }
                });
    }

    public static void refreshTicket(int requestId, String ticket, String ssoid,
            ResponseCallback<CommonResponse<RefreshTicketResult>> callback) {
        // There are no input checks here, and the caller's callback receives the response as it
        // arrives.
        RefreshTicketProtocolParam param = new RefreshTicketProtocolParam(ticket, ssoid);
        RefreshTicketProtocol protocol = new RefreshTicketProtocol();
        protocol.sendRequestByJson(requestId, param, callback);
    }

    /**
     * Synchronized on TokenHelper.class, which serializes only calls made through this method; the
     * alarm receiver calls the service directly.
     */
    public static synchronized void startAlarmRefreshTokenService(Context context) {
        AlarmRefreshTokenService.getInstance().startAlarmRefreshTokenTask(context);
    }

    public static void startRefreshTicket(int requestId, Context context, final String from) {
        DBAccountEntity loginUser = NewDBHandlerHelper.getDefaultAccount();
        String secondaryToken = NewDBHandlerHelper.getSecondaryToken(context);
        // Refreshes the ticket only when this app holds a secondary token, a default account with
        // an authToken exists, and the account has no stored refresh ticket or is not a
        // NewDBAccountEntity.
        if (!TextUtils.isEmpty(secondaryToken) && loginUser != null && !TextUtils
                .isEmpty(loginUser.authToken) && (!(loginUser instanceof NewDBAccountEntity)
                || TextUtils.isEmpty(((NewDBAccountEntity) loginUser).refreshTicket))) {
            AccountManagerHelper.getToken(context, null, token -> {
                // If the account manager returns no token, a NewDBAccountEntity's stored primary
                // token is used instead; with neither, nothing is sent.
                if (TextUtils.isEmpty(token) && loginUser instanceof NewDBAccountEntity) {
                    token = ((NewDBAccountEntity) loginUser).primaryToken;
                }
                if (!TextUtils.isEmpty(token)) {
                    refreshTicket(requestId, token, loginUser.ssoid, from);
                }
            });
        }
    }

    /**
     * Sends the same request as reSignIn, but with a null ticket, an empty refresh ticket, the
     * last flag true and the caller's request id.
     */
    public static void tokenSafeUpgradeRefreshToken(int requestId, DBAccountEntity loginUser,
            AppInfo appInfo, ResponseCallback<CommonResponse<LoginResult>> callback) {
        if (loginUser == null || TextUtils.isEmpty(loginUser.authToken)) {
            return;
        }
        RefreshTokenProtocolParam param = new RefreshTokenProtocolParam(loginUser.ssoid,
                loginUser.authToken, null, loginUser.accountName, "", true);
        RefreshTokenProtocol protocol = new RefreshTokenProtocol();
        protocol.sendRequestByJson(requestId, param, appInfo, callback);
    }

    /**
     * Logs the caller's tag, sends the request and reports the outcome under that tag. A null
     * response and onError are both traced as failures, while an unsuccessful response without an
     * error object is not traced.
     */
    public static void refreshTicket(int requestId, String ticket, String ssoid,
            final String from) {
        Logger2.debug( "tokenHelper refreshTicket from = " + from);
        refreshTicket(requestId, ticket, ssoid,
                new ResponseCallback<CommonResponse<RefreshTicketResult>>() {
                    @Override
                    public void onError(int errorCode) {
                        TraceManager.getInstance()
                                .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("fail",
                                        from, "", ""));
                    }

                    @Override
                    public void onSuccess(CommonResponse<RefreshTicketResult> response) {
                        if (response == null) {
                            TraceManager.getInstance()
                                    .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("fail",
                                            from, "", ""));
                        } else {
                            if (response.isSuccess()) {
                                TraceManager.getInstance()
                                        .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("success",
                                                from, "", ""));
                            } else {
                                if (response.error != null) {
                                    TraceManager.getInstance()
                                            .report(AcDiffTechnologyTrace.helperRefreshTokenOrTicket("fail", from,
                                                    String.valueOf(response.error.code), ""));
                                }
                            }
                        }
                    }
                });
    }

}
