/*
 * Maps a Products protobuf response into one flat list of ProductInfosBean for the RxJava chain in
 * CustomRecommendModel.getRecommendData. It converts the response with
 * TransformUtils.productsPbToBean, then appends each bean's infos in order. The single INSTANCE
 * holds no state, so one object serves every request. The Object overload casts its argument and
 * delegates, as the generic Function interface requires.
 */
package com.heytap.store.product.mvp.model;

import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.TransformUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class CustomRecommendModel$getRecommendData$1<T, R> implements Function<T, R> {
  public static final CustomRecommendModel$getRecommendData$1 INSTANCE = new CustomRecommendModel$getRecommendData$1<>();

  public final ArrayList<ProductInfosBean> apply(Products products) {
    Intrinsics.checkParameterIsNotNull(products, "it");
    List<ProductDetailsBean> productDetailsBeans = TransformUtils.productsPbToBean(products);
    ArrayList<ProductInfosBean> productInfosList = new ArrayList<>();
    for (ProductDetailsBean productDetailsBean : productDetailsBeans) {
      Intrinsics.checkExpressionValueIsNotNull(productDetailsBean, "productDetailsBean");
      // For example, beans with 3 and 2 infos give a five-element list with the first bean's items
      // first. An empty bean list gives an empty list.
      productInfosList.addAll(productDetailsBean.getInfos());
    }
    return productInfosList;
  }

  @Override
  public Object apply(Object products) {
    return apply((Products)products);
  }
}
