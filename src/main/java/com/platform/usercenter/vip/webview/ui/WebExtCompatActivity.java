package com.platform.usercenter.vip.webview.ui;

import com.heytap.webview.extension.activity.WebExtActivity;

/**
 * The host of VIP web pages: the web extension's page stack, in which a VIP page shows its own
 * toolbar (outside this host its toolbar is hidden) and pushes linked pages in place.
 */
public class WebExtCompatActivity extends WebExtActivity {
}
