/*
 * Records a SKU id, a quantity and a list of service strings, each read back unchanged from plain
 * setters.
 */
package com.heytap.store.bean;

import java.util.List;

public final class SelectedParamBean {
   private List<String> insService;
   /**
    * num starts at 1, while skuId and insService start as null.
    */
   private int num = 1;
   private String skuId;

   public final List<String> getInsService() {
      return this.insService;
   }

   public final int getNum() {
      return this.num;
   }

   public final String getSkuId() {
      return this.skuId;
   }

   public final void setInsService(List<String> insService) {
      this.insService = insService;
   }

   public final void setNum(int num) {
      this.num = num;
   }

   public final void setSkuId(String skuId) {
      this.skuId = skuId;
   }
}
