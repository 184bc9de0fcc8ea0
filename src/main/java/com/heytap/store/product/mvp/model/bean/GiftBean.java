/*
 * Plain mutable record of a gift with an id, name and description. The id is a boxed Long, so it
 * reads null until set, and a caller unboxing it must check first.
 */
package com.heytap.store.product.mvp.model.bean;

/**
 * 赠品
 */
public class GiftBean {
    private Long giftId;
    private String giftName;
    private String giftDesc;

    public Long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
