/*
 * Three requests a product page sends up to its host, none with arguments or results.
 */
package com.heytap.store.product.listener;

/** The product page's host: reloads the product, enables the exchange button, or reloads when the user comes back. */
public interface IProductRefreshRequestListener {
    void onRefresh();

    void onRefreshExchangeEnable();

    void setVipRefresh();
}
