/*
 * Fills CoolDownFragment.cleanupType from the fragment's arguments bundle when ARouter.inject is
 * called on that fragment, reading the int stored under "type".
 */
package com.vellafen.module.cleanup.ui.coolDown;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoolDownFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoolDownFragment substitute = (CoolDownFragment)target;
    // The target must be a CoolDownFragment with arguments set. Bundle.getInt returns 0 when the
    // "type" key is absent.
    substitute.cleanupType = substitute.getArguments().getInt("type");
  }
}
