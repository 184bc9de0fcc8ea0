/*
 * An empty body type for the remove reply; only the status wrapped around it is read.
 */
package com.platform.usercenter.msgcenter.api;

import com.platform.usercenter.annotation.Keep;

@Keep
public class MessageRemoveRes {
}
