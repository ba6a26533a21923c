/*
 * Shows the course list of one class. The class id from the int constructor is kept in the
 * fragment arguments and read back in initView. initView then asks ApiService.getClassById for
 * that class. The request goes through RxHelper's transformer before subscribing. A response with
 * a non-empty arr fills a new CourseTbDetailAdapter, an empty one shows the empty state, and a
 * failure shows a toast.
 */
package com.garmevan.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garmevan.R;
import com.garmevan.bean.CourseTbDetailBean;
import com.garmevan.common.BaseFragment;
import com.garmevan.ui.activity.CourseActivity;
import com.garmevan.utils.StringUtils;

import unnamed.ApiService;
import unnamed.CourseTbDetailAdapter;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;

/**
 * Lint's ValidFragment check is suppressed because of the constructor that takes the class id. It
 * also puts the id in the arguments, which the system keeps when it re-creates the fragment through
 * the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class CourseFragment2 extends BaseFragment<CourseActivity> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the class id, but initView overwrites it from the arguments, so the arguments are the
     * value that counts.
     */
    private int id;

    public CourseFragment2() {
    }

    @SuppressLint("ValidFragment")
    public CourseFragment2(int classId) {
        id = classId;
        Bundle args = new Bundle();
        args.putInt("id", classId);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // Requires arguments that carry "id"; the int constructor sets them. After the system
        // re-creates the fragment, the field starts at 0 and only the arguments still hold the id.
        id = getArguments().getInt("id");
        initContent();
    }

    /**
     * Lists the courses of this page's class id, in the rows CourseTabFragment uses for a class.
     */
    @SuppressLint("CheckResult")
    private void initContent() {
        // getView() must already return the inflated fragment_coursetab layout, so this only works
        // once the view exists, as it does when called from initView.
        final RecyclerView recyclerView = getView().findViewById(R.id.fmCourseTabRecy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RetrofitClient2.getInstance().create(ApiService.class)
                .getClassById(id)
                .compose(RxHelper.<CourseTbDetailBean>ioToMainTransformer())
                .subscribe(new RecordConsumer<CourseTbDetailBean>() {
                    @Override
                    public void accept(CourseTbDetailBean bean) {
                        // A non-empty arr builds a fresh adapter for each response. A missing or
                        // empty arr hands over to the base class's empty view instead.
                        if (StringUtils.isNotEmpty(bean.getArr())) {
                            CourseTbDetailAdapter adapter = new CourseTbDetailAdapter(getActivity());
                            // The adapter is attached before setData, so the list shows the rows
                            // as soon as the data lands.
                            recyclerView.setAdapter(adapter);
                            adapter.setData(bean.getArr());
                        } else {
                            showEmpty();
                        }
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // A failed request only shows a toast; the list keeps whatever it showed
                        // before.
                        toast(R.string.error);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coursetab;
    }


    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * Reload and refresh requests are ignored, so the list is fetched only once per initView.
     */
    @Override
    protected void onReloadData() {

    }

    @Override
    public void onRefresh() {

    }

}
