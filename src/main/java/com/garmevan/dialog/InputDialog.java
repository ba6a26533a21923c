/*
 * Builds a dialog with a title, a single-line text field and a cancel and confirm button. The
 * constructor lays out all views and wires both buttons through dismissOnClick; the setters only
 * fill in the title, hint, button labels and listener.
 */
package com.garmevan.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.base.DialogHelper;

/**
 * Asks for one line of text: a title, an input field, and confirm and cancel buttons. Confirm
 * reports the text as typed.
 */
public final class InputDialog {

    private InputDialog() {
    }

    public interface OnListener {
        void onConfirm(Dialog dialog, String content);

        void onCancel(Dialog dialog);
    }

    /**
     * Both buttons start with no text, so setConfirm and setCancel are needed to label them.
     */
    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        private final TextView titleView;
        private final EditText inputView;
        private final TextView confirmView;
        private final TextView cancelView;
        /**
         * May stay null; the buttons then only close the dialog.
         */
        private OnListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            int padding = dp(16);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // The bottom padding is half of the dp(16) used on the other sides.
            root.setPadding(padding, padding, padding, padding / 2);
            titleView = title();
            root.addView(titleView);
            inputView = new EditText(activity);
            // Single-line mode keeps the typed content on one line.
            inputView.setSingleLine(true);
            root.addView(inputView);
            cancelView = button(null, 0xFF666666);
            confirmView = button(null, 0xFFFE8674);
            root.addView(buttonRow(cancelView, confirmView));
            // The text is read when confirm is clicked and passed on exactly as typed, with no
            // trimming; an untouched field gives an empty string, not null.
            dismissOnClick(confirmView, () -> {
                if (listener != null) {
                    listener.onConfirm(getDialog(), inputView.getText().toString());
                }
            });
            // Cancel reports no text, even if something was typed.
            dismissOnClick(cancelView, () -> {
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
            setContent(root, false);
        }

        public Builder setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }

        public Builder setHint(CharSequence hint) {
            inputView.setHint(hint);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
