/*
 * Runnable that refreshes the sign holder's calendar view each time it is run.
 */
package com.platform.usercenter.vip.credits.view;

class CreditSignRefreshTask implements Runnable {

    final CreditSignVH signVH;

    CreditSignRefreshTask(CreditSignVH creditsignvh) {
        signVH = creditsignvh;
    }

    @Override
    public void run() {
        signVH.calendarView.refresh();
    }
}
