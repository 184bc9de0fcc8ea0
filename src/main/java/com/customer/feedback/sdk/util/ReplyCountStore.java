/*
 * Keeps a per-user new-reply count in the private preferences file "newReplyCount" under the key
 * userId plus "_count", so user "42" maps to "42_count". commit writes synchronously before
 * returning, and a missing key reads as 0.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ReplyCountStore
{
  public static void saveNewReplyCount(Context context, int count, String userId)
  {
    SharedPreferences settings = context.getSharedPreferences("newReplyCount", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(userId + "_count", count);
    editor.commit();
  }
  
  public static int getNewReplyCount(Context context, String userId)
  {
    SharedPreferences settings = context.getSharedPreferences("newReplyCount", Context.MODE_PRIVATE);
    return settings.getInt(userId + "_count", 0);
  }
}
