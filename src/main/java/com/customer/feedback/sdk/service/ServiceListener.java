/*
 * Implements NotificationHelper's callback type while keeping a reference to the QueryServiceStub
 * that created it.
 */
package com.customer.feedback.sdk.service;

import com.customer.feedback.sdk.util.NotificationHelper;

class ServiceListener implements NotificationHelper.NotificationCallback {
    final QueryServiceStub stub;

    ServiceListener(QueryServiceStub stub1) {
        stub = stub1;
    }
}
