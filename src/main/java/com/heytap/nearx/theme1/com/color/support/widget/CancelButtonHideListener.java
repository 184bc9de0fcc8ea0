/*
 * When the search cancel button reports that it has finished hiding, marks it INVISIBLE on the
 * owning NearSearchViewAnimate, so it keeps its layout space but is not drawn.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.view.View;

class CancelButtonHideListener implements NearSearchViewAnimate.SearchCancelButton.OnHideListener {
    final NearSearchViewAnimate searchViewAnimate;

    CancelButtonHideListener(NearSearchViewAnimate searchViewAnimate) {
        this.searchViewAnimate = searchViewAnimate;
    }

    @Override
    public void onHide() {
        this.searchViewAnimate.cancelButton.setVisibility(View.INVISIBLE);
    }
}
