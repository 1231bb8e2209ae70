/*
 * No fallback is given, unlike the int injectors: the field takes whatever getStringArrayListExtra
 * returns, which is null when the extra is absent.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ViewImageActivity.urls from the "urls" string list extra.
 */
public class ViewImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewImageActivity substitute = (ViewImageActivity)target;
    substitute.urls = substitute.getIntent().getStringArrayListExtra("urls");
  }
}
