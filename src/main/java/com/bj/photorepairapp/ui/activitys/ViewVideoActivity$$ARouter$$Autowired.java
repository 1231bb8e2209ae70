/*
 * Reads name from the extras bundle. The bundle is checked first because getExtras returns null
 * when the intent carries no extras. In that case, or when the key is missing, the field keeps its
 * current value, which is null on a fresh activity.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ViewVideoActivity.name from the "name" string extra.
 */
public class ViewVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewVideoActivity substitute = (ViewVideoActivity)target;
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
