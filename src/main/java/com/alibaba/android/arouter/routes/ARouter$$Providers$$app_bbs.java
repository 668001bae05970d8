/*
 * Leaves the providers map untouched, because loadInto has an empty body and so adds no provider
 * entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$app_bbs implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {

  }
}
