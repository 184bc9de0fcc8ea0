/*
 * Upgrade error for a missing network, optionally holding a cause, set by constructor or setter,
 * that getMessage appends after the fixed text.
 */
package app.upgrade.error;

public class NoNetworkException extends UpgradeException {
	
	private Throwable appearanceCause;
	
	public Throwable getAppearanceCause() {
		return appearanceCause;
	}

	public NoNetworkException() {
	}

	@Override
	public String getMessage() {
		return "No Network!" + (appearanceCause == null ? "" : " AppearanceCause : "+appearanceCause.toString());
	}

	public void setAppearanceCause(Throwable appearanceCause) {
		this.appearanceCause = appearanceCause;
	}
	
	/**
	 * The throwable is not passed to the superclass, so getCause does not report it.
	 */
	public NoNetworkException(Throwable throwable) {
		this.appearanceCause = throwable;
	}
}
