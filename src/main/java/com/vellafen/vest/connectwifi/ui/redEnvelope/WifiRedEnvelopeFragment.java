/*
 * The same home screen under its own route, with RedEnvelopeFragment as the child content in place
 * of HomeContentFragment and the same 361 dp height reported to the callback. The list, jump
 * handling and view models come unchanged from HomeFragment.
 */
package com.vellafen.vest.connectwifi.ui.redEnvelope;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.vest.connectwifi.ui.HomeFragment;

import lib.app.base.util.SizeUtil;
import lib.app.support.helper.FragmentHelper;
import app.wifi.envelope.RedEnvelopeFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/vest_wifi/fragment/home_red_envelope")
public final class WifiRedEnvelopeFragment extends HomeFragment {

    @Override
    public void addContentFragment(int containerId, Function1<? super Integer, Unit> block) {
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        fragmentHelper.addFragment(childFragmentManager, new RedEnvelopeFragment(), containerId);
        block.invoke(SizeUtil.INSTANCE.dp2px(361.0f));
    }


    /**
     * super.onDestroyView already reaches this override by dynamic dispatch, so viewCache2 is
     * cleared there and again by the call below.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
