/*
 * Sink for one stat event with a category, a name, a number and key-value data.
 */
package upgrade.stat2;

import java.util.Map;

public interface StatSender {

    boolean send(String category, String event, long reverse2, Map<String,String> appdata);

}
