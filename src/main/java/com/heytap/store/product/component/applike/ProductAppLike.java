/*
 * Plugs the product module into the component framework's lifecycle. The constructor fetches the
 * Router and UIRouter singletons once. onCreate registers the productpurchase UI name and adds a
 * new ProductServiceImpl under IProductService's simple class name. onStop undoes both steps using
 * the same keys.
 */
package com.heytap.store.product.component.applike;

import com.heytap.store.component.service.IProductService;
import com.heytap.store.product.component.service.ProductServiceImpl;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class ProductAppLike implements IApplicationLike {
  private static final String PRODUCT_UI_NAME = "productpurchase";

  private final Router router;

  private final UIRouter uiRouter;

  public ProductAppLike() {
    Router router = Router.getInstance();
    this.router = router;
    UIRouter uiRouter = UIRouter.getInstance();
    this.uiRouter = uiRouter;
  }

  @Override
  public void onCreate() {
    this.uiRouter.registerUI("productpurchase");
    Router router = this.router;
    String serviceName = IProductService.class.getSimpleName();
    router.addService(serviceName, new ProductServiceImpl());
  }

  @Override
  public void onStop() {
    this.uiRouter.unregisterUI("productpurchase");
    Router router = this.router;
    String serviceName = IProductService.class.getSimpleName();
    router.removeService(serviceName);
  }
}
