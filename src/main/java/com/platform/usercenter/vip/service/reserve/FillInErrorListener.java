package com.platform.usercenter.vip.service.reserve;

/**
 * Forwards the changed number of selected problems to the fill-in page.
 */
class FillInErrorListener implements ServiceReserveFillInActivity.SoftKeyboardListener{
    /**
     * Despite the interface name, the value received is the count of selected problems.
     */
    final ServiceReserveFillInActivity activity;

    FillInErrorListener(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftKeyboardChanged(int problemCount) {
        // The count arrives after the adapter has already removed the item.
        activity.updateProblemCount(problemCount);
    }
}
