/*
 * Maps the server's OMSOAuthResult onto one of three result types the caller sees. The choice
 * depends on whether a decision page is pending and on the request's response type.
 */
package com.platform.oms.oauth.tool;

import android.text.TextUtils;

import com.platform.oms.bean.OMSAuthUrlRequest;
import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResponse;
import com.platform.oms.bean.OMSOAuthResult;

/**
 * Turns the server's inner result into the result the calling app receives.
 */
public final class BeanConvert {

    private BeanConvert() {
    }

    /**
     * A result that still needs the user's decision becomes a PreLoadUrlResponse; otherwise the
     * request's response type picks the code or the token result.
     */
    public static OMSAuthUrlRequest.BaseAuthResult innerToOuter(OMSOAuthRequest request, OMSOAuthResult inner) {
        // Both the page Uri and the session id must be non-empty. A result with only one of them
        // falls through to the code or token branch.
        if (!TextUtils.isEmpty(inner.decisionUri) && !TextUtils.isEmpty(inner.processSessionId)) {
            return new OMSAuthUrlRequest.PreLoadUrlResponse(inner.decisionUri, inner.processSessionId, inner.protocolUrl);
        }
        // Any responseType other than the code constant, null included, gets the token result. For
        // example, a code request copies only code and redirect_uri.
        if (TextUtils.equals(OMSOAuthConstant.OAUTH_RESPONSE_TYPE_CODE, request.responseType)) {
            OMSOAuthResponse.OMSAuthCodeResult codeResult = new OMSOAuthResponse.OMSAuthCodeResult();
            codeResult.code = inner.code;
            codeResult.redirect_uri = inner.redirect_uri;
            return codeResult;
        }
        OMSOAuthResponse.OMSAuthTokenResult tokenResult = new OMSOAuthResponse.OMSAuthTokenResult();
        tokenResult.access_token = inner.access_token;
        tokenResult.token_type = inner.token_type;
        tokenResult.expires_in = inner.expires_in;
        tokenResult.scope = inner.scope;
        tokenResult.redirect_uri = inner.redirect_uri;
        tokenResult.id_token = inner.id_token;
        return tokenResult;
    }
}
