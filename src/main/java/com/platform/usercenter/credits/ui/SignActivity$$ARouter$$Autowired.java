/*
 * Copies the "pkg" and "from_type" string extras of a SignActivity's launching intent into its
 * fromPackage and fromType fields when ARouter calls inject. Before reading them, it fetches
 * ARouter's SerializationService into a field.
 */
package com.platform.usercenter.credits.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SignActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SignActivity substitute = (SignActivity) target;
        substitute.fromPackage = substitute.getIntent().getStringExtra("pkg");
        substitute.fromType = substitute.getIntent().getStringExtra("from_type");
    }
}
