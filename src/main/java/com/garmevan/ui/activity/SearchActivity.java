/*
 * Offers a search screen that opens SearchContentActivity with a query title and the incoming
 * "type" extra, where the title is either typed into the search field or picked from six fixed
 * suggestion labels. initData reads "type" once and stores it, and both the keyboard search action
 * and the label clicks forward that stored value so SearchContentActivity can choose its request
 * from it. When "type" is non-empty, the six labels are overwritten with one fixed set of phrases,
 * and clicks send those same phrases as the title. Otherwise clicks send titles from a second
 * fixed set. tvCancle simply closes the screen.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.common.MyActivity;
import com.garmevan.utils.StringUtils;

import unnamed.KeyboardUtil;

public final class SearchActivity extends MyActivity {

    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tb_search_title)
    TitleBar tbSearchTitle;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tvD)
    TextView tvD;
    @BindView(R.id.tvE)
    TextView tvE;
    @BindView(R.id.tvF)
    TextView tvF;
    @BindView(R.id.editSearch)
    EditText editSearch;
    /**
     * Copied from the launching Intent in initData and forwarded unchanged with every search; when
     * it is empty, the second set of suggestion titles is used.
     */
    private String type;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
    @Override
    protected void initView() {
        // Handles IME actions on the search field. Only the search action with non-empty text is
        // consumed by returning true; any other action returns false so the framework's default
        // handling runs.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Read before the field is cleared below, so the Intent keeps the typed query.
                String text = textView.getText().toString();
                if (StringUtils.isNotEmpty(text)) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Intent intent = new Intent(SearchActivity.this, SearchContentActivity.class);
                        intent.putExtra("title", text);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        // Focus is dropped and the keyboard hidden before the text is cleared, so
                        // the field ends up empty and unfocused once the results screen has been
                        // started.
                        editSearch.clearFocus();
                        KeyboardUtil.hideKeyboard(editSearch);
                        editSearch.setText("");
                        return true;
                    }
                } else {
                    // Empty text shows this toast for any action, not only search, and still
                    // returns false.
                    toast("内容不能为空");
                }
                return false;
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Labels are rewritten only when a type was passed; otherwise whatever text the layout
        // gives them stays.
        if (StringUtils.isNotEmpty(type)) {
            tvA.setText("快手电商");
            tvB.setText("悦刻电子烟");
            tvC.setText("阿里20亿美元");
            tvD.setText("成功领导五步法");
            tvE.setText("热潮背后");
            tvF.setText("长青基石携手58");
        }

    }
    @Override
    protected int getTitleBarId() {
        return R.id.tb_search_title;
    }
    /**
     * Shared by tvCancle and the six suggestion labels; the binding class routes each click here
     * with the clicked view.
     */
    @OnClick({R.id.tvCancle, R.id.tvA, R.id.tvC, R.id.tvE, R.id.tvB, R.id.tvD, R.id.tvF})
    public void onViewClicked(View view) {
        // Built before the switch so each suggestion case only adds its title; the tvCancle case
        // discards it.
        Intent intent = new Intent(SearchActivity.this, SearchContentActivity.class);
        intent.putExtra("type", type);
        switch (view.getId()) {
            case R.id.tvCancle:
                finish();
                break;
            case R.id.tvA:
                // Each case repeats the same choice. With a type, the title is the text that
                // initData put on the label; without one, a different fixed title is sent.
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("title", "快手电商");
                } else {
                    intent.putExtra("title", "新概念英语");
                }
                startActivity(intent);
                break;
            case R.id.tvB:
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("title", "悦刻电子烟");
                } else {
                    intent.putExtra("title", "延世韩国语");
                }
                startActivity(intent);
                break;
            case R.id.tvC:
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("title", "阿里20亿美元");
                } else {
                    intent.putExtra("title", "大学英语");
                }
                startActivity(intent);
                break;
            case R.id.tvD:
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("title", "成功领导五步法");
                } else {
                    intent.putExtra("title", "走遍俄罗斯");
                }
                startActivity(intent);
                break;
            case R.id.tvE:
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("title", "热潮背后");
                } else {
                    intent.putExtra("title", "标准日本语");
                }
                startActivity(intent);
                break;
            case R.id.tvF:
                if (StringUtils.isNotEmpty(type)) {
                    intent.putExtra("title", "长青基石携手58");
                } else {
                    intent.putExtra("title", "初中英语");
                }
                startActivity(intent);
                break;
        }
    }
}
