package com.heytap.common.iinterface;

/**
 * callback account info
 */

public interface IAccountCallback {
    /**
     * Supplies the current account id on demand.
     */
    String getSsoId();
}
