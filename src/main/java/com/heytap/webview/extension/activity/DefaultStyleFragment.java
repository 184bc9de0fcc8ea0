/*
 * Registered under the style name "default", this fragment inflates a layout with a toolbar, web
 * view and status layer and passes them to the receiver. It then sets up the toolbar. The
 * toolbar's navigation button asks the fragment host to pop this fragment, and the title comes
 * from the "DefaultStyle.title" argument. The up indicator is shown again after each configuration
 * change.
 */
package com.heytap.webview.extension.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.R;
import com.heytap.webview.extension.fragment.ViewReceiver;

@Style(name = "default")
public final class DefaultStyleFragment extends BaseStyleFragment {
  /**
   * Expects the given root to contain the default-style toolbar, since the result is used without
   * a null check.
   */
  private final void initView(View view) {
    NearToolbar toolbar = view.findViewById(R.id.default_style_toolbar);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getFragmentHost().pop(DefaultStyleFragment.this);
      }
    });
    Bundle arguments = getArguments();
    // With no arguments, or no value for the key, the title is set to null.
    toolbar.setTitle(arguments != null ? arguments.getString("DefaultStyle.title") : null);
    setToolbar(toolbar);
    showHomeAsUpIndicator(true);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Called after the superclass has handled the new configuration, so the up indicator is
    // applied again last.
    showHomeAsUpIndicator(true);
  }

  @Override
  protected void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver receiver) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View root = inflater.inflate(R.layout.fragment_default_style_layout, null);
    WebView webView = root.findViewById(R.id.webext_webview);
    ViewGroup statusLayer = root.findViewById(R.id.default_status_Layer);
    //buildView
    ViewReceiver before = receiver.receiveRoot(root);
    ViewReceiver receive = before.receiveWebView(webView);
    receive.receiveStatusLayer(statusLayer);

    // Runs after the receiver has the views, so the toolbar is set up on the root already handed
    // over.
    initView(root);
    setStatusBarModel(true);


  }



}
