package com.tz.gg.pipe.lock;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/** The lock screen's word on the ads loaded ahead; this program shows no lock screen, so they are cleared. */
@Route(path = "/locks/locker")
public class Locker implements IProvider {
    public boolean shouldClearAdCache() {
        return true;
    }

    @Override
    public void init(Context context) {
    }
}
