/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.platform.usercenter.annotation;

public interface Marker2 {
}
