/*
 * Copies the "postId" string extra from the launching intent into BBSDetailActivity.postId when
 * ARouter injects the activity. If the intent has no extras, or the key is absent, the field keeps
 * its current value. Each inject call also looks up the SerializationService.
 */
package com.draletra.xpark.bbs.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;


public class BBSDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BBSDetailActivity substitute = (BBSDetailActivity)target;
    substitute.postId = substitute.getIntent().getExtras() == null ? substitute.postId : substitute.getIntent().getExtras().getString("postId", substitute.postId);
  }
}
