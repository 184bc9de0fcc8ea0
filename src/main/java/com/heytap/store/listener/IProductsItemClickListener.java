/*
 * Combines a product-card tap with View.OnClickListener so that one object can handle both kinds
 * of tap. DefaultImpls provides the do-nothing default for plain view taps.
 */
package com.heytap.store.listener;

import android.view.View;

import com.heytap.store.db.entity.bean.ProductInfosBean;

/** Taps on a product card (with the product and its position) and on other views of a list. */
public interface IProductsItemClickListener extends View.OnClickListener {

    void onClick(ProductInfosBean productInfosBean, int position);

    /**
     * Redeclared abstract, so every implementer must write onClick(View), even if it only
     * delegates to DefaultImpls.onClick.
     */
    @Override
    void onClick(View view);

    /**
     * Has a private constructor and only a static method, so it cannot be instantiated.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** A tap on a view that is no product card does nothing by default. */
        public static void onClick(IProductsItemClickListener listener, View view) {
        }
    }
}
