/*
 * Hands the result of a local database read to the caller's subscriber, with an earlier network
 * error in mind. A non-empty list goes to onNext. A null or empty list becomes onError with the
 * stored throwable, or an empty ArrayList when there is none.
 */
package com.heytap.store.action.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.entity.TypeWithValue;

import java.util.ArrayList;
import java.util.List;

public final class ActionEventModel$getEventProductListFromDB$2 extends HttpResultSubscriber {
    ActionEventModel$getEventProductListFromDB$2(HttpResultSubscriber subscriber, Throwable throwable) {
        this.subscriber = subscriber;
        this.throwable = throwable;
    }

    protected void deliverResult(List<TypeWithValue<Object>> data) {
        if (!(data == null || data.isEmpty())) {
            subscriber.onNext(data);
        } else {
            Throwable cause = this.throwable;
            if (cause != null) {
                subscriber.onError(cause);
            } else {
                subscriber.onNext(new ArrayList());
            }
        }
    }

    @Override
    protected void onFailure(Throwable throwable) {
        // Only a non-null throwable reaches the caller, so a null failure of the database read
        // itself ends with no callback.
        super.onFailure(throwable);
        if (throwable != null) {
            subscriber.onError(throwable);
        }

    }

    @Override
    public void onSuccess(Object result) {
        deliverResult((List) result);
    }

    final HttpResultSubscriber subscriber;
    final Throwable throwable;
}
