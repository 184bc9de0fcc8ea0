/*
 * One callback reporting an addition goods item and whether it is now selected.
 */
package com.heytap.store.product.listener;

import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;

public abstract interface IProductGoodsSelectorListener {
  public abstract void selectedGoods(AdditionGoodsInfo goodsInfo, boolean selected);
}
