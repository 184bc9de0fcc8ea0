/*
 * Bundles a product's detail form, comments and comment tags with an empty flag, a visible SKU id
 * and a redirect string. The primary constructor requires a non-null redirect string. The second
 * constructor fills defaults chosen by mask bits and then delegates to the first, so that check
 * still runs.
 */
package com.heytap.store.bean;

import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEntity {
   private GoodsAccurateComments comment;
   private GoodsCommentsTag commentsTag;
   private GoodsDetailForm goodsDetailForm;
   private boolean isEmpty;
   private long visibleSkuId;
   private String is_redirect;

   /**
    * The three protobuf objects are stored without checks and may be null; only is_redirect is
    * checked.
    */
   public ProductEntity(GoodsDetailForm goodsDetailForm, GoodsAccurateComments comment, GoodsCommentsTag commentsTag, boolean isEmpty, long visibleSkuId, String is_redirect) {
      Intrinsics.checkParameterIsNotNull(is_redirect, "is_redirect");
      this.goodsDetailForm = goodsDetailForm;
      this.comment = comment;
      this.commentsTag = commentsTag;
      this.isEmpty = isEmpty;
      this.visibleSkuId = visibleSkuId;
      this.is_redirect = is_redirect;
   }

   // Bits set in mask select the default value for isEmpty, visibleSkuId and is_redirect.
   public ProductEntity(GoodsDetailForm goodsDetailForm, GoodsAccurateComments comment, GoodsCommentsTag commentsTag, boolean isEmpty, long visibleSkuId, String is_redirect, int mask, DefaultConstructorMarker marker) {
      // Only bits 8, 16 and 32 are read, one each for the fourth to sixth parameters. For example,
      // mask 48 keeps isEmpty, sets visibleSkuId to -1 and sets is_redirect to "". When bit 32 is
      // set, a null is_redirect is replaced by "" before the check, so it does not throw.
      this(goodsDetailForm, comment, commentsTag, (mask & 8) != 0 ? false : isEmpty, (mask & 16) != 0 ? -1L : visibleSkuId, (mask & 32) != 0 ? "" : is_redirect);
   }

   public final GoodsAccurateComments getComment() {
      return this.comment;
   }

   public final GoodsCommentsTag getCommentsTag() {
      return this.commentsTag;
   }

   public final GoodsDetailForm getGoodsDetailForm() {
      return this.goodsDetailForm;
   }

   public final long getVisibleSkuId() {
      return this.visibleSkuId;
   }

   public final boolean isEmpty() {
      return this.isEmpty;
   }

   public final String is_redirect() {
      return this.is_redirect;
   }

   public final void setComment(GoodsAccurateComments comment) {
      this.comment = comment;
   }

   public final void setCommentsTag(GoodsCommentsTag commentsTag) {
      this.commentsTag = commentsTag;
   }

   public final void setEmpty(boolean isEmpty) {
      this.isEmpty = isEmpty;
   }

   public final void setGoodsDetailForm(GoodsDetailForm goodsDetailForm) {
      this.goodsDetailForm = goodsDetailForm;
   }

   public final void setVisibleSkuId(long visibleSkuId) {
      this.visibleSkuId = visibleSkuId;
   }

   /**
    * Rejects null just as the constructor does, so is_redirect stays non-null after construction.
    */
   public final void set_redirect(String is_redirect) {
      Intrinsics.checkParameterIsNotNull(is_redirect, "<set-?>");
      this.is_redirect = is_redirect;
   }
}
