/*
 * Stand-in for the maker's VIP SDK (no registry serves it): the result of an action on the VIP card.
 */
package com.heytap.vip.sdk.mvvm.model.data;

public class VIPCardOperationResult {
}
