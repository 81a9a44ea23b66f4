/*
 * Binds a native ad card layout: it finds the card's ten id-tagged views under the root and hands
 * them, cast to their types, to the base binding.
 */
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

import com.vellafen.vestwifi.R;

public class TtNativeR1BindingImpl extends TtNativeR1Binding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take slots
   * 1 to 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.btn, 3);
    sViewsWithIds.put(R.id.pic, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.running_border, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.sub_title, 9);
    sViewsWithIds.put(R.id.bottom_container, 10);
  }

  public TtNativeR1BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots, the root plus the ten views, and null for no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private TtNativeR1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the slot numbers above, so changing a view's slot or type in the layout
    // must be matched here, or the cast fails when the layout is bound; 0 means no observed
    // fields.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
        (Button) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (Barrier) bindings[6],
        (RunningBorderView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10]);
    // Tags the root so this binding can be found again from its view.
    setRootTag(root);
  }
}
