/*
 * Upgrade error that wraps any throwable as its cause.
 */
package app.upgrade.error;

public class WrappedException extends UpgradeException {
    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
