/*
 * Plain holder that pairs an item id and its display text with the LinkInfo to open when the item
 * is chosen.
 */
package com.platform.usercenter.vip.credits.model;

import com.platform.usercenter.newcommon.router.LinkInfo;

public class CreditLinkItem {
    public long itemId;
    public String text;
    public LinkInfo link;

    public CreditLinkItem(long itemId, String text, LinkInfo link) {
        super();
        this.itemId = itemId;
        this.text = text;
        this.link = link;
    }
}
