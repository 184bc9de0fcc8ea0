/*
 * Backend contract that CdoStatManager forwards events to, passing the boolean result straight
 * back to its callers.
 */
package com.heytap.upgrade.stat;

import java.util.Map;

public interface ICdoStat {
	public boolean onEvent(String category, String eventID, long duration,
			Map<String, String> value);
}
