/*
 * Stat sink that ignores every event and returns false, so nothing is reported.
 */
package upgrade.stat2;

import java.util.Map;

/**
 * 空的统计实现
 */
public class NoopStatSender implements StatSender {
    @Override
    public boolean send(String category, String event, long reverse2, Map<String, String> map) {
        return false;
    }
}
