/*
 * Shows a centered progress dialog whose window wraps its content, with an optional message line
 * under the progress view. setMessage stores the text and applies it only once onCreate has
 * inflated the layout, so callers may set the message before or after the dialog is first created.
 */
package com.vellafen.baselib.view.loading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.baselib.R;

public final class LoadingDialog extends Dialog {

    /**
     * Null until onCreate inflates the layout; while it is null, setMessage only records the text
     * for later.
     */
    public TextView loadingText;

    public String message;

    public final void setMessage(String message) {
        this.message = message;
        TextView loadingText = this.loadingText;
        if (loadingText == null) {
            return;
        }
        // A null or empty message hides the view with GONE so no blank line takes space; any other
        // text is set and the view is shown.
        int visibility = View.GONE;
        if (!TextUtils.isEmpty(message)) {
            loadingText.setText(message);
            visibility = View.VISIBLE;
        }
        loadingText.setVisibility(visibility);
    }

    public LoadingDialog(Context context) {
        this(context, R.style.BaseLoadingDialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window attributes are changed before setContentView so the dialog wraps its content
        // and sits centered on screen.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                attributes.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
            }
        }

        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.base_progress_loading, null);
        loadingText = view.findViewById(R.id.loading_text_tv);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        setContentView(view, layoutParams);
        // Applies a message that was stored before the text view existed.
        setMessage(message);
    }
}
