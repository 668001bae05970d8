/*
 * When ARouter injects a GoodsTopicActivity, this class copies the Parcelable intent extra
 * "topicBean" into the activity's topicBean field. Any other target makes the cast throw
 * ClassCastException.
 */
package com.draletra.xpark.product.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsTopicActivity substitute = (GoodsTopicActivity)target;
    substitute.topicBean = substitute.getIntent().getParcelableExtra("topicBean");
  }
}
