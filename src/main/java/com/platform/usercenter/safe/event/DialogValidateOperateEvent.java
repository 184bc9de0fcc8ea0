/*
 * Holds public flags for one dialog validation step: request start and end, a dialog reshow with
 * its tag, and a failure with its reason.
 */
package com.platform.usercenter.safe.event;

import com.platform.usercenter.annotation.Keep;

@Keep
public class DialogValidateOperateEvent {

    public boolean startRequest;
    public boolean endRequest;
    public boolean reshowDialog;
    public boolean fail;
    public String failReson;
    public Object reShowDialogTag;
}
