/*
 * Pairs an ssoid with its refresh ticket and country.
 */
package com.platform.usercenter.support.db.model;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class RefreshTicketResult {
	public String ssoid;
	public String refreshTicket;
	public String country;
}
