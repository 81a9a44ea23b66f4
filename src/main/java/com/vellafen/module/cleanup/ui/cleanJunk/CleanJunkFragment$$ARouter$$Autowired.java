/*
 * Copies the routed "type" argument into CleanJunkFragment.fragmentType when ARouter injects the
 * fragment.
 */
package com.vellafen.module.cleanup.ui.cleanJunk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the autowired fields of CleanJunkFragment from its arguments.
 */
public class CleanJunkFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        CleanJunkFragment substitute = (CleanJunkFragment) target;
        // getInt yields 0 when "type" is absent, but a null arguments Bundle makes this line
        // throw, so the fragment must be created with arguments.
        substitute.fragmentType = substitute.getArguments().getInt("type");

    }
}
