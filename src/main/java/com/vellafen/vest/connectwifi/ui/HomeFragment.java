/*
 * Shows a vertical list of jump entries together with a child content fragment of a fixed height.
 * In initData, addContentFragment adds the child and passes a pixel height to
 * ContentHeightUpdater, which gives the placeholder view and the content container that height.
 * The JumpViewModel's JumpConfig LiveData then drives updateList, which fills the lazily built
 * adapter. A tap on an entry goes first to JumpViewModel.handleJump and then to
 * HomeViewModel.onJumpItemClick. Subclasses override addContentFragment to host a different child.
 */
package com.vellafen.vest.connectwifi.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;
import com.vellafen.common.ui.BaseItemBinder;

import lib.app.base.ui.fragment.BaseFragment;
import lib.app.base.util.SizeUtil;
import lib.app.data.model.JumpItem;
import lib.app.entity.jump.JumpConfig;
import lib.app.module.common.jump.JumpViewModel;
import lib.app.module.common.jump.JumpViewModelFactory;
import lib.app.module.common.tool.log.LogUtil;
import lib.app.support.helper.FragmentHelper;
import lib.app.support.helper.WindowStyler;
import lib.common.connect.wifi.R;
import lib.common.connect.wifi.databinding.WifiConnectFragmentHomeBinding;
import lib.app.wifi.feature.home.HomeContentFragment;
import lib.app.wifi.feature.home.HomeViewModel;
import lib.app.wifi.feature.home.HomeViewModelFactory;
import lib.app.wifi.feature.home.jump.JumpItemDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * 主页面
 */
@Route(path = "/vest_wifi/fragment/home")
public class HomeFragment extends BaseFragment<WifiConnectFragmentHomeBinding, JumpViewModel> {
    /**
     * Both lazies build their value on the first getJumpAdapter or getViewModel call and keep it
     * for the fragment's life, so one adapter serves every view the fragment creates.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterInitializer());
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    @Override
    public int getLayoutId() {
        return R.layout.wifi_connect_fragment_home;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Only the layout manager is set here; updateList attaches the adapter once the first
        // JumpConfig arrives.
        RecyclerView recyclerView = getBinding().jumpRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        super.initData();
        // ContentHeightUpdater is the callback that receives the content height in pixels.
        addContentFragment(R.id.content_layout, new ContentHeightUpdater());
        // The view lifecycle owner stops updates when the view is destroyed, and LiveData
        // redelivers the latest JumpConfig to a newly created view, so that view is filled again.
        getModel().getJumpConfig().observe(getViewLifecycleOwner(), new Observer<JumpConfig>() {
            @Override
            public final void onChanged(JumpConfig result) {
                updateList(result);
            }
        });
    }

    @Override
    public JumpViewModel createViewModel() {
        // Scoped to the activity, so any other fragment in the same activity that asks for
        // JumpViewModel gets this same instance.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new JumpViewModelFactory()).get(JumpViewModel.class);
        return (JumpViewModel) viewModel;
    }

    /**
     * Overridable hook: adds the child fragment into containerId, then reports 361 dp, converted
     * to pixels, to block.
     */
    public void addContentFragment(int containerId, Function1<? super Integer, Unit> block) {
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        fragmentHelper.addFragment(childFragmentManager, new HomeContentFragment(), containerId);
        block.invoke(SizeUtil.INSTANCE.dp2px(361.0f));
    }

    public final void updateList(JumpConfig result) {
        RecyclerView recycler = HomeFragment.this.getBinding().jumpRecycler;
        // onDestroyView detaches the adapter, so this check reattaches it on the first update
        // after a new view is created.
        if (recycler.getAdapter() == null) {
            RecyclerView recyclerView = HomeFragment.this.getBinding().jumpRecycler;
            recyclerView.setAdapter(HomeFragment.this.getJumpAdapter());
        }
        // Items are copied into a new list, so the adapter does not hold the JumpConfig's own
        // list; a null jumpList gives an empty list and clears the rows.
        List items = new ArrayList();
        List<JumpItem> sourceList = result.getJumpList();
        if (sourceList != null) {
            items.addAll(sourceList);
        }
        HomeFragment.this.getJumpAdapter().setItems(items);
        // Every row is rebound, with no diff between the old and new items.
        HomeFragment.this.getJumpAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("HomeFragment", "onResume: this" + this);
    }

    final class ViewModelInitializer extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
        @Override
        public final HomeViewModel invoke() {
            return new ViewModelProvider(requireActivity(), new HomeViewModelFactory()).get(HomeViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    public final MultiTypeAdapter getJumpAdapter() {
        return (MultiTypeAdapter) adapter.getValue();
    }

    final class AdapterInitializer extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {
            final MultiTypeAdapter adapter = new MultiTypeAdapter();
            KClass modelClass = Reflection.getOrCreateKotlinClass(JumpItem.class);
            BaseItemBinder delegate = new JumpItemDelegate();
            delegate.setOnItemClickListener(new BaseItemBinder.OnItemClickListener<JumpItem>() {
                @Override
                public void onItemClick(View view, int position, JumpItem item) {
                    // The jump is handled through JumpViewModel with the host activity before
                    // HomeViewModel is told of the click, and HomeViewModel receives the adapter
                    // and position as well as the item.
                    JumpViewModel jumpViewModel = HomeFragment.this.getModel();
                    FragmentActivity activity = HomeFragment.this.requireActivity();
                    jumpViewModel.handleJump(activity, item);
                    HomeViewModel homeViewModel = HomeFragment.this.getViewModel();
                    homeViewModel.onJumpItemClick(adapter, position, item);
                }
            });
            // JumpItem rows map to JumpItemDelegate; an item of any other class has no binder
            // registered in this adapter.
            adapter.register(modelClass, delegate);
            return adapter;
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Cleared by clearFindViewByIdCache, whose null check covers a cache that was never assigned.
     */
    public HashMap viewCache;

    /**
     * 将空白占位和内容布局设为同一高度
     */
    final class ContentHeightUpdater extends Lambda implements Function1 {
        /**
         * Sets the same exact height on emptyView and contentLayout; emptyView also gets a minimum
         * of 52 dp plus the status bar height read from the current context.
         */
        public final void updateHeight(int height) {
            View view = HomeFragment.this.getBinding().emptyView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);

            int baseHeight = SizeUtil.INSTANCE.dp2px(52.0f);
            WindowStyler windowStyler = WindowStyler.INSTANCE;
            Context context = HomeFragment.this.requireContext();
            view.setMinimumHeight(baseHeight + windowStyler.getStatusBarHeight(context));

            FrameLayout frameLayout = HomeFragment.this.getBinding().contentLayout;
            ViewGroup.LayoutParams layoutParams2 = frameLayout.getLayoutParams();
            layoutParams2.height = height;
            frameLayout.setLayoutParams(layoutParams2);
        }

        ContentHeightUpdater() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            // The raw Function1 receives the Integer from addContentFragment as an Object, so it
            // is unboxed through Number.
            updateHeight(((Number) obj).intValue());
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        getBinding().jumpRecycler.setAdapter(null);
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
