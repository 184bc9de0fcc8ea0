/*
 * Collects the options for one product action: three boolean flags, an int type, an optional gift
 * list, an optional JSON string and six string identifiers. Each value reads back exactly as
 * stored, and the only logic is the non-null check in some string setters, described on the class.
 */
package com.heytap.store.bean;

import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The string setters that call Intrinsics.checkParameterIsNotNull reject null at runtime, so cfId, channel, quantity, skuId,
 * secKillRoundId and serialpingouId never become null. Only gifts and selectedInsPriceJson can
 * hold null.
 */
public final class ParamsBean {
   /**
    * The three boolean flags and type have no initializer, so they start as false and 0.
    */
   private boolean isAddCart;
   private boolean isDialog;
   private boolean isQuickbuy;
   private List<AdditionGoodsInfo> gifts;
   private int type;
   private String selectedInsPriceJson;
   /**
    * quantity is held as text and starts at "1", while the other five identifiers start as an
    * empty string, so a fresh instance reports one unit with blank identifiers.
    */
   private String quantity = "1";
   private String channel = "";
   private String skuId = "";
   private String secKillRoundId = "";
   private String serialpingouId = "";
   private String cfId = "";

   public final String getCfId() {
      return this.cfId;
   }

   public final String getChannel() {
      return this.channel;
   }

   public final List<AdditionGoodsInfo> getGifts() {
      return this.gifts;
   }

   public final String getQuantity() {
      return this.quantity;
   }

   public final String getSecKillRoundId() {
      return this.secKillRoundId;
   }

   public final String getSelectedInsPriceJson() {
      return this.selectedInsPriceJson;
   }

   public final String getSerialpingouId() {
      return this.serialpingouId;
   }

   public final String getSkuId() {
      return this.skuId;
   }

   public final int getType() {
      return this.type;
   }

   public final boolean isAddCart() {
      return this.isAddCart;
   }

   public final boolean isDialog() {
      return this.isDialog;
   }

   public final boolean isQuickbuy() {
      return this.isQuickbuy;
   }

   public final void setAddCart(boolean isAddCart) {
      this.isAddCart = isAddCart;
   }

   public final void setCfId(String cfId) {
      // Intrinsics.checkParameterIsNotNull throws on a null argument, so passing null here fails immediately instead of storing
      // null.
      Intrinsics.checkParameterIsNotNull(cfId, "<set-?>");
      this.cfId = cfId;
   }

   public final void setChannel(String channel) {
      // The "<set-?>" argument is only the parameter name put into the exception message and does
      // not affect what is stored.
      Intrinsics.checkParameterIsNotNull(channel, "<set-?>");
      this.channel = channel;
   }

   public final void setDialog(boolean isDialog) {
      this.isDialog = isDialog;
   }

   /**
    * The list reference is stored as given, without a copy, so later changes the caller makes to
    * that list show through getGifts.
    */
   public final void setGifts(List<AdditionGoodsInfo> gifts) {
      this.gifts = gifts;
   }

   /**
    * Only null is rejected, so any string, including "", "0" or non-numeric text, is stored as the
    * quantity.
    */
   public final void setQuantity(String quantity) {
      Intrinsics.checkParameterIsNotNull(quantity, "<set-?>");
      this.quantity = quantity;
   }

   public final void setQuickbuy(boolean isQuickbuy) {
      this.isQuickbuy = isQuickbuy;
   }

   public final void setSecKillRoundId(String secKillRoundId) {
      Intrinsics.checkParameterIsNotNull(secKillRoundId, "<set-?>");
      this.secKillRoundId = secKillRoundId;
   }

   public final void setSelectedInsPriceJson(String selectedInsPriceJson) {
      // Not checked with Intrinsics.checkParameterIsNotNull, so this field accepts and can return null, as can gifts.
      this.selectedInsPriceJson = selectedInsPriceJson;
   }

   public final void setSerialpingouId(String serialpingouId) {
      Intrinsics.checkParameterIsNotNull(serialpingouId, "<set-?>");
      this.serialpingouId = serialpingouId;
   }

   public final void setSkuId(String skuId) {
      Intrinsics.checkParameterIsNotNull(skuId, "<set-?>");
      this.skuId = skuId;
   }

   public final void setType(int type) {
      this.type = type;
   }
}
