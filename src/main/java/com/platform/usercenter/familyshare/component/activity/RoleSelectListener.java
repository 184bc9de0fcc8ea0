/*
 * Turns a role dialog choice into a role change on MemberMainActivity. Item 0 maps to GROWNUP and
 * item 1 to CHILD; each also sends statistics event 104006 with the role name and account id. The
 * dialog is then dismissed.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.DialogInterface;

import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * 角色选择变更事件监听类
 *
 */
class RoleSelectListener implements DialogInterface.OnClickListener {
    final MemberMainActivity activity;

    RoleSelectListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String newRole;

        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategoryId("104");
        builder.setEventId("104006");
        builder.addParam(StatisticsHelper.KEY_SSOID, StatisticsHelper.getAccountId());
        switch (which) {
            case 0:
                builder.addParam(StatisticsHelper.KEY_ROLE, "adult");
                builder.send();
                newRole = "GROWNUP";
                break;
            case 1:
                builder.addParam(StatisticsHelper.KEY_ROLE, "kid");
                builder.send();
                newRole = "CHILD";
                break;
            // Any other index sends no statistics event and still calls changeRole with an empty
            // string.
            default:
                newRole = "";
                break;
        }
        // 修改成员角色
        activity.changeRole(newRole);

        // 关闭弹窗
        activity.roleDialog.dismiss();
    }
}
