/*
 * Runs the app's main screen: a pager holding five fragments, switched by four text tabs and one
 * message button. initView finds the tabs, wires their clicks and highlights tab 1. initData then
 * builds the adapter, attaches it, registers with EventBus and starts an update check. Each click
 * sets currentTab, recolors the tabs through updateTabs and jumps the pager without animation. Two
 * of the clicks first send a logged-out user to LoginActivity. A Message with what 0 posted on
 * EventBus returns to the first page, and the back button exits only on a double press.
 */
package com.garmevan.ui.activity;

import android.content.pm.PackageManager;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garmevan.R;
import com.garmevan.base.FragmentAdapter;
import com.garmevan.bean.UpdateBean;
import com.garmevan.common.BaseFragment;
import com.garmevan.common.MyActivity;
import com.garmevan.ui.fragment.CommunityFragment;
import com.garmevan.ui.fragment.CourseFragment;
import com.garmevan.ui.fragment.HomeFragment;
import com.garmevan.ui.fragment.MessageFragment;
import com.garmevan.ui.fragment.MineFragment;
import com.garmevan.utils.SpHelper;
import com.garmevan.widget.NoScrollViewPager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityStack;
import unnamed.DoubleClickHelper;
import unnamed.UserSession;
import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UpdateDialog;

/**
 * 首页
 */
public class MainActivity extends MyActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Pager found in initView; in this class pages change only through setCurrentItem calls from
     * clicks and events.
     */
    private NoScrollViewPager viewPager;
    private TextView tabHome;
    private TextView tabTeaching;
    private TextView tabMine;
    private TextView tabDemo;
    @BindView(R.id.llMessage)
    RelativeLayout llMessage;

    @BindView(R.id.llMessageBg)
    LinearLayout llMessageBg;

    /**
     * Holds the five fragments in the order home, course, message, community, mine. onKeyDown asks
     * its current fragment first.
     */
    private FragmentAdapter<BaseFragment> adapter;
    /**
     * Tab number 1 to 5 set by the last click. It is 1-based and differs from the pager index: tab
     * 4 shows page 3.
     */
    private int currentTab = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.vp_home_pager);

        tabHome = findViewById(R.id.tvHome);
        tabTeaching = findViewById(R.id.tvTeaching);
        tabMine = findViewById(R.id.tvMine);
        tabDemo = findViewById(R.id.tvDemo);
        tabHome.setOnClickListener(this);
        tabTeaching.setOnClickListener(this);
        tabMine.setOnClickListener(this);
        tabDemo.setOnClickListener(this);
        llMessage.setOnClickListener(this);

        // Runs after the lookups above because updateTabs touches every tab view and llMessageBg.
        updateTabs(1);
    }

    @Override
    protected void initData() {
        adapter = new FragmentAdapter<BaseFragment>(this);
        adapter.addFragment(HomeFragment.newInstance());
        adapter.addFragment(CourseFragment.newInstance());
        adapter.addFragment(MessageFragment.newInstance());
        adapter.addFragment(CommunityFragment.newInstance());
        adapter.addFragment(MineFragment.newInstance());
        viewPager.setAdapter(adapter);
        // Limit equals the fragment count (5), so every page stays attached while tabs switch
        // instead of being recreated.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Resets the stored "isChecked" value to 0 each time this screen's data is set up.
        SpHelper.getInstance().put("isChecked",0);
        // Paired with the unregister in onDestroy; without it onGetStickyEvent receives nothing.
        EventBus.getDefault().register(this);
        checkUpdate();
    }

    /**
     * 检查版本更新，有新版本时弹出更新对话框
     */
    private void checkUpdate() {
        // Only the first entry of the response's data list is compared against the installed app.
        RetrofitClient2.getInstance().create(ApiService.class)
                .checkUpdate()
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer<UpdateBean>() {
                    private Disposable disposable;
                    @Override
                    public void onNext(UpdateBean bean) {
                        handleUpdate(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    // A dialog appears only when status is 1 and the first entry's version code,
                    // parsed from a string, is greater than the installed versionCode. For
                    // example, server "12" against installed 11 shows it, while "11" does not.
                    public void handleUpdate(UpdateBean bean) {
                        int status = bean.getStatus();
                        if (status == 1) {
                            List<UpdateBean.DataBean> data = bean.getData();
                            try {
                                int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                if (Integer.parseInt(data.get(0).getVersoncode()) > versionCode) {
                                    // Fields are turned into strings by concatenation, and force
                                    // update is on only when forceupdate is exactly 1. If the
                                    // app's own package info cannot be found, the catch below
                                    // ignores it and no dialog is shown.
                                    new UpdateDialog.Builder(MainActivity.this)
                                            .setVersionName("" + data.get(0).getVersionname())
                                            .setFileSize("" + data.get(0).getFilesize())
                                            .setForceUpdate(data.get(0).getForceupdate() == 1 ? true : false)
                                            .setUpdateLog("" + data.get(0).getUpdatelog())
                                            .setDownloadUrl("" + data.get(0).getDownloadurl())
                                            .show();
                                }
                            } catch (PackageManager.NameNotFoundException e1) {
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; no dialog or toast appears.
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }


                    @Override
                    public void onComplete() {
                        // Drops the subscription once the stream completes, using the disposable
                        // saved in onSubscribe.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Tab numbers passed to updateTabs are 1-based and pager indices 0-based: home 1→0,
        // teaching 2→1, message 3→2, tvMine 4→3, tvDemo 5→4.
        switch (v.getId()) {
            case R.id.tvHome:
                currentTab = 1;
                updateTabs(currentTab);
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tvTeaching:
                //判断有没有登录
                if (!UserSession.isLoggedIn()) {
                    // Returns before currentTab changes, so the tab stays where it was while login
                    // opens.
                    startActivity(LoginActivity.class);
                    return;
                }
                currentTab = 2;
                updateTabs(currentTab);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.llMessage:
                //判断有没有登录
                if (!UserSession.isLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                currentTab = 3;
                updateTabs(currentTab);
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.tvMine:
                currentTab = 4;
                updateTabs(currentTab);
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.tvDemo:
                currentTab = 5;
                updateTabs(currentTab);
                viewPager.setCurrentItem(4, false);
                break;
        }
    }

    /**
     * Colors the chosen text tab with maint and the rest with mainf, and marks only that one
     * selected. Tab 3 has no text tab, so it only swaps llMessageBg's background between the two
     * mipmaps.
     */
    private void updateTabs(int tabId) {
        tabHome.setTextColor(tabId == 1 ? getResources().getColor(R.color.maint) : getResources().getColor(R.color.mainf));
        tabTeaching.setTextColor(tabId == 2 ? getResources().getColor(R.color.maint) : getResources().getColor(R.color.mainf));
        tabMine.setTextColor(tabId == 4 ? getResources().getColor(R.color.maint) : getResources().getColor(R.color.mainf));
        tabDemo.setTextColor(tabId == 5 ? getResources().getColor(R.color.maint) : getResources().getColor(R.color.mainf));
        llMessageBg.setBackgroundResource(tabId == 3 ? R.mipmap.main_message_bg : R.mipmap.main_message_bg_false);


        tabHome.setSelected(tabId == 1);
        tabTeaching.setSelected(tabId == 2);
        tabMine.setSelected(tabId == 4);
        tabDemo.setSelected(tabId == 5);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // The first press only shows the exit hint. A press that DoubleClickHelper counts as a
        // double click moves the task to the background, then 300 ms later finishes every activity
        // in ActivityStack and ends the process.
        if (DoubleClickHelper.isOnDoubleClick()) {
            //先回到桌面，再延迟退出
            moveTaskToBack(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStack.getInstance().finishAllActivities();
                    System.exit(0);
                }
            }, 300);
        } else {
            toast(getResources().getString(R.string.home_exit_hint));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets the visible fragment consume the key first; the activity's default handling runs
        // only when it returns false.
        if (adapter.getCurrentFragment().onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no event reaches onGetStickyEvent during teardown, then
        // detaches the adapter from the pager.
        EventBus.getDefault().unregister(this);
        viewPager.removeOnPageChangeListener(this);
        viewPager.setAdapter(null);
        super.onDestroy();
    }


    /**
     * ThreadMode.MAIN delivers on the main thread, which the view changes here need. A message
     * with what 0 resets the highlight to tab 1 and the pager to page 0, but leaves currentTab
     * unchanged; any other what value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(final Message message) {
        if (message.what == 0) {
            updateTabs(1);
            viewPager.setCurrentItem(0, false);
        }
    }

}
