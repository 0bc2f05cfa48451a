/*
 * When inject is called on a DynamicTopicActivity, it copies the "title" string extra from the
 * launching intent into the activity's title field.
 */
package com.yl.yuliao.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicTopicActivity substitute = (DynamicTopicActivity)target;
    // getStringExtra returns null when the intent carries no "title" extra.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
