/*
 * Shows search results for the title and type passed in by SearchActivity. initData picks a
 * presenter request from those extras and then installs a SearchAdapter on the list; the presenter
 * answers through the view callbacks. Home search results fill the SearchAdapter or show an empty
 * state. Post search results replace the list's adapter with a CommunityAdapter2. Both error
 * callbacks only log and show a toast.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.HomeSearchBean;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.HomeSearchContract;
import unnamed.HomeSearchPresenter;
import unnamed.SearchAdapter;
import unnamed.CommunityAdapter2;

public final class SearchContentActivity extends BaseMvpActivity<HomeSearchContract.HomeSearchModel,
        HomeSearchContract.HomeSearchPresenter> implements HomeSearchContract.HomeSearchView {
    @BindView(R.id.searchRecy)
    RecyclerView searchRecy;
    /**
     * Created in initData and used by showSearchResult; showPostSearchResult bypasses it by
     * setting a different adapter.
     */
    private SearchAdapter searchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchcontent;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String type = intent.getStringExtra("type");
        // Title present and type empty calls fetchHomeSearch; title and type both present call
        // fetchPostSearch. Without a title, no request is made.
        if (StringUtils.isNotEmpty(title) && StringUtils.isEmpty(type)) {
            presenter.fetchHomeSearch("" + title);
        } else {
            if (StringUtils.isNotEmpty(title) && StringUtils.isNotEmpty(type)) {
                presenter.fetchPostSearch("" + title);
            }

        }
        // Set up whichever request ran, so the list has an adapter even when no title was given
        // and no request was made.
        searchRecy.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(this);
        searchRecy.setAdapter(searchAdapter);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_searchcontent_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showSearchResult(HomeSearchBean homeSearchBean) {
        List<HomeSearchBean.ArrBean> arr = homeSearchBean.getArr();
        // With no items, setData is skipped and the base class's empty state is shown with the
        // given image and text.
        if (StringUtils.isNotEmpty(arr)) {
            searchAdapter.setData(arr);
        } else {
            showEmpty(R.drawable.course_null_bg, R.string.no_content_null);
        }

    }

    @Override
    public void showSearchError(String message) {
        // Logged only at debug level under the tag "failure"; the user sees a generic error toast
        // and the list is left as it is.
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + message);
        toast(R.string.error);
    }

    @Override
    public void showPostSearchError(String message) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + message);
        toast(R.string.error);
    }

    @Override
    public void showPostSearchResult(HomeSearchBean homeSearchBean) {
        // A new CommunityAdapter2 replaces whatever adapter the list had. An empty result leaves
        // it empty, without the empty state that showSearchResult uses.
        CommunityAdapter2 searchResultAdapter = new CommunityAdapter2(this);
        searchRecy.setAdapter(searchResultAdapter);
        List<HomeSearchBean.ArrBean> arr = homeSearchBean.getArr();
        if (StringUtils.isNotEmpty(arr)) {
            searchResultAdapter.setData(arr);
        }

    }

    /**
     * Supplies the HomeSearchPresenter that initData calls through the presenter field.
     */
    @Override
    public BasePresenter createPresenter() {
        return new HomeSearchPresenter();
    }
}
