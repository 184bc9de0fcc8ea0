/*
 * Stand-in for the Baidu Map SDK (not served by any registry): how an overlay is made.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
