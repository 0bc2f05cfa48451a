/*
 * Run by ARouter when it injects SelectGroupMemberActivity. It copies the "unique_id" string extra
 * into the activity's unique_id field, which becomes null if the extra is absent.
 */
package com.yl.yuliao.activity.chatroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectGroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGroupMemberActivity substitute = (SelectGroupMemberActivity)target;
    substitute.unique_id = substitute.getIntent().getStringExtra("unique_id");
  }
}
