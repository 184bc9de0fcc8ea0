/*
 * Four levels, debug to error, each taking a tag and a message.
 */
package com.platform.usercenter.uws.init;

/**
 * Where UWS writes its log lines.
 */
public interface IUwsLogHandler {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
