/*
 * Stand-in for the system push SDK's service com.coloros.mcssdk.PushService: a maker push SDK that
 * no registry serves. The push channel starts the app's subclass with an intent of
 * {@link #ACTION_RECEIVE_MESSAGE}; the service reads the message from its extras and hands it to the
 * matching callback. Only the called members.
 */
package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    /** The action the push channel starts the app's push service with. */
    public static final String ACTION_RECEIVE_MESSAGE = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";
    /** Extras of a message: its type ({@link #TYPE_APP} or {@link #TYPE_DATA}), id, title and content. */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MESSAGE_ID = "messageID";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final int TYPE_APP = 4098;
    public static final int TYPE_DATA = 4103;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            String id = intent.getStringExtra(EXTRA_MESSAGE_ID);
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case TYPE_APP:
                    a(this, new com.coloros.mcssdk.f.a_2(id, intent.getStringExtra(EXTRA_TITLE),
                            intent.getStringExtra(EXTRA_CONTENT)));
                    break;
                case TYPE_DATA:
                    a(this, new com.coloros.mcssdk.f.e(id, intent.getStringExtra(EXTRA_CONTENT)));
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** An app message arrived. */
    public void a(Context context, com.coloros.mcssdk.f.a_2 appMessage) {
    }

    /** A data (transparent) message arrived. */
    public void a(Context context, com.coloros.mcssdk.f.e dataMessage) {
    }
}
