/*
 * Carries a server answer's status as three nullable fields with plain accessors. Nothing combines
 * them, so a missing code reads as null, not zero, and unboxing it without a check throws.
 */
package com.heytap.store.db.entity.bean;

/** A server answer's status (code and error) as the cached tables keep it. */
public class MetaBean {
    private Integer code;
    private String errorMessage;
    private String errorType;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
