/*
 * Copies the route extras "id", "key" and "name" into a GoodsListActivity's categoryId, keyword
 * and categoryName when ARouter injection runs. If the intent has no extras bundle, or a key is
 * missing, the field keeps the value it already had.
 */
package com.draletra.xpark.product.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    GoodsListActivity substitute = (GoodsListActivity)target;
    // getString with a default hands back the field's current value when the key is absent, so a
    // missing extra never wipes an existing value.
    substitute.categoryId = substitute.getIntent().getExtras() == null ? substitute.categoryId : substitute.getIntent().getExtras().getString("id", substitute.categoryId);
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("key", substitute.keyword);
    substitute.categoryName = substitute.getIntent().getExtras() == null ? substitute.categoryName : substitute.getIntent().getExtras().getString("name", substitute.categoryName);
  }
}
