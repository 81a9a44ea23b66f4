/*
 * Copies the "type" argument into SignalBoostFragment.type when ARouter.getInstance().inject is
 * called on the fragment, which SignalBoostFragment does at the start of initData.
 */
package com.vellafen.module.wifi.ui.signalBoost;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignalBoostFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignalBoostFragment substitute = (SignalBoostFragment)target;
    // Bundle.getInt returns 0 when the key is absent.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
