/*
 * Keeps a stack of web extension fragments in one activity's decor container through the support
 * fragment manager. The root fragment is built once from the launching intent's class, uri and
 * bundle extras and added under a fixed tag with no back stack entry. Each later push uses a
 * time-based tag that is also its back stack name. top() maps the last back stack name back to its
 * fragment and falls back to the root tag; back handling and pop depend on this tag scheme.
 */
package com.heytap.webview.extension.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.webview.extension.R;
import com.heytap.webview.extension.fragment.WebExtFragment;

import java.io.Serializable;
import java.util.Objects;

final class StyleFragmentManager {
  private final FragmentActivity activity;
  private final FragmentManager fragmentManager;

  public StyleFragmentManager(FragmentActivity activity) {
    this.activity = activity;
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    fragmentManager = supportFragmentManager;
  }

  /**
   * Uptime in milliseconds serves as both tag and back stack name, so two pushes in the same
   * millisecond share one tag.
   */
  private final String generateTag() {
    return String.valueOf(SystemClock.uptimeMillis());
  }

  /**
   * Returns true only when a top fragment exists and its goBack reports the press handled;
   * otherwise the caller handles back.
   */
  public final boolean onBackPressed() {
    WebExtFragment fragment = top();
    return fragment != null && fragment.goBack();
  }

  public final void onInitInstanceState(Bundle savedInstanceState) {
    Serializable fragmentSerial = activity.getIntent().getSerializableExtra("$webext_fragment");
    // An extra that is absent or not a Class gives null, and no root fragment is created.
    Class<WebExtFragment> fragmentClass = fragmentSerial instanceof Class ? (Class<WebExtFragment>) fragmentSerial : null;
    if (savedInstanceState == null && fragmentClass != null) {
      // Fresh start, not restoring state.
      Uri uri = activity.getIntent().getParcelableExtra("$webext_uri");
      WebExtFragment.Builder builder = new WebExtFragment.Builder();
      WebExtFragment fragment = builder.setUri(uri)
          .addBundle(activity.getIntent().getBundleExtra("$webext_ext_bundle"))
          .build(activity, fragmentClass);
      // Added without addToBackStack, so the back stack count stays zero until the first push.
      fragmentManager.beginTransaction().add(R.id.webext_activity_decor, fragment, "@webext_root_tag")
          .commit();
    }
  }


  public final void pop(WebExtFragment fragment) {
    String tag = fragment.getTag();
    // Popping the root finishes the whole activity. Any other fragment causes the newest back
    // stack entry to be removed synchronously, whichever non-root fragment was passed.
    if (Objects.equals(tag, "@webext_root_tag")) {
      activity.finish();
    } else {
      //pop
      fragmentManager.popBackStackImmediate();
    }
  }

  public final void push(WebExtFragment fragment) {
    String tag = generateTag();
    FragmentTransaction transaction = fragmentManager.beginTransaction().add(R.id.webext_activity_decor, fragment, tag);
    //push
    transaction.addToBackStack(tag).commit();
  }

  @Nullable
  public final WebExtFragment top() {
    int count = fragmentManager.getBackStackEntryCount();
    // With nothing pushed, the root fragment is the top, or null if it was never added.
    if (count <= 0) {
      return (WebExtFragment) fragmentManager.findFragmentByTag("@webext_root_tag");
    }
    // Example: after two pushes the count is 2, so entry 1, the second push, names the top
    // fragment.
    FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(count - 1);
    String name = backStackEntry != null ? backStackEntry.getName() : null;
    if (name != null) {
      return (WebExtFragment) fragmentManager.findFragmentByTag(name);
    }
    return null;
  }
}
