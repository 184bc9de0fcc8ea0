package com.platform.usercenter.common;

public final class R {

    private R() {}

}
