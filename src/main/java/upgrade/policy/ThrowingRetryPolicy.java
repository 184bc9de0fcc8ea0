/*
 * Retry policy that never retries: every exception passed in is thrown straight back.
 */
package upgrade.policy;

import app.upgrade.error.UpgradeException;

public class ThrowingRetryPolicy implements RetryPolicy {

    @Override
    public boolean shouldRetry(UpgradeException exception) throws UpgradeException {
        throw exception;
    }
}
