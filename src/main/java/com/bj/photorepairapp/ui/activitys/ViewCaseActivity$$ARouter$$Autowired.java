/*
 * Each extra falls back to the field's current value, so missing extras give 0 and false on a
 * fresh activity. ViewCaseActivity then shows the first case with the repair button hidden.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ViewCaseActivity.position and repair from the "position" and "repair" extras.
 */
public class ViewCaseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewCaseActivity substitute = (ViewCaseActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.repair = substitute.getIntent().getBooleanExtra("repair", substitute.repair);
  }
}
