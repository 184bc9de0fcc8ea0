/*
 * Maps a Products response into groups of at most six ProductInfosBean for getRecommendForYouData.
 * It first flattens every bean's infos into tempList. It then walks that list once, filling
 * tempGroup and appending it to dataList whenever the group reaches six items or the input runs
 * out. INSTANCE holds no state, and the Object overload casts its argument and delegates.
 */
package com.heytap.store.product.mvp.model;

import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.protobuf.Products;
import com.heytap.store.util.TransformUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CustomRecommendModel$getRecommendForYouData$1<T, R> implements Function<T, R> {
  public static final CustomRecommendModel$getRecommendForYouData$1 INSTANCE = new CustomRecommendModel$getRecommendForYouData$1<>();

  public final ArrayList<List<ProductInfosBean>> apply(Products products) {
    Intrinsics.checkParameterIsNotNull(products, "it");
    List<ProductDetailsBean> productDetailsBeans = TransformUtils.productsPbToBean(products);
    ArrayList tempList = new ArrayList();
    for (ProductDetailsBean productDetailsBean : productDetailsBeans) {
      Intrinsics.checkExpressionValueIsNotNull(productDetailsBean, "productDetailsBean");
      tempList.addAll(productDetailsBean.getInfos());
    }
    // Split the items into groups of at most six
    int groupSize = 6;
    ArrayList dataList = new ArrayList();
    ArrayList tempGroup = new ArrayList();
    Iterator iterator = tempList.iterator();
    Intrinsics.checkExpressionValueIsNotNull(iterator, "tempList.iterator()");
    while (iterator.hasNext()) {
      tempGroup.add(iterator.next());
      // Keeps filling until the group has six items or this is the last element. For example, 14
      // items give groups of 6, 6 and 2, 30 items give five groups of 6, and an empty list gives
      // no groups.
      if (tempGroup.size() < groupSize && iterator.hasNext()) {
        continue;
      }
      dataList.add(tempGroup);
      // Only a full group is replaced. A short last group is added once and the loop then ends, so
      // no group is ever added twice.
      if (tempGroup.size() >= groupSize) {
        tempGroup = new ArrayList();
      }
    }
    return dataList;
  }

  @Override
  public Object apply(Object products) {
    return apply((Products)products);
  }
}
