/*
 * Checked base exception for the upgrade errors, offering the four standard Exception constructors
 * for message and cause combinations.
 */
package app.upgrade.error;

public class UpgradeException extends Exception {
	
	public UpgradeException() {
	}
	
	public UpgradeException(String detailMessage) {
		super(detailMessage);
	}

	public UpgradeException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UpgradeException(Throwable throwable) {
		super(throwable);
	}
}
