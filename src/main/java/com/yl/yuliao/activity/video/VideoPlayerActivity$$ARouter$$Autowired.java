/*
 * Injection step for VideoPlayerActivity: inject copies the int extras user_id, id and type from
 * the launching Intent into the fields of the same name.
 */
package com.yl.yuliao.activity.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed fields of VideoPlayerActivity (type, id, user_id) from its launching Intent.
 */
public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayerActivity substitute = (VideoPlayerActivity)target;
    // Each field's current value is the default, so a missing extra leaves the field unchanged,
    // which is 0 for a fresh activity.
    substitute.user_id = substitute.getIntent().getIntExtra("user_id", substitute.user_id);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
