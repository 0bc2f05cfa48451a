/*
 * Copies the "type" int extra from the launching intent into AttentionActivity.type. If the extra
 * is absent, the field keeps its current value, which is 0 unless it was already set. This must
 * run before the activity reads type.
 */
package com.yl.yuliao.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttentionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttentionActivity substitute = (AttentionActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
