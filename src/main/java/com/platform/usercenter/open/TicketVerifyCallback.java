/*
 * Keeps the ticket being verified. AccountCheckRunnable, posted to the UI thread with the
 * verification result, then uses it to finish the logout or reopens the password dialog.
 */
package com.platform.usercenter.open;

/**
 * Ticket verification callback TicketVerifyCallback
 */
class TicketVerifyCallback implements com.platform.usercenter.account.ultro.operation.LogoutController.LogoutVerifyCallback {
    
    final LogoutController owner;
    final String ticket;
    
    TicketVerifyCallback(LogoutController owner, String ticket) {
        this.owner = owner;
        this.ticket = ticket;
    }
    
    @Override
    public void onVerifyResult(boolean flag) {
        owner.activity.runOnUiThread(new AccountCheckRunnable(this, flag));
    }
}
