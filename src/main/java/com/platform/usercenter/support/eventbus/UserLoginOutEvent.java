package com.platform.usercenter.support.eventbus;

import androidx.annotation.Keep;

/**
 * @file UserLoginOutEvent.java
 * @Description 用户退出账号事件 分发
 */
@Keep
public class UserLoginOutEvent {

}
