/*
 * No-op IStat used by UpgradeStatManager until it is replaced; every event returns false.
 */
package com.heytap.upgrade.stat;

import java.util.Map;

public class DefaultStat implements IStat{

	@Override
	public boolean onEvent(String category, String eventID, int type, long duration,
			Map<String, String> value) {
		return false;
	}

}
