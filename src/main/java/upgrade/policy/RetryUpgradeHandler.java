/*
 * Retry policy that allows a few retries while the device is online and otherwise ends the
 * sequence by throwing.
 */
package upgrade.policy;

import app.upgrade.error.NoNetworkException;
import app.upgrade.error.PackageNotFoundException;
import app.upgrade.error.ResponseCodeException;
import app.upgrade.error.UpgradeException;

import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.UpgradeHttpClient;

import upgrade.log2.UpgradeLog;

public class RetryUpgradeHandler implements RetryPolicy {

    /**
     * Counts calls over this instance's whole life and is never reset here, so one instance
     * permits at most three retries.
     */
    private int retryCount = 0;

    @Override
    public boolean shouldRetry(UpgradeException exception) throws UpgradeException {
        retryCount++;
        UpgradeLog.debug("upgrade_check_retry", "handle : " + exception + " retry count : " + retryCount);

        // Checked before the type tests, so the fourth call rethrows whatever exception it gets;
        // only calls one to three can return true.
        if (retryCount > 3) {
            UpgradeLog.warn("upgrade_check_retry", "retry reach max count !");
            throw exception;
        }

        if (exception instanceof PackageNotFoundException) {
            throw exception;
        }

        boolean responseError = exception instanceof ResponseCodeException;
        boolean networkAvailable = UpgradeHttpClient.isNetworkAvailable(CommonUtils.getContext());

        if (!networkAvailable) {
            throw new NoNetworkException(exception);
        }
        return true;
    }
}
