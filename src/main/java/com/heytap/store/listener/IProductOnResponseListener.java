/*
 * Receives either the loaded ProductEntity or the Throwable that stopped the load.
 */
package com.heytap.store.listener;

import com.heytap.store.bean.ProductEntity;

/** Told of a product page load's result. */
public interface IProductOnResponseListener {
    void onResponseProductEntity(ProductEntity productEntity);

    void onFailure(Throwable e);
}
