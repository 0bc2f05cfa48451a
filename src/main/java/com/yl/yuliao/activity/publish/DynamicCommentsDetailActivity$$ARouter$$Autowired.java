/*
 * Copies the int extra "id" from the launching intent into a DynamicCommentsDetailActivity's id
 * field. It also looks up ARouter's SerializationService before injecting.
 */
package com.yl.yuliao.activity.publish;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicCommentsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicCommentsDetailActivity substitute = (DynamicCommentsDetailActivity)target;
    // The field's current value is the fallback, so when the intent has no "id" extra the field
    // keeps whatever it already held.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
