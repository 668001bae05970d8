/*
 * Copies the "id" extra from the launching intent of the target ChooseRegionActivity into its
 * routeId field when ARouter injects it.
 */
package com.draletra.xpark.product.region;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseRegionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseRegionActivity substitute = (ChooseRegionActivity)target;
    // If there is no extras bundle or no "id" key, routeId keeps its current value.
    substitute.routeId = substitute.getIntent().getExtras() == null ? substitute.routeId : substitute.getIntent().getExtras().getString("id", substitute.routeId);
  }
}
