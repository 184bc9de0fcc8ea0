/*
 * Carries a dialog validation's outcome and its process token, both set in the constructor and
 * read as public fields.
 */
package com.platform.usercenter.safe.event;

import com.platform.usercenter.annotation.Keep;

/**
 * 事件：对话框验证结果的事件
 */
@Keep
public class DialogValidateResultEvent {

    public boolean isSuccesss;

    public String processToken;

    /**
     * Both fields are public and not final, so receivers can still change them after the event is
     * built.
     */
    public DialogValidateResultEvent(boolean isSuccesss, String processToken) {
        this.isSuccesss = isSuccesss;
        this.processToken = processToken;
    }

}
