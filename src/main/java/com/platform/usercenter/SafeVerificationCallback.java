/*
 * Gives EventBus a prebuilt subscriber index, so the handler methods of the listed classes come
 * from this table rather than from a reflective scan of each class. The static block fills a map
 * from subscriber class to its SimpleSubscriberInfo, which names each handler method, its event
 * type and its delivery thread. getSubscriberInfo then looks classes up in that map.
 */
package com.platform.usercenter;

import com.platform.usercenter.messagebox.MessageBoxActivity;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.open.LoginDialogPresenter;
import com.platform.usercenter.safe.SafeVerificationContainerActivity;
import com.platform.usercenter.safe.event.DialogValidateOperateEvent;
import com.platform.usercenter.safe.event.DialogValidateResultEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.MessageReddotEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.vip.UCVIPMainActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SafeVerificationCallback implements SubscriberInfoIndex {
    /** Subscriber info keyed by subscriber class. */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // The map is filled once, during class initialisation, and is only read afterwards.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument asks EventBus to also check the superclasses of the subscriber.
        // Handler names are plain strings, so a renamed method is not caught at compile time, and
        // each handler must take exactly the listed event type.
        register(new SimpleSubscriberInfo(MessageBoxActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onMsgBoxUpdateEvent", MessageBoxService.MsgBoxUpdateEvent.class, ThreadMode.MAIN),
        }));

        // ThreadMode.MAIN delivers these events on the Android main thread, whichever thread
        // posted them.
        register(new SimpleSubscriberInfo(UCVIPMainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("startCaptureActivity", JSFinishEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageReddotEvent", MessageReddotEvent.class, ThreadMode.MAIN)
        }));

        register(new SimpleSubscriberInfo(LoginDialogPresenter.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUserVerifyEvent", UserLoginVerityEvent.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(SafeVerificationContainerActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onDialogValidateOperateEvent", DialogValidateOperateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onDialogValidateResultEvent", DialogValidateResultEvent.class, ThreadMode.MAIN),
        }));


    }

    private static void register(SubscriberInfo info) {
        // Entries are keyed by subscriber class, so registering the same class again replaces its
        // earlier entry.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup is by exact class. An unlisted class returns null, and EventBus then falls
        // back to finding its handlers by reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
