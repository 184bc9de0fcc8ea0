/*
 * Receives the progress of a cloud contact-count query: onQueryStart when it begins, then either
 * onQueryFailed or onQueryResult.
 */
package com.platform.usercenter.service;

import com.platform.usercenter.data.ContactQueryByCloud;

/** Hears how a query of the cloud app's contact counts goes. */
public interface CloudQueryListener {
    void onQueryStart();

    /** The query failed; the code tells why (-1002: the cloud app gave no answer). */
    void onQueryFailed(int code);

    void onQueryResult(ContactQueryByCloud info);
}
