/*
 * Reads the extra with the field's current value as the fallback, so a missing extra leaves
 * orderTpye at 0 on a fresh activity. FreeUploadImageActivity then uses that value as a
 * FeatureEnum index. Only a FreeUploadImageActivity target passes the cast.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills FreeUploadImageActivity.orderTpye from the "orderTpye" int extra; uploadNumber is filled by
 * UploadImageActivity's own class.
 */
public class FreeUploadImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreeUploadImageActivity substitute = (FreeUploadImageActivity)target;
    substitute.orderTpye = substitute.getIntent().getIntExtra("orderTpye", substitute.orderTpye);
  }
}
