/*
 * Judges a failure: return true to try again, or throw to stop.
 */
package upgrade.retry;

import upgrade.error.UpgradeException;

public interface RetryHandler {

    boolean shouldRetry(UpgradeException exception) throws UpgradeException;
}
