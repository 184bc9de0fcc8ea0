/*
 * Reply whose data is a list of T, parsed by Gson using the listener's type argument.
 */
package com.platform.usercenter.familyshare.request.resp;

import java.util.List;

public class ListResp<T> extends CommonResp<List<T>> {
    ListResp() {}
}
