/*
 * Fetches and caches a set of domains checked by DomainWhitelist, along with a second set named
 * scanDomains. requestDomainWhitelist sends a signed JSON request. On a successful response,
 * parseData pushes both sets into DomainWhitelist and stores them in shared preferences.
 * getDomainWhitelist reads the stored set and, when none is stored, falls back to a bundled asset
 * chosen by package name. The class also defines backup file paths under
 * MoveFileThread.htosDirPath.
 */
package com.platform.usercenter.support.webview;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.sign.SignEncoder;

import java.util.Set;

public class JsDomainsWhitelistConfigProtocol extends ResultParam<CommonResponse<JsDomainsWhitelistConfigProtocol.JSDomainsWhitelist>> {

   /**
    * Queues CleanupTask on the background work handler and returns at once.
    */
   public static void preloadDomainWhitelist() {
      BackgroundExecutor.runOnWorkHandler(new CleanupTask());
   }

   /**
    * Returns the stored set when it is non-empty; otherwise it parses a bundled JSON asset. The
    * result is null when both are absent or the asset cannot be read or parsed, since exceptions
    * are only printed. The asset result is not written back, so each call repeats the read until
    * parseData stores a set.
    */
   public static Set<String> getDomainWhitelist() {
      Set<String> domainSet = SPreferenceCommonHelper.getStringSet(BaseApp.mContext, "CONFIG_JS_DOMAIN_WHITELIST", null);
      if (domainSet == null || domainSet.isEmpty()) {
         try {
            String json;
            // The primary package reads its own asset file; every other package reads jswl.json.
            if (StringLookup.getPrimaryPackageName().equals(ApkInfoHelper.getPackageName(BaseApp.mContext))) {
               json = FileUtils.readStringFromAssert(BaseApp.mContext, "jswl_heytap.json");
            } else {
               json = FileUtils.readStringFromAssert(BaseApp.mContext, "jswl.json");
            }
            JSDomainsWhitelist jsDomainsWhitelist = new Gson().fromJson(json, JSDomainsWhitelist.class);
            if (jsDomainsWhitelist != null) {
               domainSet = jsDomainsWhitelist.domains;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
      return domainSet;

   }

   /**
    * Backup paths are fixed at class load by appending .backup/ and a file name to
    * MoveFileThread.htosDirPath.
    */
   private static final String backupDir = MoveFileThread.htosDirPath + "/.backup/";
   static final String backupImeiPath = backupDir + ".imei";
   static final String backupAvatarUrlPath = backupDir + ".avatarurl";

   @Override
   protected void parseData(String result) {
      // Both sets change only on a successful response that carries data; a failed or unparsable
      // reply leaves the in-memory and stored sets untouched. scanDomains is stored under its own
      // key, which getDomainWhitelist does not read.
      parsedResult = CommonResponse.fromJson(result, new WhitelistResponseType(this).getType());
      if (parsedResult != null && parsedResult.isSuccess() && parsedResult.data != null) {
         DomainWhitelist.getInstance().setConfigDomains(parsedResult.data.domains);
         SPreferenceCommonHelper.setStringSet(BaseApp.mContext, "CONFIG_JS_DOMAIN_WHITELIST", parsedResult.data.domains);
         DomainWhitelist.getInstance().setExtraDomains(parsedResult.data.scanDomains);
         SPreferenceCommonHelper.setStringSet(BaseApp.mContext, "CONFIG_JS_DOMAIN_SCAN_WHITELIST", parsedResult.data.scanDomains);
      }
   }

   public static void requestDomainWhitelist(int connectInstance) {
      JSDomainsParam param = new JSDomainsParam();
      JsDomainsWhitelistConfigProtocol protocol = new JsDomainsWhitelistConfigProtocol();
      // The preload is queued right after sending, without waiting for this response.
      protocol.sendRequestByJson(connectInstance, param, new WhitelistCallback());
      preloadDomainWhitelist();
   }

   @Keep
   public static class JSDomainsParam extends ServerParam {
      @Override
      public String getUrl() {
         // The endpoint URL is looked up from the operation id below.
         return ApiUrls.getApiUrl(getOpID());
      }

      @Override
      protected int getOpID() {
         return 3000060;
      }

      /**
       * Field initializers run in declaration order, so appKey and timestamp are set before sign
       * is computed from this object. Moving sign above them would sign default values.
       */
      private String appKey = "usercenter";
      private long timestamp = System.currentTimeMillis();
      // 签名字段通过注解标记
      @FieldAnnotation
      private String sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
   }

   @Keep
   public static class JSDomainsWhitelist {
      /**
       * The set handed to DomainWhitelist and stored under CONFIG_JS_DOMAIN_WHITELIST.
       */
      public Set<String> domains;
      public Set<String> scanDomains;
   }
}
