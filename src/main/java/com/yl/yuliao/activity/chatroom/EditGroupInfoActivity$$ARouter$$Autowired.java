/*
 * Run by ARouter when it injects EditGroupInfoActivity. It copies the "type" extra into type,
 * keeping the field's current value when the extra is absent. It copies the "unique_id" extra into
 * unique_id, which becomes null when absent.
 */
package com.yl.yuliao.activity.chatroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditGroupInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditGroupInfoActivity substitute = (EditGroupInfoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.unique_id = substitute.getIntent().getStringExtra("unique_id");
  }
}
