/*
 * Builds a dialog of stacked text rows on a light grey background, with an optional cancel row
 * below them. setList rebuilds the rows from a list, and each row's click reports its index and
 * text; the cancel row stays hidden until setCancel gives it text.
 */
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

import java.util.List;

/**
 * A list of choices with a cancel row below it. A tap closes the dialog and reports the choice.
 */
public final class ListDialog {

    private ListDialog() {
    }

    public interface OnListener {
        void onSelected(Dialog dialog, int position, String item);

        void onCancel(Dialog dialog);
    }

    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        /**
         * Holds only the choice rows, so setList can clear and refill them without touching the
         * cancel row.
         */
        private final LinearLayout itemLayout;
        private final TextView cancelView;
        /**
         * May stay null; taps then only close the dialog.
         */
        private OnListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFF2F2F2);
            itemLayout = new LinearLayout(activity);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            root.addView(itemLayout);
            cancelView = createRow(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dp(8) gap above the cancel row lets the grey background show as a band between
            // the choices and cancel.
            params.topMargin = dp(8);
            root.addView(cancelView, params);
            // Hidden until setCancel is called with non-null text.
            cancelView.setVisibility(View.GONE);
            dismissOnClick(cancelView, () -> {
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
            setContent(root, true);
        }

        public Builder setList(final List<String> list) {
            // Calling setList again replaces the old rows instead of adding to them.
            itemLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // Each row keeps its own copy of the index, so the handler reports that row's
                // position.
                final int position = i;
                TextView row = createRow(getActivity());
                row.setText(list.get(i));
                dismissOnClick(row, () -> {
                    if (listener != null) {
                        // The item is read from the caller's list when the row is tapped, so a
                        // list changed after setList is read as it is at that moment.
                        listener.onSelected(getDialog(), position, list.get(position));
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 1-pixel (not dp) gap between white rows lets the grey background show as a
                // thin divider; the first row gets none.
                params.topMargin = i == 0 ? 0 : 1;
                itemLayout.addView(row, params);
            }
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            // Null hides the cancel row again; any other text, even an empty one, shows it.
            cancelView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The shared look of the choice rows and the cancel row: centred 16sp dark text on white
         * with dp(14) above and below.
         */
        private TextView createRow(FragmentActivity activity) {
            TextView row = new TextView(activity);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundColor(0xFFFFFFFF);
            row.setTextColor(0xFF333333);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(0, dp(14), 0, dp(14));
            return row;
        }
    }
}
