/*
 * Plugs the home module into the component router. onCreate registers the home UI host and
 * publishes HomeServiceImpl under the IHomeService class name, and onStop undoes both with the
 * same keys.
 */
package com.heytap.store.home.component.applike;

import com.heytap.store.component.service.IHomeService;
import com.heytap.store.home.component.service.HomeServiceImpl;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class HomeAppLike implements IApplicationLike {
    private static final String COMPONENT_HOST = "home";

    private final Router router = Router.getInstance();
    private final UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI(COMPONENT_HOST);
        // The service key is the interface's fully qualified name, so removeService in onStop must
        // use this identical string to unregister it.
        router.addService(IHomeService.class.getName(), new HomeServiceImpl());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI(COMPONENT_HOST);
        router.removeService(IHomeService.class.getName());
    }

}
