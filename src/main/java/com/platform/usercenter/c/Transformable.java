package com.platform.usercenter.c;

/**
 * 可转换的
 */
public interface Transformable {}
