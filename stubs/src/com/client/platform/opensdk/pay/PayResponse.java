// Stand-in: the pay SDK's result (com.client.platform.opensdk.pay), read from the pay app's broadcast.
package com.client.platform.opensdk.pay;

import org.json.JSONException;
import org.json.JSONObject;

/** A pay result as the pay app sends it: a JSON object with its code and message. */
public class PayResponse {
    public int mErrorCode;
    public String mMsg;

    /** The response, or null when the text is not a pay result. */
    public static PayResponse parse(String response) {
        if (response == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(response);
            PayResponse result = new PayResponse();
            result.mErrorCode = json.optInt("code", -1);
            result.mMsg = json.optString("msg");
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}
