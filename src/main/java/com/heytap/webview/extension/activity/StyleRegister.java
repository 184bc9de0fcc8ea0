/*
 * Keeps a static map from style names to fragment classes. Registering a name again replaces its
 * class, and looking up an unknown name returns null.
 */
package com.heytap.webview.extension.activity;

import androidx.annotation.Keep;

import com.heytap.webview.extension.fragment.WebExtFragment;

import java.util.LinkedHashMap;
import java.util.Map;

@Keep
public final class StyleRegister {

  /**
   * Static, so it is shared by all callers in the process; LinkedHashMap keeps registration order.
   */
  private static final Map<String, Class<? extends WebExtFragment>> fragmentByStyle = new LinkedHashMap<>();

  public static final StyleRegister INSTANCE = new StyleRegister();

  private StyleRegister() {
  }


  @Keep
  public static final void registerFragment(String styleName, Class<? extends WebExtFragment> fragmentClass) {
    fragmentByStyle.put(styleName, fragmentClass);
  }

  public final Class<? extends WebExtFragment> getFragment$lib_webext_release(String styleName) {
    return fragmentByStyle.get(styleName);
  }
}
