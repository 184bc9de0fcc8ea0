/*
 * Handles a tap on an instant-game item. It reads the list position from the clicked view's tag,
 * opens that game's link, and then reports a statistics event carrying the game id.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

import java.util.HashMap;

class GameItemClickListener extends NoDoubleClickListener {
    final InstantGameVH.GameAdapter owner;

    GameItemClickListener(InstantGameVH.GameAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The tag must hold an Integer index into module.list, or the cast fails.
        int position = (int) v.getTag();
        SignPageInfoProtocol.SignGameInfo game = this.owner.module.list.get(position);
        // A null game, or a game without a link, is ignored and no event is reported.
        if (game != null) {
            LinkInfo clickInfo = game.clickInfo;
            if (clickInfo != null) {
                clickInfo.open(v.getContext());

                HashMap<String, String> data = new HashMap<>();
                data.put(CreditStatHelper.gameIdKey, game.gameId);
                CreditStatHelper.reportCreditEvent(
                        v.getContext(),
                        CreditStatHelper.signPageId,
                        CreditStatHelper.signRemindEvent,
                        data);
            }
        }
    }
}
