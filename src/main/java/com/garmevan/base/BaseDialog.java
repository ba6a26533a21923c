/*
 * Dialog base that drops the title bar and paints the window white when it is built. AnimStyle
 * names the window animations that DialogHelper writes into the window, and DialogViewListener is
 * the click callback DialogHelper attaches to content views.
 */
package com.garmevan.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * A dialog with no title and a plain white window, built by DialogHelper.DialogBuilder.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, which is why it runs in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        }
    }

    /** Window animations for setAnimStyle. */
    public interface AnimStyle {
        int DEFAULT = android.R.style.Animation_Dialog;
        /** Slides in from the bottom edge. */
        int BOTTOM = android.R.style.Animation_InputMethod;
    }

    /** A click on a view of the dialog's content. */
    public interface DialogViewListener {
        void onClick(BaseDialog dialog, View view);
    }
}
