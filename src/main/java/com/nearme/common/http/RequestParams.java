/*
 * Mutable holder for an optional request body entity. null means no body.
 */
package com.nearme.common.http;

import org.apache.http.HttpEntity;

/**
 * What a request sends; here its body.
 */
public class RequestParams {

    private HttpEntity bodyEntity;

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public HttpEntity getBodyEntity() {
        return bodyEntity;
    }
}
