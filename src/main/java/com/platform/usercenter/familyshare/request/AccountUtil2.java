/*
 * Reads the default account's name or auth token; any exception from the lookup or the field read
 * yields an empty string instead.
 */
package com.platform.usercenter.familyshare.request;

import com.platform.usercenter.support.db.NewDBHandlerHelper;

public class AccountUtil2 {
    
    public static String getAccountName() {
        try {
            return NewDBHandlerHelper.getDefaultAccount().accountName;
        } catch (Exception ignore) {
            
        }
        return "";
    }
    
    public static String getAuthToken() {
        try {
            return NewDBHandlerHelper.getDefaultAccount().authToken;
        } catch (Exception ignore) {
            
        }
        return "";
    }
}
