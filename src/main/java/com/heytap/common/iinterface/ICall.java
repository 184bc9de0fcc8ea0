/*
 * Lets a call hand back a tag object looked up by class.
 */
package com.heytap.common.iinterface;

public interface ICall {
    <T> T tag(Class<? extends T> cls);
}
