package com.heytap.store.bean;

/**
 * Unlike the other fields, quantity and services start null and have no default. Callers that
 * build a request from this bean must handle null for those two.
 */
public class OrderParamsBean {
    private String quantity;
    private String services;
    private int status;
    /**
     * quickOrder defaults to 0, and the string fields below default to "" rather than null, so a
     * freshly built bean can be read without null checks on those fields.
     */
    private int quickOrder = 0;
    private String goodsSkuId = "";
    private String reservePlace = "";
    private String attach2 = "";
    private String text = "";

    public String getAttach2() {
        return this.attach2;
    }

    public String getGoodsSkuId() {
        return this.goodsSkuId;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public int getQuickOrder() {
        return this.quickOrder;
    }

    public String getReservePlace() {
        return this.reservePlace;
    }

    public String getServices() {
        return this.services;
    }

    public int getStatus() {
        return this.status;
    }

    public String getText() {
        return this.text;
    }

    public void setAttach2(String attach2) {
        this.attach2 = attach2;
    }

    public void setGoodsSkuId(String str) {
        this.goodsSkuId = str;
    }

    public void setQuantity(String str) {
        this.quantity = str;
    }

    public void setQuickOrder(int quickOrder) {
        this.quickOrder = quickOrder;
    }

    public void setReservePlace(String str) {
        this.reservePlace = str;
    }

    public void setServices(String str) {
        this.services = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setText(String str) {
        this.text = str;
    }
}
