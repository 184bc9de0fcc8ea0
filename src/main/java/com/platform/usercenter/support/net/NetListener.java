/*
 * Empty generic marker interface that network listener types implement.
 */
package com.platform.usercenter.support.net;

public interface NetListener<T> {}
