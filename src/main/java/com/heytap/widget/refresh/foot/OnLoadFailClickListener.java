/*
 * Callback that receives the footer holder whose failed load was tapped.
 */
package com.heytap.widget.refresh.foot;

public interface OnLoadFailClickListener {
    void onClick(LoadMoreFootViewHold holder);
}
