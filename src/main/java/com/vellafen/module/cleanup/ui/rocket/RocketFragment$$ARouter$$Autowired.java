/*
 * When ARouter injects a RocketFragment, copies the fragment's int "type" argument into
 * cleanupType and also fetches a SerializationService; the fragment's arguments must be non-null
 * by then.
 */
package com.vellafen.module.cleanup.ui.rocket;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RocketFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RocketFragment substitute = (RocketFragment) target;
    // Bundle.getInt yields 0 when the key is absent.
    substitute.cleanupType = substitute.getArguments().getInt("type");
  }
}
