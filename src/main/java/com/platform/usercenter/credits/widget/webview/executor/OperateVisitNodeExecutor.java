/*
 * Adds or updates one node of a visit chain in EventTracker, using the page's node fields and the
 * chain id or the current activity's chain.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.visit.tracker.EventTracker;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;

@Keep
@JsApi(method = WebExtConstant.OPERATE_VISIT_NODE, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 100)
public class OperateVisitNodeExecutor extends UwsBaseExecutor {
    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        int chainId = jsApiObject.getInt(WebExtConstant.VISIT_CHAIN_ID, -1);
        // A missing node id becomes -1, which later selects add.
        int nodeId = jsApiObject.getInt(WebExtConstant.VISIT_NODE_ID, -1);
        String sid = jsApiObject.getString(WebExtConstant.VISIT_SID);
        String pid = jsApiObject.getString(WebExtConstant.VISIT_PID);
        String fromEventId = jsApiObject.getString(WebExtConstant.VISIT_FROM_EVENT_ID);
        // A missing stayTime is recorded as 0.
        int stayTime = jsApiObject.getInt(WebExtConstant.VISIT_STAY_TIME, 0);
        UcVisitNode node = new UcVisitNode();
        node.node_id = nodeId;
        node.sid = sid;
        node.pid = pid;
        node.fromEventId = fromEventId;
        node.stayTime = stayTime;
        // Any negative chain id, not only -1, is replaced. For example, chainId -5 is looked up
        // from the activity's hashCode just like a missing one.
        if (chainId < 0) {//fall back to the chain of the current activity
            chainId = EventTracker.getInstance().getChainId(webViewInterface.getActivity().hashCode());
        }
        // Only a positive node id means an existing node. For example nodeId 3 updates node 3,
        // while 0 or -1 adds a new node.
        if (nodeId > 0) {//update the visitNode
            EventTracker.getInstance().updateVisitNode(chainId, node);
        } else {//add the visitNode
            EventTracker.getInstance().addVisitNode(chainId, node);
        }
        // Success is reported whatever the tracker call did.
        invokeSuccess(callback);
    }
}
