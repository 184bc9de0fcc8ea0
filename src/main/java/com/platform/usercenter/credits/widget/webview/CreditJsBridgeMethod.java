/*
 * Declares an empty public class marked Keep, with no fields or methods.
 */
package com.platform.usercenter.credits.widget.webview;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CreditJsBridgeMethod {

}
