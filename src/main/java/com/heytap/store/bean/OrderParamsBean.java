/*
 * Carries order request parameters in a mutable bean whose getters return exactly what the setters
 * stored, with no validation or conversion in between.
 */
package com.heytap.store.bean;

public class OrderParamsBean {
    /**
     * quantity and services start as null, unlike the four string fields below that start as an
     * empty string, so readers must handle both null and "".
     */
    private String quantity;
    private String services;
    /**
     * status and quickOrder both start at 0, since quickOrder's explicit initializer equals the
     * int default.
     */
    private int status;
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

    /**
     * No setter checks for null, so a field that starts as "" can still end up null.
     */
    public void setAttach2(String attach2) {
        this.attach2 = attach2;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuickOrder(int quickOrder) {
        this.quickOrder = quickOrder;
    }

    public void setReservePlace(String reservePlace) {
        this.reservePlace = reservePlace;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }
}
