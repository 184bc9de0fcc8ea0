/*
 * Both methods give the same result: toLinkInfo calls resolve, which passes the context and the
 * server link to LinkInfoHelp.getLinkInfoFromCredit.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;

import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;

/**
 * Turns a credit server link into the way this device opens it (see {@link LinkInfoHelp}).
 */
public final class LinkResolver {
    private LinkResolver() {
    }

    public static LinkInfo resolve(Context context, LinkDataCredit link) {
        return LinkInfoHelp.getLinkInfoFromCredit(context, link);
    }

    public static LinkInfo toLinkInfo(Context context, LinkDataCredit link) {
        return resolve(context, link);
    }
}
