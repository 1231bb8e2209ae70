/*
 * When the extra is missing, getIntExtra returns the field's own value, so type stays as it was,
 * which is 0 for a fresh activity. inject works only on a FeaturesRepairActivity; any other target
 * fails the cast.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills FeaturesRepairActivity.type from the "type" int extra.
 */
public class FeaturesRepairActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeaturesRepairActivity substitute = (FeaturesRepairActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
