package com.platform.usercenter.c;

/**
 * 可Stream化的
 */
public interface Streamable extends Convertible {

}
