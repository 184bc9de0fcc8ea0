/*
 * Two public string fields and no logic; each stays null until something sets it.
 */
package com.heytap.vip.sdk.mvvm.model.data;

import com.platform.usercenter.annotation.Keep;

/** A VIP prompt: its image, and the link a tap on the image opens. */
@Keep
public class PromptDialogResult {
    public String imgPath;
    public String linkUrl;
}
