/*
 * Shows the file management menu as a list and routes each tap to a scene. A lazily built
 * MultiTypeAdapter binds FileMenuItem rows through FileMenuItemBinder. Each change to the view
 * model's file list LiveData replaces the adapter's items. A click logs a type-specific event and
 * asks SceneManager to jump to the scene id for that item's type. The adapter is created on the
 * first getAdapter call, which initViews makes when it attaches the adapter to the RecyclerView.
 */
package com.vellafen.module.cleanup.ui.file;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;
import com.vellafen.common.ui.BaseItemBinder;
import com.vellafen.common.ui.fragment.BaseMvvmFragment;
import com.vellafen.module.cleanup.R;
import com.vellafen.module.cleanup.databinding.CleanupFragmentFileMenuBinding;
import com.vellafen.module.cleanup.entity.FileMenuItem;
import com.vellafen.module.cleanup.event.CleanupEvents;
import com.vellafen.module.cleanup.ext.RecyclerViewExt;
import com.vellafen.module.cleanup.feature.binder.FileMenuItemBinder;
import com.vellafen.module.cleanup.feature.file.FileViewModel;

import app.core.scene.entry.manager.SceneManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/cleanup/fragment/file_menu")
public final class FileMenuFragment
    extends BaseMvvmFragment<CleanupFragmentFileMenuBinding, FileViewModel> {

    /**
     * The adapter and its click binder are built once, on first access, and then reused. The
     * binder's listener calls back into this fragment's openFileByType with the tapped item.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public MultiTypeAdapter invoke() {
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            BaseItemBinder binder = new FileMenuItemBinder();
            binder.setOnItemClickListener(new BaseItemBinder.OnItemClickListener<FileMenuItem>() {
                @Override
                public void onItemClick(View view, int position, FileMenuItem item) {
                    openFileByType(item);
                }
            });
            adapter.register(FileMenuItem.class, binder);
            return adapter;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_file_menu;
    }

    @Override
    public void initViews() {
        Activity activity = getActivity();
        if (activity != null) {
            // Sets the host activity's title, and is skipped when the fragment is not attached.
            activity.setTitle("文件管理");
        }
        RecyclerView recyclerview = getBinding().fileRv;
        recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerview.setAdapter(getAdapter());
        RecyclerViewExt.addDivider(recyclerview, DividerConfigFactory.INSTANCE);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void observeFiles() {
        super.observeFiles();
        // The fragment itself is the lifecycle owner here, so updates stop only when the fragment
        // is destroyed.
        getViewModel().getFileList().observe(this, new Observer<List<FileMenuItem>>() {
            @Override
            public final void onChanged(List<FileMenuItem> list) {
                MultiTypeAdapter adapter = getAdapter();
                // setItems replaces the whole list, and notifyDataSetChanged redraws every row
                // because no diff is computed.
                adapter.setItems(list);
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public FileViewModel createViewModel() {
        // The provider is scoped to this fragment, so each FileMenuFragment gets its own
        // FileViewModel.
        ViewModel viewModel = new ViewModelProvider(this).get(FileViewModel.class);
        return (FileViewModel) viewModel;
    }

    public final void openFileByType(FileMenuItem item) {
        SceneManager sceneManager;
        Context context;
        int scene;
        // A switch on a String compares with equals, so the type must match exactly, case
        // included. Any other value, such as "doc", falls to default and nothing happens.
        switch (item.getType()) {
            // Each case fires its event first, then jumps with a fixed scene id: apk 14, photo 12,
            // video 13, audio 15, zip 16 and big_file 17.
            case "apk":
                CleanupEvents.INSTANCE.onApkClick();
                sceneManager = SceneManager.Companion.getInstance();
                context = requireContext();
                scene = 14;
                sceneManager.jump(context, scene);
                break;
            case "zip":
                CleanupEvents.INSTANCE.onZipClick();
                sceneManager = SceneManager.Companion.getInstance();
                context = requireContext();
                scene = 16;
                sceneManager.jump(context, scene);
                break;
            case "audio":
                CleanupEvents.INSTANCE.onAudioClick();
                sceneManager = SceneManager.Companion.getInstance();
                context = requireContext();
                scene = 15;
                sceneManager.jump(context, scene);
                break;
            case "photo":
                CleanupEvents.INSTANCE.onPhotoClick();
                sceneManager = SceneManager.Companion.getInstance();
                context = requireContext();
                scene = 12;
                sceneManager.jump(context, scene);
                break;
            case "video":
                CleanupEvents.INSTANCE.onVideoClick();
                sceneManager = SceneManager.Companion.getInstance();
                context = requireContext();
                scene = 13;
                sceneManager.jump(context, scene);
                break;
            case "big_file":
                CleanupEvents.INSTANCE.onBigFileClick();
                sceneManager = SceneManager.Companion.getInstance();
                context = requireContext();
                scene = 17;
                sceneManager.jump(context, scene);
                break;
            default:
                break;
        }
    }

    public final MultiTypeAdapter getAdapter() {
        // The first call builds the adapter and registers the binder. Later calls return that same
        // instance.
        return (MultiTypeAdapter) adapter.getValue();
    }

}
