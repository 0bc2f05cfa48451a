/*
 * Reads the "unique_id" string extra from the launching Intent into the unique_id field of the
 * ApplyMemberActivity passed as target. The cast fails for any other type.
 */
package com.yl.yuliao.activity.chatroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyMemberActivity substitute = (ApplyMemberActivity)target;
    substitute.unique_id = substitute.getIntent().getStringExtra("unique_id");
  }
}
