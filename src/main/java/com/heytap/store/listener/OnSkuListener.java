/*
 * Gets attribute choices and removals while a sku is being picked, then the finished Sku once
 * every attribute is set.
 */
package com.heytap.store.listener;

import com.heytap.store.bean.Sku;
import com.heytap.store.bean.SkuAttribute;

/** Told the picks in a sku chooser: an attribute value chosen or dropped, and the sku once every attribute is chosen. */
public interface OnSkuListener {
    void onSelect(SkuAttribute attribute);

    void onUnselected(SkuAttribute attribute);

    void onSkuSelected(Sku sku);
}
