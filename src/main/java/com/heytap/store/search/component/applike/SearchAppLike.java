/*
 * Registers the search component's UI host and its ISearchService implementation with the shared
 * component routers when the component is created, and removes both when it stops.
 */
package com.heytap.store.search.component.applike;

import com.heytap.store.component.service.ISearchService;
import com.heytap.store.search.component.service.SearchServiceImpl;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class SearchAppLike implements IApplicationLike {
    private static final String COMPONENT_HOST = "search";

    private final Router router = Router.getInstance();
    private final UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI(COMPONENT_HOST);
        // The service is keyed by the interface's fully qualified name, so callers look it up with
        // ISearchService.class.getName(), and onStop removes it under the same key.
        router.addService(ISearchService.class.getName(), new SearchServiceImpl());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI(COMPONENT_HOST);
        router.removeService(ISearchService.class.getName());
    }
}
