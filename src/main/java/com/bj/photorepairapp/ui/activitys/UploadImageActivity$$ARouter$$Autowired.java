/*
 * ARouter injector that fills UploadImageActivity from its launch intent: uploadNumber from the
 * int extra of the same name, keeping the field's current value as the default, and repairOrderVO
 * by parsing the string extra through the registered SerializationService. With no service
 * registered, repairOrderVO is left untouched and an error is logged.
 */
package com.bj.photorepairapp.ui.activitys;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

@SuppressWarnings("ALL")
public class UploadImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadImageActivity substitute = (UploadImageActivity)target;
    substitute.uploadNumber = substitute.getIntent().getIntExtra("uploadNumber", substitute.uploadNumber);
    if (null != serializationService) {
      substitute.repairOrderVO = serializationService.parseObject(substitute.getIntent().getStringExtra("repairOrderVO"), new TypeWrapper<RepairOrderVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'repairOrderVO' in class 'UploadImageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
