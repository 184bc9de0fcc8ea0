/*
 * Reads a reply summary from JSON that has a string "reply_num" and an "info" array, taking the
 * "url" of the first element. A null input, or any parse failure such as a missing key or an empty
 * array, gives name "0" and the literal string "null" as value, never a null reference.
 */
package com.customer.feedback.sdk.reply;

import com.customer.feedback.sdk.model.KeyValue;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplyParser
{
  public static KeyValue parseReply(String jsonStr)
  {
    KeyValue reply = new KeyValue();
    if (jsonStr == null) {
      reply.name = "0";
      reply.value = "null";
      return reply;
    }
    try
    {
      JSONObject json2 = new JSONObject(jsonStr);
      String num2 = json2.getString("reply_num");
      JSONArray url = json2.getJSONArray("info");
      
      reply.name = num2;
      reply.value = url.getJSONObject(0).getString("url");
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      reply.name = "0";
      reply.value = "null";
    }
    return reply;
  }
}
