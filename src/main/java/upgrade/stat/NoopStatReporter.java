/*
 * Default reporter: discards each event and always returns false.
 */
package upgrade.stat;

import java.util.Map;

public class NoopStatReporter implements StatReporter {

    @Override
    public boolean reportEvent(String appId, String eventId, long count, Map<String, String> params) {
        return false;
    }
}
