package com.garmevan.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        private final TextView titleView;
        private final TextView messageView;
        private final TextView confirmView;
        private final TextView cancelView;
        private ConfirmListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(activity, 16);
            root.setPadding(padding, padding, padding, padding / 2);
            titleView = new TextView(activity);
            titleView.setTextColor(0xFF333333);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
            messageView = new TextView(activity);
            messageView.setTextColor(0xFF666666);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(0, padding, 0, padding);
            root.addView(messageView);
            LinearLayout buttons = new LinearLayout(activity);
            cancelView = button(activity, 0xFF666666);
            confirmView = button(activity, 0xFFFE8674);
            buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm(getDialog());
                    }
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onCancel(getDialog());
                    }
                }
            });
            setContentView(root);
            setWidth(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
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

        private static TextView button(FragmentActivity activity, int color) {
            TextView button = new TextView(activity);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = dp(activity, 12);
            button.setPadding(0, padding, 0, padding);
            return button;
        }

        private static int dp(FragmentActivity activity, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
        }
    }
}
