/*
 * A serializable holder of the payment list's data, filled through setters and passed whole
 * between pages; the lists are stored and returned as given, not copied.
 */
package com.heytap.store.pay.bean;

import com.heytap.store.protobuf.OrderDetailForm;
import com.heytap.store.protobuf.PaymentListForm;

import java.io.Serializable;
import java.util.List;

/** What the payment list shows (order, pay methods, time left, prices); handed to the instalment page as "data". */
public class PayListDetails implements Serializable {
    /**
     * Java serialization of this object needs the list and every PaymentListForm in it to be
     * serializable, or writing it to an Intent fails.
     */
    private List<PaymentListForm> paymentListForms;
    private List<OrderDetailForm> orderDetailForms;
    /**
     * Start and end times are kept as text in the caller's format; nothing here parses them.
     */
    private String endTime;
    private String startTime;
    /**
     * The order total is text, whereas the two prices below are doubles.
     */
    private String orderPrice;
    private double firstPrice;
    private double lastPrice;
    /**
     * Plain flag; false unless setFirstPay is called.
     */
    private boolean firstPay;
    private String payMethod;

    public List<PaymentListForm> getPaymentListForms() {
        return paymentListForms;
    }

    public void setPaymentListForms(List<PaymentListForm> paymentListForms) {
        this.paymentListForms = paymentListForms;
    }

    public List<OrderDetailForm> getOrderDetailForms() {
        return orderDetailForms;
    }

    public void setOrderDetailForms(List<OrderDetailForm> orderDetailForms) {
        this.orderDetailForms = orderDetailForms;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setFirstPrice(double firstPrice) {
        this.firstPrice = firstPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setFirstPay(boolean firstPay) {
        this.firstPay = firstPay;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
