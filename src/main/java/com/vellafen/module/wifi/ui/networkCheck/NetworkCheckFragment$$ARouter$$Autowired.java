package com.vellafen.module.wifi.ui.networkCheck;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Filled in by ARouter on injection, it copies the "type" route argument into a
 * NetworkCheckFragment's type field.
 */
public class NetworkCheckFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NetworkCheckFragment substitute = (NetworkCheckFragment)target;
    // Bundle.getInt returns 0 when "type" was not passed.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
