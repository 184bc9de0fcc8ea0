/*
 * ARouter provider contract that opens the feedback screen from a given activity.
 */
package com.platform.usercenter.common.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFeedbackProvider extends IProvider {
    /**
     * 打开意见反馈页面
     */
    void openFeedback(Activity activity);
}
