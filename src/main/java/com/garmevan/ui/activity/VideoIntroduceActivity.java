/*
 * Shows the title and short text of the course passed in the "detail" extra, using that layout's
 * two text views.
 */
package com.garmevan.ui.activity;

import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.common.MyActivity;

/**
 * 课程介绍: the course the player hands over under "detail".
 */
public final class VideoIntroduceActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videointroduce;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_videointroduce_title;
    }

    @Override
    protected void initView() {
        VideoPlayerBean detail = (VideoPlayerBean) getIntent().getSerializableExtra("detail");
        // With no extra, or a course with no curricula, both text views keep what the layout gives
        // them.
        if (detail == null || detail.getCurricula() == null) return;
        ((TextView) findViewById(R.id.videoIntroduceTvTitle)).setText(detail.getCurricula().getTitle());
        ((TextView) findViewById(R.id.videoIntroduceTvContent)).setText(detail.getCurricula().getShortX());
    }
}
