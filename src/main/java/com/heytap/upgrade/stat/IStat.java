/*
 * Backend contract that UpgradeStatManager forwards upgrade events to; that class ignores the
 * returned result.
 */
package com.heytap.upgrade.stat;

import java.util.Map;

public interface IStat {
	public boolean onEvent(String category, String eventID, int accType,
			long duration, Map<String, String> value);
}
