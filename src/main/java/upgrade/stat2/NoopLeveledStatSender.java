/*
 * Leveled stat sink that discards every event and signals failure by returning false.
 */
package upgrade.stat2;

import java.util.Map;

public class NoopLeveledStatSender implements LeveledStatSender {
    @Override
    public boolean send(String category, String event, int level, long reverse2, Map<String, String> map) {
        return false;
    }
}
