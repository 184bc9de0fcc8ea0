/*
 * Retry policy that allows up to three retries per handler instance, aborts at once on a missing
 * package, and turns failures seen while the network check returns false into NoNetworkException.
 */
package upgrade.retry;

import upgrade.error.NoNetworkException;
import upgrade.error.PackageNotFoundException;
import upgrade.error.ResponseCodeException;
import upgrade.error.UpgradeException;
import upgrade.log.UpgradeLog;

import com.heytap.instant.upgrade.util.AppUtil;
import com.heytap.instant.upgrade.util.NetworkUtil;

public class CheckRetryHandler implements RetryHandler {
    /**
     * Never reset, so one instance covers a single run: calls 1 to 3 can return true, and the
     * fourth rethrows.
     */
    private int retryCount = 0;

    @Override
    public boolean shouldRetry(UpgradeException exception) throws UpgradeException {
        retryCount++;
        UpgradeLog.debug("upgrade_check_retry" , "handle : " + exception +" retry count : " + retryCount);

        if(retryCount > 3){
            UpgradeLog.warn("upgrade_check_retry","retry reach max count !");
            throw exception;
        }
        if(exception instanceof PackageNotFoundException){
            throw exception;
        }
        if(exception instanceof ResponseCodeException){
            // response code errors are retried like other failures
        }
        // The original exception becomes the appearance cause of the thrown NoNetworkException.
        if(!NetworkUtil.isNetworkAvailable(AppUtil.getAppContext()) ){
            NoNetworkException ne = new NoNetworkException(exception);
            throw ne;
        }

        return true;
    }
}
