/*
 * Sets a GoodsPictureActivity's pictures from the serializable extra "data" when ARouter injection
 * runs. If the extra is absent, getSerializableExtra returns null.
 */
package com.draletra.xpark.product.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    GoodsPictureActivity substitute = (GoodsPictureActivity)target;
    // The raw ArrayList cast does not check what type the elements are.
    substitute.pictures = (ArrayList) substitute.getIntent().getSerializableExtra("data");
  }
}
