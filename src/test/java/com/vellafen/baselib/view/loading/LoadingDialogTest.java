/*
 * Checks that a message set before show appears in the loading dialog's text view once the dialog
 * is shown, and that setting an empty message afterwards hides the view instead of showing blank
 * text.
 */
package com.vellafen.baselib.view.loading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.res.baselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsMessageSetBeforeShowAndHidesEmptyOne() {
        LoadingDialog dialog = new LoadingDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setMessage("正在加载");
        dialog.show();

        TextView text = dialog.findViewById(R.id.loading_text_tv);
        assertEquals("正在加载", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        // The empty message hides the text view immediately, without showing the dialog again.
        dialog.setMessage("");
        assertEquals(View.GONE, text.getVisibility());
    }
}
