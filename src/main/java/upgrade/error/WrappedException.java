/*
 * Lets any throwable travel as an UpgradeException, kept as its cause.
 */
package upgrade.error;

public class WrappedException extends UpgradeException {

    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
