package com.platform.usercenter.data.bus;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description  修改密码 eventBus
 */
@Keep
public class ModifyPasswordEventBus {

}
