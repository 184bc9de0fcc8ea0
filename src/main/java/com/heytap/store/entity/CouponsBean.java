/*
 * Carries the server's code and message together with one CouponsDetail holding a coupon count.
 * All values are nullable object types with plain accessors.
 */
package com.heytap.store.entity;

/** Coupon count answer handed to the SDK's caller: the server's code and message, and the count. */
public class CouponsBean {
    private String code;
    private String message;
    private CouponsDetail mCouponsDetail;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The accessor names keep the field's m prefix as getmCouponsDetail and setmCouponsDetail, and
     * any code that looks them up by name must use these spellings.
     */
    public CouponsDetail getmCouponsDetail() {
        return mCouponsDetail;
    }

    public void setmCouponsDetail(CouponsDetail couponsDetail) {
        this.mCouponsDetail = couponsDetail;
    }

    /** The first type-count entry: its link, type, count and remark. */
    public static class CouponsDetail {
        /**
         * Public boxed fields, so count and type are null when absent, and unboxing them unchecked
         * throws NullPointerException.
         */
        public String link;
        public Integer type;
        public Long count;
        public String remark;
    }
}
