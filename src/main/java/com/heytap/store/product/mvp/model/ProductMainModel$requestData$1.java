/*
 * Maps a goods detail response onto the ProductEntity given at construction and returns that same
 * object. Error type "10000", and hidden items that carry another SKU id, mark it empty; otherwise
 * the form is attached, with its first VIP service text split into title and body pairs.
 */
package com.heytap.store.product.mvp.model;

import com.heytap.store.bean.ProductEntity;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.protobuf.productdetail.VipServiceInfo;
import com.heytap.store.util.LogUtil;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class ProductMainModel$requestData$1<T, R> implements Function<T, R> {
    final  ProductEntity productEntity;

    public final  ProductEntity transform(GoodsDetailForm it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LogUtil.d("ProductMainModel", "requestData: " + it.toString());
        Integer code = it.meta.code;
        // Other non-200 codes fall through and are handled as normal data.
        if (code == null || code.intValue() != 200) {
            if (Intrinsics.areEqual(it.meta.errorType, "10000")) {
                productEntity.setEmpty(true);
                return productEntity;
            }
        }
        Integer visible = it.visible;
        // A missing visible value counts as hidden, the same as 0.
        if (((visible == null || ((visible != null && visible.intValue() == 0))) ? 1 : 0) != 0) {
            if (it.visibleSkuId != null) {
                productEntity.setEmpty(true);
                productEntity.setVisibleSkuId(it.visibleSkuId);
                return productEntity;
            }
        }
        if (!(it.vipSerForm == null || it.vipSerForm.detailList == null)) {
            if (it.vipSerForm.detailList.size() > 0) {
                String text = it.vipSerForm.detailList.get(0).text;
                Intrinsics.checkExpressionValueIsNotNull(text, "it.vipSerForm.detailList.get(0).text");
                // The pieces alternate title and body. For example, "<h6>A</h6>\nx\n<h6>B</h6>\ny"
                // gives ["<h6>A", "x", "B", "y"], and only the first piece keeps its "<h6>"
                // prefix.
                List<String> parts = StringsKt.split(text, new String[]{"</h6>\n", "\n<h6>"}, false, 0);
                List infoList = new ArrayList();
                // Each pair takes two pieces, so an odd last piece is dropped; four pieces give
                // the pairs (A, x) and (B, y).
                int size = parts.size() / 2;
                for (int i = 1; i <= size; i++) {
                    String title = StringsKt.replace(parts.get((i * 2) - 2), "<h6>", "", false);
                    infoList = CollectionsKt.plus(infoList, new VipServiceInfo(title, parts.get((i * 2) - 1)));
                }
                // Only the first entry's text is read, and the whole list is replaced by the
                // parsed pairs.
                it.vipSerForm.detailList = infoList;
            }
        }
        productEntity.setGoodsDetailForm(it);
        productEntity.setEmpty(false);
        return productEntity;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return transform((GoodsDetailForm) obj);
    }

    ProductMainModel$requestData$1(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }
}
