/*
 * Single callback that carries a string key and a string value.
 */
package com.heytap.nearx.dynamicui.deobfuscated;

/**
 * Receives the actions a dynamic view's script sends to the host.
 */
public interface IRapidActionListener {
    void notify(String key, String value);
}
