/*
 * Forwards message-box entries to the settingslib messageentry classes, and only on Android Q and
 * above; on older versions both methods do nothing.
 */
package com.platform.usercenter.messagebox;

import android.content.Context;

import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.messagebox.db.MessageEntity;

public class MessageEntryHelper {
    public static void addEntry(MessageEntity entity, Context context) {
        if(Version.hasQ()){
            // Passes the entity tag and this app's package name.
            com.android.settingslib.messageentry.c_2.a(context, entity.tag, context.getPackageName());
        }
    }

    public static void registerEntry(MessageEntity entity, Context context) {
        if(Version.hasQ()){
            // The builder takes the entity tag and this app's package. The calls below pass the
            // title, 10000, the entrance action string, the package again and "user_center" before
            // the built value goes to c_2.a.
            com.android.settingslib.messageentry.b_2.a_2 builder = new com.android.settingslib.messageentry.b_2.a_2(entity.tag,
                    context.getPackageName());
            builder.d(entity.title);
            builder.a(10000);
            builder.b("com.usercenter.action.activity.messagebox.ENTRANCE");
            builder.c(context.getPackageName());
            builder.a("user_center");
            com.android.settingslib.messageentry.c_2.a(context, builder.a());
        }
    }
}
