package com.platform.usercenter.c;

/**
 * 可Byte化的
 */
public interface Bytable extends Transformable {}
