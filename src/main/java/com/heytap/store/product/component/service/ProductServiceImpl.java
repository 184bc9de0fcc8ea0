package com.heytap.store.product.component.service;

import com.heytap.store.component.service.IProductService;

/** The product component's service object that ProductAppLike registers. */
public class ProductServiceImpl implements IProductService {
}
