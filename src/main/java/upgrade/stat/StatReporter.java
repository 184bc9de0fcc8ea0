/*
 * Sink for stat events; UpgradeStat always passes 0 as value.
 */
package upgrade.stat;

import java.util.Map;

public interface StatReporter {

    boolean reportEvent(String category, String name, long value, Map<String, String> params);

}
