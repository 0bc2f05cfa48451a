/*
 * Injection step for FullScreenActivity: inject casts the target and copies the Intent's "url"
 * string extra into its url field.
 */
package com.yl.yuliao.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed field of FullScreenActivity (url) from its launching Intent.
 */
public class FullScreenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FullScreenActivity substitute = (FullScreenActivity)target;
    // getStringExtra has no default, so url is null when no "url" extra was sent, and that null is
    // what initData passes to setUrl.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
