/*
 * Shows one tab of a course screen as a RecyclerView list inside a pull-to-refresh layout.
 * newInstance packs the tab title, position, course name and two beans into the arguments, and
 * initView copies them into fields. initData relies on those fields, so initView must run first.
 * initData then picks a loader from courseName and tabTitle. Each loader sends a Retrofit request
 * and, on a result, installs a fresh adapter or the empty view and stops the spinner. initData
 * records loadedCourseName and currentType, which onRefresh reads to send the same kind of request
 * again.
 */
package com.garmevan.ui.fragment.child;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmevan.R;
import com.garmevan.bean.CourseActivityBean;
import com.garmevan.bean.CourseTbDetailBean;
import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.common.BaseFragment;
import com.garmevan.ui.activity.CourseActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.ApiService;
import unnamed.CourseTbDetailAdapter;
import unnamed.EnglishCourseAdapter;
import unnamed.LiveCourseAdapter;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;

/**
 * 分类课程
 */
public class CourseTabFragment extends BaseFragment<CourseActivity>
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them back.
     */
    private static final String TITLE_KEY = "title";
    private static final String POSITION_KEY = "position";
    private static final String NAME_KEY = "name";
    private static final String BEAN_KEY = "bean";
    private static final String DATA_KEY = "data";
    private static final String ID_KEY = "id";
    /**
     * Filled by ButterKnife in onCreateView. The layout manager is set once, and every loader only
     * swaps the adapter.
     */
    @BindView(R.id.fmCourseTabRecy)
    RecyclerView fmCourseTabRecy;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * tabTitle and courseName choose which request initData sends. position indexes the arr lists
     * of the passed beans.
     */
    private String tabTitle, courseName;
    /**
     * Stays 0 when there are no arguments. In the language branches, 0 makes loadPreviousDetail
     * skip its request.
     */
    private int position = 0;
    /**
     * Read by the six language branches for curricula and arr with no null check, so it must be
     * passed whenever courseName is one of those names.
     */
    private CourseActivityBean activityBean;
    /**
     * Holds only the latest adapter of each kind. A new one is built on every successful load.
     */
    private EnglishCourseAdapter curriculaAdapter;
    private CourseTbDetailAdapter detailAdapter;
    /**
     * Read only by the "分类" branch of initData and of onRefresh.
     */
    private HomeClassLeftBean classLeftBean;
    /**
     * The type id last chosen by the VIP, live or open branch. If tabTitle matches none of the
     * inner cases, it keeps its old value, 1 by default, and a refresh requests that id.
     */
    private int currentType = 1;
    /**
     * Set only by initData when courseName matches a case. While it is null, onRefresh just stops
     * the spinner.
     */
    private String loadedCourseName;

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    /**
     * putSerializable only accepts Serializable values, so both bean types must implement it. Any
     * argument may be null; initView copies them as they are.
     */
    public static Fragment newInstance(String tabTitle, int position, String courseName,
                                       CourseActivityBean activityBean, HomeClassLeftBean classLeftBean) {
        CourseTabFragment fragment = new CourseTabFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, tabTitle);
        args.putInt(POSITION_KEY, position);
        args.putString(NAME_KEY, courseName);
        args.putSerializable(BEAN_KEY, activityBean);
        args.putSerializable(DATA_KEY, classLeftBean);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {

        Log.d("OKHttp", "onActivityCreated: ");
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default. courseName stays null, so initData
        // sends nothing.
        if (bundle != null) {
            // The casts assume the values were stored by newInstance. Another type under these
            // keys would throw ClassCastException.
            tabTitle = bundle.getString(TITLE_KEY);
            position = bundle.getInt(POSITION_KEY);
            courseName = bundle.getString(NAME_KEY);
            activityBean = (CourseActivityBean) bundle.getSerializable(BEAN_KEY);
            classLeftBean = (HomeClassLeftBean) bundle.getSerializable(DATA_KEY);
        }
        // Pulling down calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through these four colors while a request runs.
        swipeRefreshLayout.setColorScheme(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("OKHttp", "onActivityCreated: ");
        // Vertical, not reversed. The loaders never replace this manager, only the adapter.
        fmCourseTabRecy.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * courseName selects the request family and tabTitle selects what it loads. Every branch
     * records loadedCourseName so that onRefresh can repeat the same kind of request.
     */
    @Override
    protected void initData() {
        // The guard keeps a null or empty courseName out of the String switch. loadedCourseName
        // then stays null.
        if (StringUtils.isNotEmpty(courseName)) {
            switch (courseName) {
                // The six language cases differ only in the name they store. When tabTitle is "全部"
                // and curricula is not empty, the curricula are shown through
                // EnglishCourseAdapter, and loadPreviousDetail is called either way. If both show
                // something, the detail adapter arrives after its response and replaces the
                // curricula adapter.
                case "英语"://课程
                    loadedCourseName = "英语";
                    List<CourseActivityBean.CurriculaBean> curricula = activityBean.getCurricula();
                    // tabTitle must be non-null, since equals is called on it.
                    if (tabTitle.equals("全部") && StringUtils.isNotEmpty(curricula)) {
                        curriculaAdapter = new EnglishCourseAdapter(getBaseActivity());
                        fmCourseTabRecy.setAdapter(curriculaAdapter);
                        curriculaAdapter.setData(curricula);
                    }
                    loadPreviousDetail();
                    break;
                case "西班牙语":
                    loadedCourseName = "西班牙语";
                    List<CourseActivityBean.CurriculaBean> curricula1 = activityBean.getCurricula();
                    if (tabTitle.equals("全部") && StringUtils.isNotEmpty(curricula1)) {
                        curriculaAdapter = new EnglishCourseAdapter(getBaseActivity());
                        fmCourseTabRecy.setAdapter(curriculaAdapter);
                        curriculaAdapter.setData(curricula1);
                    }
                    loadPreviousDetail();
                    break;
                case "俄语":
                    loadedCourseName = "俄语";
                    List<CourseActivityBean.CurriculaBean> curricula2 = activityBean.getCurricula();
                    if (tabTitle.equals("全部") && StringUtils.isNotEmpty(curricula2)) {
                        curriculaAdapter = new EnglishCourseAdapter(getBaseActivity());
                        fmCourseTabRecy.setAdapter(curriculaAdapter);
                        curriculaAdapter.setData(curricula2);
                    }
                    loadPreviousDetail();
                    break;
                case "韩语":
                    loadedCourseName = "韩语";
                    List<CourseActivityBean.CurriculaBean> curricula3 = activityBean.getCurricula();
                    if (tabTitle.equals("全部") && StringUtils.isNotEmpty(curricula3)) {
                        curriculaAdapter = new EnglishCourseAdapter(getBaseActivity());
                        fmCourseTabRecy.setAdapter(curriculaAdapter);
                        curriculaAdapter.setData(curricula3);
                    }
                    loadPreviousDetail();
                    break;
                case "日语":
                    loadedCourseName = "日语";
                    List<CourseActivityBean.CurriculaBean> curricula4 = activityBean.getCurricula();
                    if (tabTitle.equals("全部") && StringUtils.isNotEmpty(curricula4)) {
                        curriculaAdapter = new EnglishCourseAdapter(getBaseActivity());
                        fmCourseTabRecy.setAdapter(curriculaAdapter);
                        curriculaAdapter.setData(curricula4);
                    }
                    loadPreviousDetail();
                    break;
                case "法语":
                    loadedCourseName = "法语";
                    List<CourseActivityBean.CurriculaBean> curricula5 = activityBean.getCurricula();
                    if (tabTitle.equals("全部") && StringUtils.isNotEmpty(curricula5)) {
                        curriculaAdapter = new EnglishCourseAdapter(getBaseActivity());
                        fmCourseTabRecy.setAdapter(curriculaAdapter);
                        curriculaAdapter.setData(curricula5);
                    }
                    loadPreviousDetail();
                    break;

                // Maps the tab title to a type id and stores it in currentType before the request,
                // so a refresh repeats the same id. A title with no case sends nothing.
                case "VIP课"://VIP课
                    loadedCourseName = "VIP课";
                    switch (tabTitle) {
                        case "英语能力与考试":
                            currentType = 9;
                            loadCourses(9);
                            break;
                        case "西语":
                            currentType = 1;
                            loadCourses(1);
                            break;
                        case "法语":
                            currentType = 18;
                            loadCourses(18);
                            break;
                        case "少儿英语":
                            currentType = 38;
                            loadCourses(38);
                            break;
                        case "出国留学":
                            currentType = 42;
                            loadCourses(42);
                            break;
                        case "德语":
                            currentType = 5;
                            loadCourses(5);
                            break;
                        case "俄语":
                            currentType = 47;
                            loadCourses(47);
                            break;
                        case "韩语":
                            currentType = 22;
                            loadCourses(22);
                            break;
                        case "日语":
                            currentType = 26;
                            loadCourses(26);
                            break;
                        case "英语口语":
                            currentType = 31;
                            loadCourses(31);
                            break;

                    }
                    break;
                // Same title-to-id table as the VIP and open-course branches, so changing one id
                // needs the same change in all three switches. This branch's loader also shows a
                // loading indicator.
                case "直播课"://直播课
                    loadedCourseName = "直播课";
                    switch (tabTitle) {
                        case "英语能力与考试":
                            currentType = 9;
                            loadLiveCourses(9);
                            break;
                        case "西语":
                            currentType = 1;
                            loadLiveCourses(1);
                            break;
                        case "法语":
                            currentType = 18;
                            loadLiveCourses(18);
                            break;
                        case "少儿英语":
                            currentType = 38;
                            loadLiveCourses(38);
                            break;
                        case "出国留学":
                            currentType = 42;
                            loadLiveCourses(42);
                            break;
                        case "德语":
                            currentType = 5;
                            loadLiveCourses(5);
                            break;
                        case "俄语":
                            currentType = 47;
                            loadLiveCourses(47);
                            break;
                        case "韩语":
                            currentType = 22;
                            loadLiveCourses(22);
                            break;
                        case "日语":
                            currentType = 26;
                            loadLiveCourses(26);
                            break;
                        case "英语口语":
                            currentType = 31;
                            loadLiveCourses(31);
                            break;

                    }
                    break;
                // Same table again, with loadOpenCourses as the loader.
                case "公开课"://公开课
                    loadedCourseName = "公开课";
                    switch (tabTitle) {
                        case "英语能力与考试":
                            currentType = 9;
                            loadOpenCourses(9);
                            break;
                        case "西语":
                            currentType = 1;
                            loadOpenCourses(1);
                            break;
                        case "法语":
                            currentType = 18;
                            loadOpenCourses(18);
                            break;
                        case "少儿英语":
                            currentType = 38;
                            loadOpenCourses(38);
                            break;
                        case "出国留学":
                            currentType = 42;
                            loadOpenCourses(42);
                            break;
                        case "德语":
                            currentType = 5;
                            loadOpenCourses(5);
                            break;
                        case "俄语":
                            currentType = 47;
                            loadOpenCourses(47);
                            break;
                        case "韩语":
                            currentType = 22;
                            loadOpenCourses(22);
                            break;
                        case "日语":
                            currentType = 26;
                            loadOpenCourses(26);
                            break;
                        case "英语口语":
                            currentType = 31;
                            loadOpenCourses(31);
                            break;

                    }
                    break;

                // Here position indexes classLeftBean's arr directly, not minus one as in
                // loadPreviousDetail. For example, position 2 reads arr.get(2), so position must
                // be below the list size. An empty arr sends no request.
                case "分类"://分类
                    loadedCourseName = "分类";
                    if (StringUtils.isNotEmpty(classLeftBean.getArr())) {
                        Log.d("OKHttp", "initData: " + classLeftBean.getArr().toString());
                        int id = classLeftBean.getArr().get(position).getId();
                        loadClassDetail(id);//加载分类详情
                    }
                    break;
            }
        }

    }

    @SuppressLint("CheckResult")
    private void loadOpenCourses(int typeId) {
        // A new ApiService proxy is created from the RetrofitClient2 instance on each call. The
        // handlers touch views, which is why the transformer is applied.
        RetrofitClient2.getInstance().create(ApiService.class)
                .getOpenClass(typeId)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSuccess((CourseActivityBean) o);
                    }

                    public void onSuccess(CourseActivityBean bean) throws Exception {
                        // Stopping the spinner first ends it for both empty and non-empty results.
                        swipeRefreshLayout.setRefreshing(false);
                        List<CourseActivityBean.CurriculaBean> curricula = bean.getCurricula();
                        if (StringUtils.isNotEmpty(curricula)) {
                            // A new LiveCourseAdapter replaces whatever the list showed before. An
                            // empty or missing curricula list shows the empty view instead.
                            LiveCourseAdapter liveAdapter = new LiveCourseAdapter(getBaseActivity());
                            fmCourseTabRecy.setAdapter(liveAdapter);
                            liveAdapter.setData(curricula);
                        } else {
                            showEmpty();
                        }
                    }
                }, new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // On failure the list keeps its previous adapter. Only the spinner stops,
                        // and the error is logged and toasted.
                        swipeRefreshLayout.setRefreshing(false);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                        toast(R.string.error);
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void loadLiveCourses(int typeId) {
        // Only this loader shows the loading indicator. Both handlers hide it again.
        showLoading();
        RetrofitClient2.getInstance().create(ApiService.class)
                .getLiveClass(typeId)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSuccess((CourseActivityBean) o);
                    }

                    public void onSuccess(CourseActivityBean bean) throws Exception {
                        hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        List<CourseActivityBean.CurriculaBean> curricula = bean.getCurricula();
                        if (StringUtils.isNotEmpty(curricula)) {
                            LiveCourseAdapter liveAdapter = new LiveCourseAdapter(getBaseActivity());
                            fmCourseTabRecy.setAdapter(liveAdapter);
                            // Only live results get the "live" tag. The VIP and open loaders build
                            // the same adapter without a tag.
                            liveAdapter.setTag("live");
                            liveAdapter.setData(curricula);
                        } else {
                            showEmpty();
                        }
                    }
                }, new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                        toast(R.string.error);
                    }
                });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, which must contain both bound ids. ButterKnife's
        // required lookups then fill the two view fields.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView must have run first, since unbinder is set there.
        unbinder.unbind();
    }

    /**
     * Used by the "分类" branch and its refresh. Both handlers stop the swipe refresh spinner.
     */
    @SuppressLint("CheckResult")
    private void loadClassDetail(int id) {
        // Sends getClassById with the id chosen by the caller. A non-empty arr goes to a new
        // CourseTbDetailAdapter, and an empty one shows the empty view.
        RetrofitClient2.getInstance().create(ApiService.class)
                .getClassById(id)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSuccess((CourseTbDetailBean) o);
                    }

                    public void onSuccess(CourseTbDetailBean bean) throws Exception {
                        swipeRefreshLayout.setRefreshing(false);
                        List<CourseTbDetailBean.ArrBean> arrBeans = bean.getArr();
                        if (StringUtils.isNotEmpty(arrBeans)) {
                            // Stored in detailAdapter, replacing any earlier detail adapter.
                            detailAdapter = new CourseTbDetailAdapter(getBaseActivity());
                            fmCourseTabRecy.setAdapter(detailAdapter);
                            detailAdapter.setData(arrBeans);

                        } else {
                            showEmpty();
                        }
                    }
                }, new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        swipeRefreshLayout.setRefreshing(false);
                        toast(R.string.error);
                        hideLoading();
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }
                });
    }


    /**
     * The tab at position p reads entry p-1 of activityBean's arr, because position 0 has no
     * entry. For example, position 2 uses arr.get(1) and requests that entry's id only if its
     * cname equals tabTitle. Position 0, or a cname that does not match, sends no request and
     * stops the spinner at once.
     */
    @SuppressLint("CheckResult")
    private void loadPreviousDetail() {
        if (position != 0) {
            // tabTitle must be non-null, and arr must hold at least position entries. For example,
            // position 3 reads arr.get(2), so it needs a size of at least 3.
            if (tabTitle.equals(activityBean.getArr().get(position - 1).getCname())) {
                RetrofitClient2.getInstance().create(ApiService.class)
                        .getClassById(activityBean.getArr().get(position - 1).getId())
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new RecordConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onSuccess((CourseTbDetailBean) o);
                            }

                            public void onSuccess(CourseTbDetailBean bean) throws Exception {
                                swipeRefreshLayout.setRefreshing(false);
                                List<CourseTbDetailBean.ArrBean> arrBeans = bean.getArr();
                                if (StringUtils.isNotEmpty(arrBeans)) {
                                    detailAdapter = new CourseTbDetailAdapter(getBaseActivity());
                                    fmCourseTabRecy.setAdapter(detailAdapter);
                                    detailAdapter.setData(arrBeans);

                                } else {
                                    showEmpty();
                                }
                            }
                        }, new RecordConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onError((Throwable) o);
                            }

                            public void onError(Throwable e) throws Exception {
                                swipeRefreshLayout.setRefreshing(false);
                                toast(R.string.error);
                                Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                            }
                        });
                // Returning skips the spinner stop below, because both handlers stop it when the
                // response arrives.
                return;
            }
        }
        // Reached for position 0 or a cname mismatch, so a refresh on such a tab still ends.
        swipeRefreshLayout.setRefreshing(false);
    }


    @SuppressLint("CheckResult")
    private void loadCourses(int typeId) {
        // Sends getLevelCourse for the type id. Results are handled like the open-course loader: a
        // LiveCourseAdapter without a tag, or the empty view. No loading indicator is shown.
        RetrofitClient2.getInstance().create(ApiService.class)
                .getLevelCourse(typeId)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSuccess((CourseActivityBean) o);
                    }

                    public void onSuccess(CourseActivityBean bean) throws Exception {
                        swipeRefreshLayout.setRefreshing(false);
                        List<CourseActivityBean.CurriculaBean> curricula = bean.getCurricula();
                        if (StringUtils.isNotEmpty(curricula)) {
                            LiveCourseAdapter liveAdapter = new LiveCourseAdapter(getBaseActivity());
                            fmCourseTabRecy.setAdapter(liveAdapter);
                            liveAdapter.setData(curricula);
                        } else {
                            showEmpty();
                        }
                    }
                }, new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        swipeRefreshLayout.setRefreshing(false);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                        toast(R.string.error);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain fmCourseTabRecy and swipeRefreshLayout for the bindings to
        // succeed.
        return R.layout.fragment_coursetab;
    }

    /**
     * Replays the request chosen by the latest initData. Refresh for the VIP, open and live
     * branches reuses currentType, so the same type id is requested again.
     */
    @Override
    public void onRefresh() {
        // Null until initData matches a courseName. In that case the else branch only stops the
        // spinner.
        if (StringUtils.isNotEmpty(loadedCourseName)) {
            switch (loadedCourseName) {
                // The six language cases repeat only the detail request. The curricula list set in
                // initData is not reloaded.
                case "英语"://课程
                    loadPreviousDetail();
                    break;
                case "西班牙语":
                    loadPreviousDetail();
                    break;
                case "俄语":
                    loadPreviousDetail();
                    break;
                case "韩语":
                    loadPreviousDetail();
                    break;
                case "日语":
                    loadPreviousDetail();
                    break;
                case "法语":
                    loadPreviousDetail();
                    break;

                // Each of the three typed branches reuses currentType. For example, a VIP tab
                // titled "法语" set it to 18, so a refresh calls loadCourses(18).
                case "VIP课"://VIP课
                    loadCourses(currentType);
                    break;

                case "公开课"://公开课
                    loadOpenCourses(currentType);

                    break;
                case "直播课"://直播课
                    loadLiveCourses(currentType);

                    break;

                case "分类"://分类
                    // Reads the id at position again, the same entry initData used.
                    loadClassDetail(classLeftBean.getArr().get(position).getId());

                    break;
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);

        }
    }


}
