package com.heytap.store.component.service;

/** The pay component's service, registered by PayAppLike with the component router. */
public interface IPayService {
}
