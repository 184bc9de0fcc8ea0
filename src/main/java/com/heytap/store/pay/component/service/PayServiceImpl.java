package com.heytap.store.pay.component.service;

import com.heytap.store.component.service.IPayService;

/** The pay component's service object that PayAppLike registers. */
public class PayServiceImpl implements IPayService {
}
