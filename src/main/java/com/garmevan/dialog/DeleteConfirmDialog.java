/*
 * Builds a vertical confirm dialog: a title, a centred message, and a cancel and confirm button
 * side by side. The builder sets up every view in its constructor; the setters only fill in text
 * and the listener, and each button reports to the listener through dismissOnClick.
 */
package com.garmevan.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.base.DialogHelper;

/**
 * Asks the user to confirm (a deletion): a title, a message, and confirm and cancel buttons.
 */
public final class DeleteConfirmDialog {

    private DeleteConfirmDialog() {
    }

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * Both buttons are created with no text, so setConfirm and setCancel are needed to label them.
     */
    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        private final TextView titleView;
        private final TextView messageView;
        private final TextView confirmView;
        private final TextView cancelView;
        /**
         * May stay null; the buttons then only close the dialog.
         */
        private ConfirmListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // One value of dp(16) drives all the spacing: full padding on the top and sides, half
            // of it at the bottom, and the same amount above and below the message.
            int padding = dp(16);
            root.setPadding(padding, padding, padding, padding / 2);
            titleView = title();
            root.addView(titleView);
            messageView = new TextView(activity);
            messageView.setTextColor(0xFF666666);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(0, padding, 0, padding);
            root.addView(messageView);
            cancelView = button(null, 0xFF666666);
            confirmView = button(null, 0xFFFE8674);
            root.addView(buttonRow(cancelView, confirmView));
            // Confirm and cancel each report once, with the dialog as returned by getDialog() when
            // the button is clicked.
            dismissOnClick(confirmView, () -> {
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            });
            dismissOnClick(cancelView, () -> {
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
            // The content is handed over only after all children and click handlers are in place.
            setContent(root, false);
        }

        public Builder setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            messageView.setText(message);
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

        public Builder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
