/*
 * Base checked exception for upgrade failures; constructors forward to Exception, and subclasses
 * mostly build messages in an overridden getMessage.
 */
package upgrade.error;

public class UpgradeException extends Exception {

    public UpgradeException() {
        super();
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
