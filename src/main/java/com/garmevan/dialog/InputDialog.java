package com.garmevan.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        private final TextView titleView;
        private final EditText inputView;
        private final TextView confirmView;
        private final TextView cancelView;
        private OnListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding / 2);
            titleView = new TextView(activity);
            titleView.setTextColor(0xFF333333);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
            inputView = new EditText(activity);
            inputView.setSingleLine(true);
            root.addView(inputView);
            LinearLayout buttons = new LinearLayout(activity);
            cancelView = new TextView(activity);
            cancelView.setTextColor(0xFF666666);
            confirmView = new TextView(activity);
            confirmView.setTextColor(0xFFFE8674);
            for (TextView button : new TextView[]{cancelView, confirmView}) {
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                button.setPadding(0, padding * 3 / 4, 0, padding * 3 / 4);
                buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(buttons);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm(getDialog(), inputView.getText().toString());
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
