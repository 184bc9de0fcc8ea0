/*
 * Reports either the service page's link or an error code with its message. onFaile keeps its
 * spelling, so implementers must override it under that name.
 */
package com.heytap.store.listener;

/** The online customer service's page link, or why it can't be opened. */
public interface IOnLineCustomServiceListener {
    void onSuccess(String link);

    void onFaile(int errorCode, String errorMsg);
}
