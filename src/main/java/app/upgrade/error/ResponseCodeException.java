/*
 * Upgrade error holding a response code and, through the two-argument constructor, optional extra
 * text for the message.
 */
package app.upgrade.error;

import android.text.TextUtils;

public class ResponseCodeException extends UpgradeException {

	private int mResponseCode;
    private String extraMessage;

	public ResponseCodeException(int responseCode) {
		this.mResponseCode = responseCode;
	}

	@Override
	public String getMessage() {
		StringBuilder message = new StringBuilder()
                .append("response code error:")
                .append(getResponseCode());
        // Extra text is appended after "#" only when non-empty, e.g. code 404 with "x" gives
        // "response code error:404#x".
        if (!TextUtils.isEmpty(extraMessage)) {
            message.append("#").append(extraMessage);
        }

        return message.toString();
	}

	public int getResponseCode() {
		return mResponseCode;
    }

    public ResponseCodeException(int responseCode, String content) {
        this(responseCode);
        extraMessage = content;
    }

}
