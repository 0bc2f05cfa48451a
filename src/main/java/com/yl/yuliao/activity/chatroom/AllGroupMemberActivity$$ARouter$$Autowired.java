/*
 * Fills an AllGroupMemberActivity's fields from its launching Intent, reading unique_id as a
 * string extra and type and mode as int extras. The target must be an AllGroupMemberActivity or
 * the cast fails.
 */
package com.yl.yuliao.activity.chatroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllGroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllGroupMemberActivity substitute = (AllGroupMemberActivity)target;
    substitute.unique_id = substitute.getIntent().getStringExtra("unique_id");
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
  }
}
