/*
 * Click handler that makes ServiceReserveProblemSelectActivity request the problem list again
 * through requestProblems, whichever view is clicked.
 */
package com.platform.usercenter.vip.service.reserve;

/**
 * Requests the problem list again when clicked.
 */
class ProblemSelectClickListener implements android.view.View.OnClickListener{
    final ServiceReserveProblemSelectActivity activity;

    ProblemSelectClickListener(ServiceReserveProblemSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.requestProblems();
    }
}
