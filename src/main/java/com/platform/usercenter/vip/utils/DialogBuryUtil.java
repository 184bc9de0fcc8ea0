/*
 * Static entry points for popup tracking, each keyed by a PopInfoViewModel. The show and click
 * hooks also take an event id and an event map passed as a String.
 */
package com.platform.usercenter.vip.utils;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.vip.repository.viewmodel.PopInfoViewModel;

/**
 * 弹窗埋点，目前均为空实现
 */
@Keep
public final class DialogBuryUtil {

    public static void closeDialogBury(PopInfoViewModel vm) {
    }

    public static void showDialogBury(PopInfoViewModel vm, String eventId, String eventMap) {
    }

    public static void clickDialogBury(PopInfoViewModel vm, String eventId, String eventMap) {
    }


}
