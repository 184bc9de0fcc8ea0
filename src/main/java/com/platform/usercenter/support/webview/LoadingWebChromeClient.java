/*
 * Handles bridge prompts, cache quota requests and file chooser requests for the web view of a
 * UcLoadingWebFragment. Prompts from pages on whitelisted domains go to JsCallJava with the
 * activity's handler. File chooser requests hand their callback to the activity and open an image
 * picker.
 */
package com.platform.usercenter.support.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

class LoadingWebChromeClient extends JsBridgeWebChromeClient {

   final UcLoadingWebFragment fragment;

   LoadingWebChromeClient(UcLoadingWebFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                   JsPromptResult result) {
      // The prompt is confirmed and true is returned in every case, so no prompt dialog appears;
      // messages from pages off the whitelist are only logged.
      result.confirm();
      UCLogUtil.e(message);
      // The check uses the URL of the fragment's web view, not the url argument.
      if (fragment.webView != null && DomainWhitelist.getInstance().isAvailableDomain(fragment.webView.getUrl())) {
         JsCallJava.newInstance().call(view, fragment.activity.getHandler(), message);
      }

      return true;
   }

   @Override
   public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater
           quotaUpdater) {
      // Grants twice the requested size: a 4 MB request gives an 8 MB quota.
      quotaUpdater.updateQuota(requiredStorage * 2);
   }

   @Override
   public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> fp, WebChromeClient.FileChooserParams fileChooserParams) {
      // The callback is handed to the activity before the picker opens, and returning true tells
      // WebView the request is being handled.
      fragment.activity.setFilePathCallback(fp);
      launchImagePicker();
      return true;
   }

   private void launchImagePicker() {
      Intent i = new Intent(Intent.ACTION_GET_CONTENT);
      i.addCategory(Intent.CATEGORY_OPENABLE);
      i.setType("image/*");
      // The chooser result returns to the activity under request code 10000.
      fragment.getActivity().startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
   }

}
