/*
 * Shows the connected devices handed to this screen as a parcelable list under the "list"
 * argument, in a vertical RecyclerView. initView sets the activity title and layout manager, and
 * initData reads the arguments and passes any list found to showList. showList attaches the
 * adapter on its first call and replaces its items. The adapter comes from DetailAdapterFactory
 * through a Lazy, so it is built once per fragment instance. The view model is taken from the host
 * activity's scope rather than this fragment's.
 */
package com.vellafen.module.wifi.ui.networkCheck.detail;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.module.wifi.ui.check.NetworkCheckViewModel;
import com.app.module.wifi.ui.check.NetworkCheckViewModelFactory;
import app.common.framework.ui.base.BaseVmFragment;
import com.vellafen.module.wifi.R;
import com.app.module.wifi.entity.DeviceInfo;
import com.vellafen.module.wifi.databinding.WifiFragmentNetworkCheckDetailBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 网络检测-详情
 */
@Route(path = "/wifi/fragment/landing_wifi_device_detail")
public final class NetworkCheckDetailFragment extends BaseVmFragment<WifiFragmentNetworkCheckDetailBinding, NetworkCheckViewModel> {
    /**
     * Calls DetailAdapterFactory.INSTANCE on the first getAdapter call and keeps the result, so
     * every later showList reuses the same adapter, which knows only DeviceInfo items.
     */
    public final Lazy adapterLazy = LazyKt.lazy(DetailAdapterFactory.INSTANCE);
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_network_check_detail;
    }

    @Override
    public NetworkCheckViewModel initViewModel() {
        // Scoped to requireActivity(), so every fragment in the same activity that asks for
        // NetworkCheckViewModel this way shares one instance, and it outlives this fragment's
        // view.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class);
        return (NetworkCheckViewModel) viewModel;
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void initView() {
        Activity activity = getActivity();
        // getActivity() returns null when the fragment is not attached; the title is then skipped
        // instead of throwing.
        if (activity != null) {
            activity.setTitle("连接设备");
        }
        RecyclerView recyclerView = getBinding().detailRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        ArrayList<DeviceInfo> arrayList;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments or no "list" key the list stays null, nothing is shown, and the
            // recycler is left without an adapter.
            arrayList = arguments.getParcelableArrayList("list");
        } else {
            arrayList = null;
        }
        if (arrayList != null) {
            showList(arrayList);
        }
    }

    public final void showList(List<DeviceInfo> list) {
        RecyclerView recyclerView = getBinding().detailRecycler;
        // Attach the adapter only once; later calls just swap the items of the adapter already
        // set.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
        // setItems does no diffing, so every row is redrawn with notifyDataSetChanged.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view.
        clearViewCache();
    }
}
