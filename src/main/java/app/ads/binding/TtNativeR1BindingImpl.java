package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.vellafen.apilib.ad.widget.RunningBorderView;

import app.ads.ViewIds;

public class TtNativeR1BindingImpl extends TtNativeR1Binding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.cover, 1);
    sViewsWithIds.put(ViewIds.icon, 2);
    sViewsWithIds.put(ViewIds.btn, 3);
    sViewsWithIds.put(ViewIds.pic, 4);
    sViewsWithIds.put(ViewIds.logo, 5);
    sViewsWithIds.put(ViewIds.barrier, 6);
    sViewsWithIds.put(ViewIds.running_border, 7);
    sViewsWithIds.put(ViewIds.title, 8);
    sViewsWithIds.put(ViewIds.sub_title, 9);
    sViewsWithIds.put(ViewIds.bottom_container, 10);
  }

  public TtNativeR1BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private TtNativeR1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
        (Button) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (Barrier) bindings[6],
        (RunningBorderView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10]);
    setRootTag(root);
  }
}
