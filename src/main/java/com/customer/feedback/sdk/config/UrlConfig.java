/*
 * Builds the feedback site and upload URLs from host strings made once at class load with the
 * device brand inserted. Each page getter appends a relative path to getServerUrl, which returns
 * the international host for non-CN regions and otherwise picks a host by envIndex. getUploadUrl
 * makes the same region-then-environment choice. Hosts end in "/" so that paths join directly, as
 * in the default host followed by "index/feedback".
 */
package com.customer.feedback.sdk.config;

import com.customer.feedback.sdk.util.SystemUtils;

public class UrlConfig
{
  public static boolean overseas = SystemUtils.isIntlRom();
  private static int envIndex = 0;
  public static String feedbackUrlAlt = "https://feedback." + SystemUtils.getBrand() + "service.example/";
  public static String feedbackUrl = "https://feedback." + SystemUtils.getBrand() + "service.example/";
  public static String intlFeedbackUrl = "https://intl-feedback." + SystemUtils.getBrand() + "service.example/";
  public static String feedbackUrlDefault = "https://feedback." + SystemUtils.getBrand() + "service.example/";
  private static String uploadUrl = "https://api.open." + SystemUtils.getBrand() + "service.example/api/utility/upload";
  private static String uploadUrlDefault = "https://api.open." + SystemUtils.getBrand() + "service.example/api/utility/upload";
  private static String uploadUrlDev = "https://apidev.open." + SystemUtils.getBrand() + "service.example/api/utility/upload";
  private static String indexPath = "index/index";
  private static String feedbackListPath = "index/feedback";
  public static String feedbackPath = "index/feedback";
  private static String logPath = "index/logpath";
  private static String newReplyPath = "index/newreply";
  
  public static String getFeedbackPath()
  {
    return getServerUrl() + feedbackPath;
  }
  
  public static String getFeedbackListPath()
  {
    return getServerUrl() + feedbackListPath;
  }
  
  public static String getIndexPath()
  {
    return getServerUrl() + indexPath;
  }
  
  public static String getRootUrl()
  {
    return getServerUrl();
  }
  
  public static String getLogPath()
  {
    return getServerUrl() + logPath;
  }
  
  public static String getNewReplyPath()
  {
    return getServerUrl() + newReplyPath;
  }
  
  /**
   * A region lookup that throws, or a class it needs that cannot be loaded, is printed and falls
   * through to feedbackUrl. An envIndex outside 0 to 2 also yields feedbackUrl.
   */
  public static String getServerUrl()
  {
    try
    {
      // Devices outside the CN region always use the international host
      if (isOverseasRegion()) {
        return intlFeedbackUrl;
      }
      switch (envIndex)
      {
      case 0: 
        return feedbackUrlDefault;
      case 1: 
        return feedbackUrlAlt;
      case 2: 
        return feedbackUrl;
      }
      return feedbackUrl;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    catch (NoClassDefFoundError e)
    {
      e.printStackTrace();
    }
    return feedbackUrl;
  }
  
  /**
   * Shares the region check and the catch-and-fallback pattern with getServerUrl, but picks among
   * the upload hosts by envIndex.
   */
  public static String getUploadUrl()
  {
    try
    {
      if (isOverseasRegion()) {
        // Non-CN devices get the production upload host here.
        return uploadUrl;
      }
      switch (envIndex)
      {
      case 0: 
        return uploadUrlDefault;
      case 1: 
        return uploadUrl;
      case 2: 
        return feedbackUrl;
      }
      return feedbackUrl;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    catch (NoClassDefFoundError e)
    {
      e.printStackTrace();
    }
    return feedbackUrl;
  }
  
  /**
   * Points the default environment (envIndex 0) at other hosts, such as a test server.
   */
  public static void setDefaultUrls(String serverUrl, String uploadUrl)
  {
    feedbackUrlDefault = serverUrl;
    uploadUrlDefault = uploadUrl;
  }
  
  /**
   * A missing property falls back to "CN", so the device counts as domestic. Any other value,
   * including a lowercase "cn", counts as overseas.
   */
  public static boolean isOverseasRegion()
  {
    return !"CN".equals(
      SystemUtils.getSystemProperty("persist.sys." + SystemUtils.getBrand() + ".region", "CN"));
  }
}
