/*
 * Base class for JS API executors that gates each call on a URL security score and turns thrown
 * exceptions into failure responses. execute stores the WebView's current URL in currUrl and
 * refreshes serviceManager, then calls checkScorePass and, only if it passes, the subclass's
 * executeDate. checkScorePass compares the score required by the class's ExecutorScore annotation
 * with the score that the provider gives the stored URL. Each exception type is mapped to its own
 * failure code and sent to the callback. The invoke helpers delegate to UwsExecutorResponse.
 * Because checkScorePass and getScore read currUrl, they reflect the URL of the most recent
 * execute call.
 */
package com.platform.usercenter.uws.core;

import android.webkit.WebView;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.uws.common.UwsConstants;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.exception.UwsExecutionException;
import com.platform.usercenter.uws.core.exception.UwsRequestException;
import com.platform.usercenter.uws.core.exception.UwsScoreException;
import com.platform.usercenter.uws.core.exception.UwsStateException;
import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.uws.manager.UwsServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public abstract class UwsBaseExecutor implements IJsApiExecutor {

    /**
     * Replaced with the shared UwsServiceManager instance at the start of every execute call, so
     * subclasses can use it inside executeDate.
     */
    protected UwsServiceManager serviceManager = null;

    /**
     * Overwritten with the WebView's URL on every execute call; the score checks read this value,
     * not the page's live URL.
     */
    protected String currUrl = "";

    /**
     * 执行的方法
     */
    protected abstract void executeDate(IJsApiFragmentInterface jsApiFragmentInterface, JsApiObject jsApiObject,
                                        IJsApiCallback jsApiCallback) throws JSONException, IllegalArgumentException,
            UwsExecutionException, UwsRequestException, UwsStateException, UwsScoreException;

    /**
     * 此方法用于判断是否有权限执行
     */
    public void checkScorePass() throws UwsScoreException {
        Class<? extends UwsBaseExecutor> clazz = this.getClass();
        ExecutorScore annotation = clazz.getAnnotation(ExecutorScore.class);
        // The required score comes from the concrete subclass's annotation, and the URL is scored
        // for that annotation's permission type.
        int clsScore = annotation.score();
        int urlScore = UwsManager.getInstance().getScoreProvider().getScore(currUrl, annotation.permissionType());
        // Equal scores pass. With a required score of 60, a URL scoring 50 throws, while one
        // scoring 60 or more goes on to executeDate.
        if (urlScore < clsScore) {
            Logger2.error(UwsConstants.TAG, "urlScore=" + urlScore + ", minScore=" + clsScore);
            throw new UwsScoreException("the domain's security score is not enough, please apply for permission");
        }
    }

    @Override
    public void execute(IJsApiFragmentInterface jsApiFragmentInterface, JsApiObject jsApiObject,
            IJsApiCallback jsApiCallback) {
        serviceManager = UwsServiceManager.getInstance();

        WebView webView = jsApiFragmentInterface.getWebView(WebView.class);
        // The URL must be stored before checkScorePass runs, because the score lookup reads
        // currUrl.
        currUrl = webView.getUrl();
        Logger2.info("BaseExecutor url=====>:" + currUrl);

        Logger2.info("BaseExecutor start:" + this.getClass().toString());
        long executeStartTimestamp = System.currentTimeMillis();
        // The score check comes first so that executeDate never runs for a URL whose score is too
        // low.
        try {
            // 判断权限分数是否符合调用要求
            checkScorePass();
            // 执行接口的主要地方
            executeDate(jsApiFragmentInterface, jsApiObject, jsApiCallback);
            // The timing is logged only when executeDate returns normally; a thrown exception
            // skips straight to the catch blocks.
            Logger2.info("BaseExecutor end:" + this.getClass().toString() + " exe time:" + (System.currentTimeMillis()
                    - executeStartTimestamp));

        } catch (UwsScoreException e) {
            // Score failures report 4001, request errors 4005, execution errors 5000 and state
            // errors 5001, each carrying the exception's message.
            invokeFail(jsApiCallback, 4001, e.getMessage());
        } catch (UwsRequestException e) {
            invokeFail(jsApiCallback, 4005, e.getMessage());
        } catch (UwsExecutionException e) {
            invokeFail(jsApiCallback, 5000, e.getMessage());
        } catch (UwsStateException e) {
            invokeFail(jsApiCallback, 5001, e.getMessage());
        } catch (Exception e) {
            // Catches everything else, including JSONException and IllegalArgumentException from
            // executeDate, as 5999.
            invokeFail(jsApiCallback, 5999, e.getMessage());
        }
    }

    /**
     * 获取权限分数
     */
    protected int getScore(int permissionType) {
        return UwsManager.getInstance().getScoreProvider().getScore(currUrl, permissionType);
    }

    /**
     * 返回结果方法封装失败，code=5999，无ext扩展
     */
    public void invokeFail(IJsApiCallback callback) {
        // Unlike the three-argument overload, this one sends the fixed message "fail" and writes
        // no error log.
        UwsExecutorResponse.invokeComm(callback, 5999, "fail", null);
    }

    public void invokeFail(IJsApiCallback callback, String message) {
        invokeFail(callback, 5999, message);
    }

    public void invokeFail(IJsApiCallback callback, int code, String msg) {
        UwsExecutorResponse.invokeComm(callback, code, msg, null);
        // The failure is logged after the callback has been invoked.
        Logger2.error(UwsConstants.TAG, "UwsBaseExecutor invokeFail code = '" + code + "', msg= '" + msg + "'");
    }

    public void invokeSuccess(IJsApiCallback callback) {
        // The null resolves to the JSONObject overload, so a success response goes out with no
        // extra result fields.
        invokeSuccess(callback, null);
    }

    /**
     * A single boolean answer, sent as the result field "result".
     */
    public void invokeSuccess(IJsApiCallback callback, boolean result) {
        try {
            // For example, true becomes {"result": true}, which invokeComm flattens into a
            // top-level "result" field. A failure to build the JSON reports 5999 instead.
            invokeSuccess(callback, new JSONObject().put("result", result));
        } catch (JSONException e) {
            invokeFail(callback, 5999, e.getMessage());
        }
    }

    public void invokeSuccess(IJsApiCallback iJsApiCallback, JSONObject jsonObject) {
        UwsExecutorResponse.invokeSuccess(iJsApiCallback, jsonObject);
    }

    /**
     * 返回结果方法封装通用返回结果，code指定，message指定，ext指定
     */
    public void invokeComm(IJsApiCallback callback, int code, String message, JSONObject ext) {
        UwsExecutorResponse.invokeComm(callback, code, message, ext);
    }
}
