/*
 * Copies the launch intent's "id" extra into ProductDetailActivity.productId when ARouter injects
 * the activity, before the activity starts its loads.
 */
package com.draletra.xpark.product.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    // With no extras, or no "id" key, productId keeps its current value, which is null on a fresh
    // activity.
    substitute.productId = substitute.getIntent().getExtras() == null ? substitute.productId : substitute.getIntent().getExtras().getString("id", substitute.productId);
  }
}
