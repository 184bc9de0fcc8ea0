/*
 * Sends a JSON object as the request body and turns the string reply into T with Gson, using the
 * type argument read from the listener class's generic superclass. A reply that fails to parse
 * goes through deliverError, so the listener sees either onResponse or onErrorResponse, and
 * printLog runs after either. The base class only gets a NullResponseListener, so results reach
 * the caller through mListener alone.
 */
package com.platform.usercenter.familyshare.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.support.net.BaseNetListener;
import com.platform.usercenter.support.net.core.ParseError;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.network.proto.BaseJsonRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

@Keep
public class GsonSecurityRequest<T> extends BaseJsonRequest {
    private final Response.ResponseListener<T> mListener;
    private final String mRequestJsonString;
    private Type mType;

    public GsonSecurityRequest(String url, JSONObject jsonObject, BaseNetListener<T> listener) {
        this("POST", url, jsonObject, listener);
        mType = getTType(listener.getClass());
    }

    /**
     * The listener's class must directly extend a parameterized type, such as an anonymous new
     * BaseNetListener<Foo>() {}, which yields Foo; a plain class superclass makes the cast throw
     * ClassCastException.
     */
    private static Type getTType(Class<?> clz) {
        ParameterizedType type = (ParameterizedType) clz.getGenericSuperclass();
        Type[] types = type.getActualTypeArguments();
        if (null != types && types.length > 0) {
            return types[0];
        }
        return null;
    }

    public GsonSecurityRequest(String method, String url, JSONObject jsonObject,
                               Response.ResponseListener<T> listener) {
        super(method, url, new NullResponseListener());
        // The body is serialized once here, so later changes to jsonObject are not sent.
        mRequestJsonString = jsonObject.toString();
        mType = getTType(listener.getClass());
        mListener = listener;
    }

    @Override
    protected String getRequestBody() {
        return mRequestJsonString;
    }

    @Override
    protected void deliverResponse(String response) {
        T result;
        try {
            result = new Gson().fromJson(response, mType);
        } catch (JsonParseException e) {
            // A reply that is not the expected JSON is this request's error, not a crash.
            deliverError(new ParseError(e));
            return;
        }
        mListener.onResponse(result);
        printLog();
    }

    @Override
    public void deliverError(RequestError error) {
        // Base error handling runs before the listener is told.
        super.deliverError(error);
        mListener.onErrorResponse(error);
        printLog();
    }

}
