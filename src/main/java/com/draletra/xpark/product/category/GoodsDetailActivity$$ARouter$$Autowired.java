/*
 * Copies the launching intent's "id" extra into the activity's goodsId when ARouter injection runs
 * on a GoodsDetailActivity.
 */
package com.draletra.xpark.product.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // With no extras bundle, or no "id" key in it, goodsId keeps whatever value it already held.
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("id", substitute.goodsId);
  }
}
