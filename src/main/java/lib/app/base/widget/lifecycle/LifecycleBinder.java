/*
 * Ties a view's animations to a lifecycle. On destroy, both the view's Animation and its
 * ViewPropertyAnimator are stopped, so neither keeps running after the owner ends.
 */
package lib.app.base.widget.lifecycle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    /** Stops the view's animations when the lifecycle ends. */
    public static void bind(View view, Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                view.clearAnimation();
                view.animate().cancel();
            }
        });
    }
}
