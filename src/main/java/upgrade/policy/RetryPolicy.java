/*
 * Judges a failed attempt: return true to try again, or throw to give up.
 */
package upgrade.policy;

import app.upgrade.error.UpgradeException;

public interface RetryPolicy {
    boolean shouldRetry(UpgradeException exception) throws UpgradeException;
}
