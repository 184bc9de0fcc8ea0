/*
 * Lazily created singleton that turns a class simple name, such as a RequestType label, into a
 * request object in this package by reflection. It hands each new request the context stored by
 * setContext.
 */
package com.nearme.mcs.transfer;

import android.content.Context;

import com.nearme.mcs.util.McsLogger;

public class RequestFactory {
    private static final String TAG = "e";

    private static RequestFactory instance = null;

    private Context context;

    public static synchronized RequestFactory getInstance() {
        if (instance == null) {
            instance = new RequestFactory();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Any failure is logged and gives null: an unknown name, a class that is not a
     * BaseTransferRequest, or one without an accessible no-argument constructor.
     */
    public BaseTransferRequest createRequest(String type) {
        BaseTransferRequest request = null;
        try {
            Class<?> cls = Class.forName(RequestFactory.class.getPackage().getName() + "."
                    + type);
            request = (BaseTransferRequest)cls.newInstance();
            request.setContext(context);
        } catch (Exception e) {
            McsLogger.logWarn(TAG, "getBean:", e);
            request = null;
        }
        return request;
    }
}
