/*
 * Retry policy that never retries: it rethrows every exception it receives.
 */
package upgrade.retry;

import upgrade.error.UpgradeException;

public class NoRetryHandler implements RetryHandler {
    @Override
    public boolean shouldRetry(UpgradeException exception) throws UpgradeException {
        throw exception;
    }
}
