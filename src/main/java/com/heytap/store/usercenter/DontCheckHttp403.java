/*
 * One boolean query, ignore403, answered by the implementer.
 */
package com.heytap.store.usercenter;

/** An activity that may veto the login-expired handling of a 403 answer. */
public interface DontCheckHttp403 {
    boolean ignore403();
}
