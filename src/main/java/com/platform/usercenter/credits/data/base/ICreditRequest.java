/*
 * Request that signs its own parameters before it is sent.
 */
package com.platform.usercenter.credits.data.base;

/**
 * A credit server request: it signs its own parameters before it is sent.
 */
public interface ICreditRequest {
    void generateSign();
}
