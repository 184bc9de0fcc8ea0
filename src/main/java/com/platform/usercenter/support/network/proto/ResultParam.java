/*
 * Returns parsedResult as the parser result; subclasses assign it.
 */
package com.platform.usercenter.support.network.proto;

public abstract class ResultParam<T> extends JsonRequestSender<T> {
    protected T parsedResult;

    @Override
    protected T getParserResult() {
        return parsedResult;
    }
}
