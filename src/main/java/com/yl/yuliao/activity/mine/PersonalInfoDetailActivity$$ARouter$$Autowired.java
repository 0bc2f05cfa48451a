/*
 * Copies the "id" intent extra into a PersonalInfoDetailActivity's id field when inject runs,
 * keeping the field's current value when the extra is absent, after first looking up ARouter's
 * SerializationService.
 */
package com.yl.yuliao.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalInfoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInfoDetailActivity substitute = (PersonalInfoDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
