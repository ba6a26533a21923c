/*
 * Animates every number in the view's text from zero up to its value. startAnimation pulls the
 * numbers out and leaves placeholders in a template. ObjectAnimator then calls setFactor with
 * values from 0 to 1, and each call fills the placeholders with the scaled numbers.
 */
package me.dortetro.dancingnumber;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.garmevan.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DancingNumberView extends TextView {
    public static final String PLACEHOLDER = "@@@";

    private ArrayList<Float> numbers;
    private float[] scaledValues;

    //text
    private String originalText;
    private String template;

    //dance
    private float factor;
    private int duration;

    //format
    private String format = "%.0f";

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DancingNumberView);
        // Defaults to 1500 ms when the attribute is absent.
        duration = array.getInteger(R.styleable.DancingNumberView_dnv_duration, 1500);

        if (array.hasValue(R.styleable.DancingNumberView_dnv_format)) {
            format = array.getString(R.styleable.DancingNumberView_dnv_format);
        }
        array.recycle();
    }

    public void startAnimation() {
        originalText = getText().toString();
        numbers = new ArrayList<>();
        // Matches only unsigned integers and decimals: "Score 12.5 of 100" gives numbers [12.5,
        // 100] and the template "Score @@@ of @@@". A minus sign stays in the template as text.
        Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(originalText);
        while (matcher.find()) {
            numbers.add(Float.parseFloat(matcher.group()));
        }

        template = originalText.replaceAll("\\d+(\\.\\d+)?", PLACEHOLDER);

        scaledValues = new float[numbers.size()];
        // The property name "factor" selects setFactor, so renaming that method would stop the
        // animation updating the text.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "factor", 0, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public float getFactor() {
        return factor;
    }

    /**
     * Needs startAnimation to have run first, because template, numbers and scaledValues are set
     * only there. With factor 0.5 and "%.0f", 12.5 gives 6.25, shown as "6", and 100 shows as
     * "50".
     */
    public void setFactor(float factor) {
        String text = template;
        this.factor = factor;


        for (int i = 0; i < scaledValues.length; i++) {
            scaledValues[i] = numbers.get(i) * factor;

            String value = String.format(format, scaledValues[i]);
            // Fills the placeholders left to right, in the same order that the numbers were found.
            text = text.replaceFirst(PLACEHOLDER, value);

        }
        setText(text);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        // Takes effect on the next animation frame; the pattern must accept a single float
        // argument.
        this.format = format;
    }
}
