package com.heytap.store.component.service;

/** The product component's service, registered by ProductAppLike with the component router. */
public interface IProductService {
}
