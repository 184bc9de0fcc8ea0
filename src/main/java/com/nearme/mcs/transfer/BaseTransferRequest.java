/*
 * Template for the transfer requests. Subclasses supply the serialized protobuf body through
 * createEntity() and the target through getUrl(). execute() posts the body synchronously and
 * decodes the reply as a TransferResponse. Callers set the context first, as RequestFactory does,
 * because subclasses read it while building the body.
 */
package com.nearme.mcs.transfer;

import android.content.Context;

import com.nearme.common.exception.HttpException;
import com.nearme.common.http.RequestParams;
import com.nearme.common.http.ResponseStream;
import com.nearme.common.http.client.HttpRequest.HttpMethod;
import com.nearme.common.util.HttpManager;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferResponse;
import com.nearme.mcs.util.McsLogger;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public abstract class BaseTransferRequest {

    private static final String TAG = "b";

    /**
     * Set by setContext; subclasses return no body while it is null.
     */
    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    protected abstract HttpEntity createEntity();

    /**
     * Returns null on any failure: no body, an HttpException, no response stream or an unparseable
     * reply.
     */
    public TransferResponse execute() {
        HttpManager httpManager = new HttpManager();
        RequestParams parms = new RequestParams();

        TransferResponse response = null;
        HttpEntity httpEntity = createEntity();
        if (httpEntity != null) {
            parms.setBodyEntity(createEntity());
            try {
                ResponseStream responseStream = httpManager.sendSync(HttpMethod.POST, getUrl(), parms);
                if (responseStream != null) {
                    McsLogger.logWarn(" devuser ", "responseStream.getContentLength()=" + responseStream.getContentLength());
                    response = parseResponse(responseStream.getBaseStream());
                }
            } catch (HttpException e) {
                McsLogger.logWarn(TAG, "net execute:", e);
            } finally {
                // The manager is created per call and shut down in finally, so every path through
                // the try releases it.
                httpManager.shutdown();
            }

        } else {
            McsLogger.logDebug(TAG, "httpEntity = null.");
        }

        return response;
    }

    /**
     * An IOException while parsing is logged and yields null instead of propagating; a null stream
     * also gives null.
     */
    protected TransferResponse parseResponse(InputStream inputStream) {
        TransferResponse response = null;
        if (inputStream != null) {
            try {
                response = TransferResponse.parseFrom(inputStream);
            } catch (IOException e) {
                McsLogger.logWarn(" devuser ", "TransferResponse.parseFrom(stream):", e);
            }
        }

        return response;
    }

    protected abstract String getUrl();

}
