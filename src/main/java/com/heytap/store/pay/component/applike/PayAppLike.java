/*
 * Plugs the pay component into the component router: onCreate registers the "pay" page host and a
 * new PayServiceImpl under the IPayService interface name, and onStop removes both under the same
 * two keys.
 */
package com.heytap.store.pay.component.applike;

import com.heytap.store.component.service.IPayService;
import com.heytap.store.pay.component.service.PayServiceImpl;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class PayAppLike implements IApplicationLike {

    /**
     * Host part of the page URLs routed to this component; registration and unregistration must
     * use this same value.
     */
    private static final String COMPONENT_HOST = "pay";
    private final Router mRouter = Router.getInstance();
    private final UIRouter mUiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        // 注册页面路由, 这里指定页面URL的host部分, 比如pay
        mUiRouter.registerUI(COMPONENT_HOST);
        // 注册服务, key为服务接口, service为服务实现类
        mRouter.addService(IPayService.class.getName(), new PayServiceImpl());
    }

    @Override
    public void onStop() {
        // 反注册页面路由
        mUiRouter.unregisterUI(COMPONENT_HOST);
        // 反注册服务, 参数为服务接口
        mRouter.removeService(IPayService.class.getName());
    }
}
