/*
 * Upgrade error comparing a downloaded size against the expected file size; both longs appear in
 * the message.
 */
package app.upgrade.error;

public class SizeMismatchException extends UpgradeException{

	private long downloadSize;
	private long expectedFileSize;

	public SizeMismatchException(long downloadSize, long expectedFileSize) {
		this.downloadSize = downloadSize;
		this.expectedFileSize = expectedFileSize;
	}

	@Override
	public String getMessage() {
		return "expected size "+ expectedFileSize + " but real size " + downloadSize;
	}
}
