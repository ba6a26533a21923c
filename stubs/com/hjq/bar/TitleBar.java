// Stand-in for the com.hjq TitleBar library, which no registry serves: a plain bar showing a title and left/right items and reporting their clicks.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garmevan.R;

/**
 * XML attributes (declared in res/values/attrs_stubs.xml): bar_title, bar_leftTitle,
 * bar_rightTitle, bar_leftIcon, bar_rightIcon and bar_backButton (default true: the left item
 * shows the back arrow when no left icon is given).
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        leftView = item(Gravity.START | Gravity.CENTER_VERTICAL, 15, padding);
        titleView = item(Gravity.CENTER, 17, padding);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = item(Gravity.END | Gravity.CENTER_VERTICAL, 15, padding);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(array.getText(R.styleable.TitleBar_bar_title));
        leftView.setText(array.getText(R.styleable.TitleBar_bar_leftTitle));
        rightView.setText(array.getText(R.styleable.TitleBar_bar_rightTitle));
        Drawable leftIcon = array.getDrawable(R.styleable.TitleBar_bar_leftIcon);
        if (leftIcon == null && array.getBoolean(R.styleable.TitleBar_bar_backButton, true)) {
            leftIcon = getResources().getDrawable(R.mipmap.bar_icon_back_black);
        }
        leftView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, array.getDrawable(R.styleable.TitleBar_bar_rightIcon), null);
        array.recycle();
    }

    private TextView item(int gravity, int textSizeSp, int padding) {
        TextView view = new TextView(getContext());
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }
}
