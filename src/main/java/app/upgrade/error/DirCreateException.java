/*
 * Upgrade error whose message always reports a failed directory creation.
 */
package app.upgrade.error;

public class DirCreateException extends UpgradeException {

	@Override
	public String getMessage() {
		return "failed to create dir!";
	}

}
