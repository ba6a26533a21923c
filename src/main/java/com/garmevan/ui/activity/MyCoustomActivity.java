/*
 * Help screen with four question headers that expand and collapse their answer text. Each header's
 * selected state records whether its answer is open. A click flips that state, shows or hides the
 * answer, and swaps the arrow image between back_top and back_bottom. initView only recolours part
 * of the help line's text, and no data is loaded.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.common.MyActivity;

public final class MyCoustomActivity extends MyActivity {

    @BindView(R.id.tb_coustom_title)
    TitleBar tbCoustomTitle;
    @BindView(R.id.coustomTvCourse)
    TextView coustomTvCourse;
    @BindView(R.id.coustomImgCourse)
    ImageView coustomImgCourse;
    @BindView(R.id.coustomTvCourseContent)
    TextView coustomTvCourseContent;
    @BindView(R.id.coustomTvCq)
    TextView coustomTvCq;
    @BindView(R.id.coustomImgCq)
    ImageView coustomImgCq;
    @BindView(R.id.coustomTvCqContent)
    TextView coustomTvCqContent;
    @BindView(R.id.coustomTvOnline)
    TextView coustomTvOnline;
    @BindView(R.id.coustomImgOnline)
    ImageView coustomImgOnline;
    @BindView(R.id.coustomTvOnlineContent)
    TextView coustomTvOnlineContent;
    @BindView(R.id.coustomTvUpdate)
    TextView coustomTvUpdate;
    @BindView(R.id.coustomImgUpdate)
    ImageView coustomImgUpdate;
    @BindView(R.id.coustomTvUpdateContent)
    TextView coustomTvUpdateContent;
    @BindView(R.id.coustomTvCoustom)
    TextView coustomTvCoustom;
    @BindView(R.id.coustomTvHelp)
    TextView coustomTvHelp;

    @Override
    protected int getTitleBarId() {
        return R.id.tb_coustom_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycoustom;
    }

    @Override
    protected void initView() {
        // Characters from index 8 up to but not including 12, four in all, take the colour. The
        // help text must be at least 12 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(coustomTvHelp.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color325187)), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the SpannableString replaces the plain text, so the coloured range shows without
        // changing the words.
        coustomTvHelp.setText(spannableString);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler below on this activity.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves all six listed ids and tells them apart by view id.
     */
    @OnClick({R.id.coustomTvCourse, R.id.coustomTvOnline, R.id.coustomTvUpdate, R.id.coustomTvCq,R.id.coustomTvHelp,R.id.coustomTvCoustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coustomTvCourse:
                // isSelected is false on a View unless something sets it, so the first click on a
                // header opens its answer.
                if (coustomTvCourse.isSelected()) {
                    coustomTvCourseContent.setVisibility(View.GONE);
                    coustomTvCourse.setSelected(false);
                    // back_bottom goes with the closed state and back_top with the open one. The
                    // other three cases follow the same pattern.
                    coustomImgCourse.setImageDrawable(getResources().getDrawable(R.drawable.back_bottom));
                } else {
                    coustomTvCourseContent.setVisibility(View.VISIBLE);
                    coustomTvCourse.setSelected(true);
                    coustomImgCourse.setImageDrawable(getResources().getDrawable(R.drawable.back_top));
                }
                break;
            case R.id.coustomTvOnline:
                // Same toggle as above for coustomTvOnline, its answer view and its arrow.
                if (coustomTvOnline.isSelected()) {
                    coustomTvOnlineContent.setVisibility(View.GONE);
                    coustomTvOnline.setSelected(false);
                    coustomImgOnline.setImageDrawable(getResources().getDrawable(R.drawable.back_bottom));

                } else {
                    coustomTvOnlineContent.setVisibility(View.VISIBLE);
                    coustomTvOnline.setSelected(true);
                    coustomImgOnline.setImageDrawable(getResources().getDrawable(R.drawable.back_top));

                }
                break;
            case R.id.coustomTvCq:
                // Same toggle for coustomTvCq, with coustomTvCqContent and coustomImgCq.
                if (coustomTvCq.isSelected()) {
                    coustomTvCqContent.setVisibility(View.GONE);
                    coustomTvCq.setSelected(false);
                    coustomImgCq.setImageDrawable(getResources().getDrawable(R.drawable.back_bottom));

                } else {
                    coustomTvCqContent.setVisibility(View.VISIBLE);
                    coustomTvCq.setSelected(true);
                    coustomImgCq.setImageDrawable(getResources().getDrawable(R.drawable.back_top));
                }
                break;
            case R.id.coustomTvUpdate:
                // Same toggle for coustomTvUpdate, with coustomTvUpdateContent and
                // coustomImgUpdate.
                if (coustomTvUpdate.isSelected()) {
                    coustomTvUpdateContent.setVisibility(View.GONE);
                    coustomTvUpdate.setSelected(false);
                    coustomImgUpdate.setImageDrawable(getResources().getDrawable(R.drawable.back_bottom));

                } else {
                    coustomTvUpdateContent.setVisibility(View.VISIBLE);
                    coustomTvUpdate.setSelected(true);
                    coustomImgUpdate.setImageDrawable(getResources().getDrawable(R.drawable.back_top));
                }
                break;
        }
    }
}
