/*
 * Holds DialogBuilder, a fluent builder for BaseDialog. Content and listener calls act on the
 * dialog at once. Animation, gravity and width are only stored, and create writes them into the
 * window's layout parameters. show calls create and then shows the dialog unless the activity is
 * finishing. Protected helpers build titles, buttons and rows in code, so a subclass can assemble
 * content without a layout file.
 */
package com.garmevan.base;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds BaseDialogs. The dialog exists from the builder's construction on, so a builder (or a
 * subclass) can look up and wire its content views before the dialog is shown.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * B is the concrete builder type, so chained calls on a subclass keep returning that subclass.
     * The unchecked cast of this to B holds only when each subclass names itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class DialogBuilder<B extends DialogBuilder> {

        private final FragmentActivity activity;
        private final BaseDialog dialog;
        /**
         * The view last passed to setContentView. findViewById and setOnClickListener search only
         * this view, so they find nothing before content is set.
         */
        private View contentView;
        /**
         * Defaults are the default dialog animation, centred placement and wrap-content width.
         * create always uses wrap-content for the height.
         */
        private int animStyle = BaseDialog.AnimStyle.DEFAULT;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        public DialogBuilder(FragmentActivity activity) {
            this.activity = activity;
            this.dialog = new BaseDialog(activity);
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflated with no parent, so the layout root's own width and height are dropped, and
            // the window width applied by create governs instead.
            return setContentView(LayoutInflater.from(activity).inflate(layoutId, null, false));
        }

        public B setContentView(View view) {
            contentView = view;
            dialog.setContentView(view);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return (B) this;
        }

        /**
         * Needs the content view to be set first, and an id not found in it is ignored. The
         * listener receives the dialog, so it can dismiss it.
         */
        public B setOnClickListener(int viewId, final BaseDialog.DialogViewListener listener) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(dialog, v);
                    }
                });
            }
            return (B) this;
        }

        public B setOnKeyListener(DialogInterface.OnKeyListener listener) {
            dialog.setOnKeyListener(listener);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Returns null before any content view is set. The cast to V is unchecked, so asking
            // for the wrong view type fails where the result is used.
            return contentView == null ? null : (V) contentView.findViewById(id);
        }

        /** Applies the window settings and returns the dialog, not yet shown. */
        public BaseDialog create() {
            // Settings changed after create take effect only when create runs again, as show does.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                params.windowAnimations = animStyle;
                window.setAttributes(params);
            }
            return dialog;
        }

        public BaseDialog show() {
            create();
            // On a finishing activity the dialog is still built and returned, but it is not shown.
            if (!activity.isFinishing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public FragmentActivity getActivity() {
            return activity;
        }

        public Drawable getDrawable(@DrawableRes int id) {
            return ContextCompat.getDrawable(activity, id);
        }

        public String getString(@StringRes int id) {
            return activity.getString(id);
        }

        /** Sets a content view built in code, at full width or at four fifths of the screen's. */
        protected void setContent(View root, boolean fullWidth) {
            setContentView(root);
            // On a 1080-pixel-wide screen this gives 1080 * 4 / 5 = 864 pixels, with integer
            // division rounding down.
            setWidth(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        }

        /** A centred dark title, for content views built in code. */
        protected TextView title() {
            TextView view = new TextView(activity);
            view.setTextColor(0xFF333333);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        /** A centred text button in the given colour. */
        protected TextView button(CharSequence text, int color) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Adds 12 dp of padding above and below the text, converted to pixels by dp.
            view.setPadding(0, dp(12), 0, dp(12));
            return view;
        }

        /** A row of the given views, side by side in equal widths. */
        protected LinearLayout buttonRow(View... views) {
            LinearLayout row = new LinearLayout(activity);
            for (View view : views) {
                // Zero width with weight 1 splits the row equally among the views, whatever the
                // length of their text.
                row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return row;
        }

        /** A click on the view dismisses the dialog, then runs the action, if any. */
        protected void dismissOnClick(View view, final Runnable action) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the action runs with this dialog already closed. A
                    // null action only dismisses.
                    dismiss();
                    if (action != null) {
                        action.run();
                    }
                }
            });
        }

        protected int dp(int value) {
            // Scales by the display density. For example, 12 dp at density 2.0 is 24 pixels,
            // truncated to an int.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
        }
    }
}
