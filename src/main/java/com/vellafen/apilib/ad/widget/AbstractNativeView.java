/*
 * Base frame layout for native ad views. A subclass supplies its view binding through
 * getDataBinding, which a lazy value calls once and caches, and it fills the views in setData.
 * createAdView turns ad data into a view: either the view the data carries, or an image view
 * showing one of the data's images.
 */
package com.vellafen.apilib.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lib.api.ad.model.AdNativeData;
import app.lib.api.image.ImageLoader;
import lib.app.base.util.SizeUtil;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import kotlin.collections.CollectionsKt;

public abstract class AbstractNativeView<T extends ViewBinding> extends FrameLayout {

  public final Lazy binding;

  public AbstractNativeView(@NonNull Context context) {
    this(context, null);
  }

  public AbstractNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AbstractNativeView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Kotlin's single-argument lazy is synchronized; it calls getDataBinding only on first access
    // and returns the same binding afterwards.
    binding = LazyKt.lazy(new DataBindingProvider());
    // 初始化DataBinding绑定
    getMBinding();
  }

  public abstract void setData(@NonNull AdNativeData adNativeData);

  public abstract T getDataBinding();

  public final T getMBinding() {
    // Unchecked cast; the value is whatever getDataBinding returned.
    return (T) binding.getValue();
  }

  public final View createAdView(@NonNull AdNativeData adNativeData) {
    View adView;
    // Type 2 returns the view carried by the data unchanged; every other type builds a stretched
    // image view.
    if (adNativeData.getType() == 2) {
      adView = adNativeData.getView();
    } else {
      ImageView view = new ImageView(getContext());
      view.setScaleType(ImageView.ScaleType.FIT_XY);
      List<String> dataList = adNativeData.getImageList();
      // A null or empty list gives a null URL, and then an empty ImageView is returned with nothing
      // loaded.
      String imageUrl = dataList != null && !dataList.isEmpty() ? CollectionsKt.random(dataList, Random.Default) : null;
      if (imageUrl != null) {
        ImageLoader loader = ImageLoader.Companion.getInstance();
        SizeUtil size = SizeUtil.INSTANCE;
        // The image is requested at 360 by 180 dp converted to pixels. A random entry is picked,
        // so repeated calls on the same data may show different images.
        int width = size.dp2px(360f);
        loader.load(view, imageUrl, false, width, size.dp2px(180f));
      }
      adView = view;
    }
    return adView;
  }

  /**
   * Adapts getDataBinding to the no-argument function the lazy needs.
   */
  private final class DataBindingProvider extends Lambda<T> implements Function0<T> {
    DataBindingProvider() {
      super(0);
    }

    @Override
    public T invoke() {
      return getDataBinding();
    }
  }

}
