/*
 * Registered under the style name "debug", this fragment inflates a layout with a web view, a
 * status layer, a URL field and a confirm button. It hands the root, web view and status layer to
 * the receiver, then wires the button. Pressing confirm loads the typed text as a URL in the web
 * view.
 */
package com.heytap.webview.extension.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.webview.extension.R;
import com.heytap.webview.extension.fragment.ViewReceiver;

@Style(name = "debug")
public final class DebugStyleFragment extends BaseStyleFragment {
  private NearButton confirmBtn;

  private EditText editText;

  /**
   * Reads confirmBtn, so it must run after onCreateView has looked the button up; before that the
   * field is null and no listener is attached.
   */
  private final void init() {
    NearButton confirmBtn = this.confirmBtn;
    if (confirmBtn != null) {
      confirmBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          String url = String.valueOf((editText != null ? editText.getText() : null));
          // Empty input is ignored and the current page stays loaded.
          if (TextUtils.isEmpty(url)) {
            return;
          }
          // The web view is looked up on each click, and if none is found the click does nothing.
          WebView webView = DebugStyleFragment.this.getWebView(WebView.class);
          if (webView != null) {
            webView.loadUrl(url);
          }
        }
      });
    }
  }

  @Override
  protected void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver receiver) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View root = inflater.inflate(R.layout.fragment_debug_style_layout, null);
    WebView webView = root.findViewById(R.id.webext_webview);
    ViewGroup statusLayer = root.findViewById(R.id.debug_status_Layer);
    editText = root.findViewById(R.id.debug_style_url_input);
    confirmBtn = root.findViewById(R.id.debug_style_confirm);
    //buildView
    ViewReceiver before = receiver.receiveRoot(root);
    ViewReceiver receive = before.receiveWebView(webView);
    receive.receiveStatusLayer(statusLayer);

    setStatusBarModel(true);
    init();


  }



}
