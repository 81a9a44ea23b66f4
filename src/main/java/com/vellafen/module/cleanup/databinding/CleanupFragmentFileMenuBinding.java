package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.module.cleanup.R;

public class CleanupFragmentFileMenuBinding extends ViewDataBinding {
    public final RecyclerView fileRv;

    public CleanupFragmentFileMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        fileRv = root.findViewById(R.id.file_rv);
    }
}
