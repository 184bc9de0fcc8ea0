package com.platform.usercenter.session.logout;

import android.content.Context;

public interface LogoutHandler {
    void logout(Context context);

    void logout(Context context, boolean z);
}
