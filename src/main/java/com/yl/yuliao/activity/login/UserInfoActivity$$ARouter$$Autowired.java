/*
 * Copies the "username", "sex" and "avatar" intent extras into the matching fields of a
 * UserInfoActivity passed to inject, which must be that type or the cast fails.
 */
package com.yl.yuliao.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    substitute.username = substitute.getIntent().getStringExtra("username");
    // A missing "sex" extra keeps the field's current value, which is 0 unless something set it
    // earlier.
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
    substitute.avatar = substitute.getIntent().getStringExtra("avatar");
  }
}
