/*
 * Looks up resource IDs by name and type in the context's own package, so the SDK finds host-app
 * resources at runtime. getIdentifier returns 0 when no resource matches.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;

public class ResourceUtil
{
  public static int getDrawableId(Context context, String res)
  {
    return context.getResources().getIdentifier(res, "drawable", context.getPackageName());
  }
  
  public static int getViewId(Context context, String res)
  {
    return 
      context.getResources().getIdentifier(res, "id", context.getPackageName());
  }
  
  public static int getLayoutId(Context context, String res)
  {
    return 
      context.getResources().getIdentifier(res, "layout", context.getPackageName());
  }
  
  public static int getStringId(Context context, String res)
  {
    return 
      context.getResources().getIdentifier(res, "string", context.getPackageName());
  }
}
