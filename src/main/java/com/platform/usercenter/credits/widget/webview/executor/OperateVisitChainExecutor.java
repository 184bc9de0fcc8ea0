/*
 * Adds or updates a visit chain in EventTracker from the page's arguments. It falls back to the
 * current activity's chain id when the page gives none.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.visit.tracker.EventTracker;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;

@Keep
@JsApi(method = WebExtConstant.OPERATE_VISIT_CHAIN, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 100)
public class OperateVisitChainExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // -1 doubles as "not given". The default and an explicit -1 from the page both take the
        // fallback below.
        int chainId = jsApiObject.getInt(WebExtConstant.VISIT_CHAIN_ID, -1);
        String type = jsApiObject.getString(WebExtConstant.TYPE);
        String reqPkg = jsApiObject.getString(WebExtConstant.VISIT_REQ_PKG);
        String nextFromEventId = jsApiObject.getString(WebExtConstant.VISIT_NEXT_FROM_EVENT_ID);
        UcVisitChain chain = new UcVisitChain();
        chain.reqPkg = reqPkg;
        chain.nextFromEventId = nextFromEventId;
        // Only -1 is treated as missing. Another negative value such as -2 is stored as the chain
        // id unchanged.
        if (chainId == -1) {
            // The chain id comes from EventTracker for the activity's hashCode, the same key the
            // visit-session lookup uses.
            chain.chainId = EventTracker.getInstance().getChainId(webViewInterface.getActivity().hashCode());
        } else {
            chain.chainId = chainId;
        }
        // Only an exact "add" adds. A page sending type "update", any other string, or no type
        // gets updateVisitChain.
        if (WebExtConstant.VISIT_CHAIN_ADD.equals(type)) {//add the visitChain
            EventTracker.getInstance().addVisitChain(chain);
        } else {//update the visitChain
            EventTracker.getInstance().updateVisitChain(chain);
        }
        // Success is reported without checking what addVisitChain or updateVisitChain did.
        invokeSuccess(callback);
    }
}
