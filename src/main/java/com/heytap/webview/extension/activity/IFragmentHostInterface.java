/*
 * Declares the stack-like calls through which a host adds and removes web extension fragments and
 * reads the topmost one.
 */
package com.heytap.webview.extension.activity;

import com.heytap.webview.extension.fragment.WebExtFragment;

public interface IFragmentHostInterface {

  void push(WebExtFragment fragment);

  void pop(WebExtFragment fragment);

  void popBack();

  void popAll();

  WebExtFragment top();

}
