/*
 * Copies the "type" int extra from the launching intent into EditNickNameActivity.type. If the
 * extra is absent, the field keeps its current value, which is 0 unless it was already set. This
 * must run before initView, which reads type.
 */
package com.yl.yuliao.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditNickNameActivity substitute = (EditNickNameActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
