/*
 * No-op ICdoStat used until setStatImpl installs another backend; every event returns false.
 */
package com.heytap.upgrade.stat;

import java.util.Map;

public class DefaultCdoStat implements ICdoStat{

	@Override
	public boolean onEvent(String category, String eventID, long duration,
			Map<String, String> value) {
		// 默认空实现
		return false;
	}

}
