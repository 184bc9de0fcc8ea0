/*
 * Reply whose data is a single T, such as the String returned by member and invite actions.
 */
package com.platform.usercenter.familyshare.request.resp;

public class ObjectResp<T> extends CommonResp<T> {
    ObjectResp() {}
}
