package com.platform.usercenter.support.eventbus;

/**
 * A web page asks to close every web page of the app.
 */
public class JSFinishAllEvent {
}
