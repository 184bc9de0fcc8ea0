/*
 * Base receiver for apps that receive pushed messages; on a background task it accepts only the
 * action formed from the receiving package name plus .action.MCS_MSG_RECEIVER. It decrypts the
 * MessageEntity extra, reports status 4 and then passes the message to the subclass.
 */
package com.nearme.mcs.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

public abstract class MCSMessageReceiver extends BroadcastReceiver {
	
	static final String TAG_LOG = MCSMessageReceiver.class.getSimpleName();

	@Override
    public void onReceive(final Context context, final Intent intent) {
    	McsLogger.logWarn(TAG_LOG, "third app recieve msg!!!");
    	PriorityAsyncTask.execute(new Runnable() {
    		@Override
    		public void run() {
    			try {
    				if (context != null && intent != null ) {
    					String pkgName = context.getPackageName();
    					String action = intent.getAction();
    					String targetAction = pkgName + ".action.MCS_MSG_RECEIVER";
    					if (action.equals(targetAction)) {
    						MessageEntity messageEntity = intent.getParcelableExtra("messageEntity");
    						if (messageEntity != null) {
    							McsUtils.decryptMessageFields(messageEntity);
    							McsLogger.logDebug(TAG_LOG, "messageEntity:" + messageEntity);
    							// A message addressed to another package gets no status report and
    							// no callback.
    							if (pkgName.equals(messageEntity.getPkgName())) {
									McsUtils.reportMsgStatus(context,
											messageEntity.getGlobalId(), 4);
									onReceiveMessage(context, messageEntity);
    							} else {
    								McsLogger.logError(TAG_LOG,"pkgName is not right!!:" + pkgName);
    							}
    						} else {
    							McsLogger.logError(TAG_LOG, "messageEntity is null!!!");
    							// A missing entity is recorded as exception log type 5.
    							McsUtils.storeExpLog(context, 5,
    									"MCSMessageReceiver receive message is null", null);
    						}
    					} else {
    						McsLogger.logError(TAG_LOG,"action is not right!!!:" + action);
    					}
    				}
    			} catch (Exception e) {
    				// Any exception in the task is logged here rather than escaping the worker
    				// thread.
    				McsLogger.logError(TAG_LOG, "ObtainMessageThread",e);
    			}
    		}
    	});
    }
    
	/**
	 * Runs on the background task after the status report, with the message fields already
	 * decrypted.
	 */
	protected abstract void onReceiveMessage(Context context, MessageEntity message); 
	
}
