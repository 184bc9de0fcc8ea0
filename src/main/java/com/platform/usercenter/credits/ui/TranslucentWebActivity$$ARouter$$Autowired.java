/*
 * ARouter injector for TranslucentWebActivity: inject looks up the serialization service, then
 * copies the "extra_url" intent extra into the activity's extraUrl field, so the activity must
 * already have its intent.
 */
package com.platform.usercenter.credits.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TranslucentWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TranslucentWebActivity substitute = (TranslucentWebActivity) target;
    substitute.extraUrl = substitute.getIntent().getStringExtra("extra_url");
  }
}
