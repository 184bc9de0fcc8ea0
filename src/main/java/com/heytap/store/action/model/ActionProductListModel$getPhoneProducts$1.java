/*
 * Maps a protobuf Products response to ProductData. It converts the response to beans, keeps the
 * blocks that pass the type 2 or 16 predicate, and pairs that list with the index of the block
 * whose id equals productId. It runs as an RxJava map step.
 */
package com.heytap.store.action.model;

import com.heytap.store.action.model.bean.ProductData;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.TransformUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

final class ActionProductListModel$getPhoneProducts$1<T, R> implements Function<T, R> {
    ActionProductListModel$getPhoneProducts$1(long productId) {
        this.productId = productId;
    }

    public final ProductData toProductData(Products it) {
        List<ProductDetailsBean> productDetails = TransformUtils.productsPbToBean(it);
        // An empty list skips filtering and yields index 0.
        if (!productDetails.isEmpty()) {
            Function1 predicate = (Function1) ActionProductListModel$getPhoneProducts$1$predicate$1.INSTANCE;
            List<ProductDetailsBean> filtered = new ArrayList<>();
            for (ProductDetailsBean bean : productDetails) {
                if ((Boolean) predicate.invoke(bean)) {
                    filtered.add(bean);
                }
            }
            productDetails = filtered;
        }

        // index of the last product with the requested id, 0 if none
        int selectedIndex = 0;

        for (int i = 0, size = productDetails.size(); i < size; ++i) {
            Long id = ((ProductDetailsBean) productDetails.get(i)).getId();
            // A null id never matches. There is no break, so ids [7, 9, 7] with productId 7 give
            // selectedIndex 2.
            if (id != null && id.longValue() == productId) {
                selectedIndex = i;
            }
        }

        return new ProductData(selectedIndex, productDetails);
    }

    @Override
    public Object apply(Object o) {
        return this.toProductData((Products) o);
    }

    /**
     * The id of the product to select, captured when the mapper is built.
     */
    final long productId;
}
