/*
 * Maps search view state changes to the owner's transitions: new state 1 enters edit state, 0
 * enters normal state, and any other value does nothing. The old state is ignored.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

class SearchAnimationListener implements NearSearchViewAnimate.OnStateChangeListener {
    final NearSearchViewAnimate searchViewAnimate;

    SearchAnimationListener(NearSearchViewAnimate searchViewAnimate) {
        this.searchViewAnimate = searchViewAnimate;
    }

    @Override
    public void onStateChange(int oldState, int newState) {
        if (newState == 1) {
            this.searchViewAnimate.enterEditState();
        } else if (newState == 0) {
            this.searchViewAnimate.enterNormalState();
        }
    }
}
