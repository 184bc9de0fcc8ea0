/*
 * Handler, run on the looper given to it, that MessageDispatcher posts to when a message is due;
 * it cancels the message's pending alarm and passes its request code on.
 */
package com.nearme.mcs.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

class DistributeHandler extends Handler {
   final MessageDispatcher dispatcher;

   DistributeHandler(MessageDispatcher dispatcher, Looper looper) {
      super(looper);
      this.dispatcher = dispatcher;
   }

   @Override
   public void handleMessage(Message msg) {
      int reqCode = msg.arg1;
      McsLogger.logDebug(" mcsdev ", "distributeMsgHandler reqCode:" + reqCode);
      // Type 3 matches the alarm event dispatchMessage saves under the same request code, so that
      // alarm is cancelled before dispatchOp2 runs.
      McsUtils.cancelAlarmEvent(dispatcher.context, reqCode, 3);
      McsUtils.dispatchOp2(dispatcher.context, reqCode);
   }
}
