/*
 * A FrameLayout that shows one icon and one label for a floating menu. setIconAndText keeps the
 * values in fields and pushes them to the views only once the binding exists. onAttachedToWindow
 * creates the binding, replays the stored values and ties the view to the host activity's
 * lifecycle when the context resolves to a ComponentActivity.
 */
package com.vellafen.vest.connectwifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import lib.app.base.ext.ContextExt;
import lib.app.base.widget.lifecycle.LifecycleBinder;
import lib.common.connect.wifi.databinding.WifiViewFloatMenuBinding;

/**
 * @Description 悬浮窗的View
 */
public final class FloatMenuView extends FrameLayout {
    public WifiViewFloatMenuBinding binding;

    /**
     * The defaults of 0 and an empty label are what the first attach shows if setIconAndText was
     * never called.
     */
    public int iconRes;
    public String label = "";

    public FloatMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public FloatMenuView(Context context) {
        this(context, null, 0);
    }

    public FloatMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void setIconAndText(int icon, String name) {
        this.iconRes = icon;
        this.label = name;
        // Before the first attach this only stores the values, and onAttachedToWindow applies them
        // later.
        if (binding != null) {
            ImageView imageView = binding.floatIv;
            imageView.setImageResource(icon);
            TextView textView = binding.floatTv;
            textView.setText(name);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The binding is created on the first attach, not in the constructor, so the views exist
        // only after it; a later attach keeps them.
        if (binding == null) {
            binding = WifiViewFloatMenuBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        setIconAndText(iconRes, label);

        Context context = getContext();
        ComponentActivity activity = ContextExt.findActivity(context);
        // If no ComponentActivity is found, the view is not bound to any lifecycle.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleBinder.bind(this, lifecycle);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.unbind();
    }

}
