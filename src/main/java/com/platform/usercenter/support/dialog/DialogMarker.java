/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.platform.usercenter.support.dialog;

public interface DialogMarker {
}
