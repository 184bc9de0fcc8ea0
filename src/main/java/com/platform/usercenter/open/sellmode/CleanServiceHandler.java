/*
 * Forwards each message the weak handler delivers to SellModeCleanService.handleCleanRequest,
 * using the service captured at construction rather than the one passed in.
 */
package com.platform.usercenter.open.sellmode;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

class CleanServiceHandler implements WeakHandlerHelper.IHandler<SellModeCleanService> {
    final SellModeCleanService service;

    CleanServiceHandler(SellModeCleanService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message message, SellModeCleanService sellModeService) {
        service.handleCleanRequest(message);
    }
}
