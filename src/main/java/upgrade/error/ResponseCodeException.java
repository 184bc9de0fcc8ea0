/*
 * Upgrade error holding a response code and an optional extra text, joined into the message.
 */
package upgrade.error;

import android.text.TextUtils;

public class ResponseCodeException extends UpgradeException {

    private int mResponseCode;
    private String extraMessage;

    public ResponseCodeException(int responseCode) {
        mResponseCode = responseCode;
    }

    public ResponseCodeException(int responseCode, String extraMessage) {
        this(responseCode);
        this.extraMessage = extraMessage;
    }

    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder("response code error:");
        builder.append(getResponseCode());
        // Null or empty extra text drops the separator: code 404 with "gone" gives "response code
        // error:404#gone", without it "response code error:404".
        if (!TextUtils.isEmpty(extraMessage)) {
            builder.append("#");
            builder.append(extraMessage);
        }
        return builder.toString();
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
