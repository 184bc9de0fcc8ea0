/*
 * Fills one of the tab's built-in rows from a ServiceGroupsFixedBean: an icon resource, name and
 * detail, and a tap that opens a page chosen by the bean's type. open compares the type with three
 * bean constants. The info page is reached through an ARouter path, and the other two are
 * activities started by class name.
 */
package com.platform.usercenter.vip.ui.home.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.user.settings.parser.UserGuideHelper;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsFixedBean;

/** One of the mine tab's own rows (my info, login and security, online devices). */
public class VipMineServiceFiexedHolder extends BaseVH<ServiceGroupsFixedBean> {
    private final ImageView iconView;
    private final TextView nameView;
    private final TextView detailView;

    public VipMineServiceFiexedHolder(Context context, View itemView) {
        super(context, itemView);
        iconView = itemView.findViewById(R.id.iv_item_vip_fragment_mine_service_icon);
        nameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_service_name);
        detailView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_service_detail);
    }

    @Override
    public void bindData(ServiceGroupsFixedBean item) {
        iconView.setImageResource(item.getIcon());
        nameView.setText(item.getServiceName());
        detailView.setText(item.getServiceDetail());
        // The type is read at bind time and passed to open on each tap.
        itemView.setOnClickListener(v -> open(item.getType()));
    }

    private void open(String type) {
        // The constant is on the left of equals, so a null type matches none; a type outside the
        // three does nothing on tap.
        if (ServiceGroupsFixedBean.MYINFO.equals(type)) {
            ARouter.getInstance().build("/user_info/home").navigation(context);
        } else if (ServiceGroupsFixedBean.LOGIN_AND_SAFETY.equals(type)) {
            // The security page gets a profile built from the default account, with null as the
            // first argument, at tap time, so it reflects whichever account is the default then.
            context.startActivity(new Intent().setClassName(context,
                    "com.platform.usercenter.user.settings.UserSettingSecurityActivity")
                    .putExtra("EXTRA_USER_SETTING_BASEINFO",
                            UserGuideHelper.createUserProfileInfo(null, NewDBHandlerHelper.getDefaultAccount())));
        } else if (ServiceGroupsFixedBean.ONLINE_DEVICE.equals(type)) {
            context.startActivity(new Intent().setClassName(context,
                    "com.platform.usercenter.vip.ui.mine.OnlineDeviceActivity"));
        }
    }
}
