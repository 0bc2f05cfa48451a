/*
 * Copies the "teenager" int extra from the launching Intent into a SettingTeenagerActivity passed
 * in as target.
 */
package com.yl.yuliao.activity.teenager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingTeenagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingTeenagerActivity substitute = (SettingTeenagerActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves teenager at
    // its default of 0.
    substitute.teenager = substitute.getIntent().getIntExtra("teenager", substitute.teenager);
  }
}
