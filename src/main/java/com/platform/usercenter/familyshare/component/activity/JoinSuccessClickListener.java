/*
 * Click listener for the join-success screen. It first asks JoinFamilySuccessActivity to return to
 * the family main screen, then finishes the success screen so Back does not lead to it again.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.view.View;

/**
 * 接收邀请成功后返回首页，点击事件监听类
 *
 */
class JoinSuccessClickListener implements View.OnClickListener {
    final JoinFamilySuccessActivity activity;

    JoinSuccessClickListener(JoinFamilySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 返回首页
        activity.returnToFamilyMain();

        // 关闭邀请接收成功页面
        activity.finish();
    }
}
