/*
 * Holds an empty listener interface and a kept inner parameter class bundling a register tag, code
 * length and listener; being non-static, each instance needs an enclosing dispatcher instance.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.basic.annotation.Keep;

public class UwsDeviceStatusDispatcher {

    public interface Listener {

    }

    @Keep
    public class SMSReceiverParam {
        public int registerTag;
        public int codeLenght;
        public Listener listener;

        public SMSReceiverParam(int registerTag, int codeLenght, Listener listener) {
            this.registerTag = registerTag;
            this.codeLenght = codeLenght;
            this.listener = listener;
        }
    }
}
