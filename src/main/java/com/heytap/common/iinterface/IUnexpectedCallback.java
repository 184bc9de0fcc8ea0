/*
 * Reports an unexpected throwable together with the name of the thread it hit.
 */
package com.heytap.common.iinterface;

public interface IUnexpectedCallback {
    void onUnexpectedException(String threadName, Throwable throwable);
}
