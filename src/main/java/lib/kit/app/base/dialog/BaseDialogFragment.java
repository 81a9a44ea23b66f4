/*
 * Builds a dialog's content from the binding a subclass creates. On every start, it sizes, places
 * and paints the dialog window with values the subclass returns.
 */
package lib.kit.app.base.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/** A dialog on a data binding; its window takes the subclass's size, gravity and background. */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract int getLayoutWidth();

    public abstract int getLayoutHeight();

    public abstract int getGravity();

    public abstract Drawable getBackgroundDrawable();

    public void clearFindViewByIdCache() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Only the binding's root is returned, so a subclass that needs the binding's views must
        // keep the binding itself.
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        // The settings follow super.onStart, which shows the dialog, so the window exists when
        // they are applied.
        super.onStart();
        // getDialog is null when the fragment is shown without a dialog, and then nothing is
        // applied.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(getLayoutWidth(), getLayoutHeight());
            window.setGravity(getGravity());
            window.setBackgroundDrawable(getBackgroundDrawable());
        }
    }
}
