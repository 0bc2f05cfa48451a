/*
 * Copies intent extras into the activity's fields at ARouter injection time: target_id is read as
 * a string, and type as an int that keeps its current field value when the extra is absent.
 */
package com.yl.yuliao.activity.chatroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomConfigActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomConfigActivity substitute = (ChatRoomConfigActivity)target;
    substitute.target_id = substitute.getIntent().getStringExtra("target_id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
