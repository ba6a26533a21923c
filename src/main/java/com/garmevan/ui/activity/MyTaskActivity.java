/*
 * Shows a seven-day check-in strip, the user's points and two fixed task lists, and talks to the
 * server through TaskPresenter. A sign-in request goes out once from initData and again whenever
 * an unselected day tile is tapped. showResult takes the reply, selects the first N tiles from the
 * returned day count, stores and shows the points, and toasts by the returned message. The stored
 * points go to ZhuanpanActivity when the floating button is tapped. Sharing from the new-task list
 * jumps back to MainActivity and posts an EventBus message.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyTaskSignBean;
import com.garmevan.utils.StringUtils;
import com.garmevan.widget.wheelsruflibrary.view.WheelSurfView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityStack;
import unnamed.MyTaskNewbieAdapter;
import unnamed.TaskPresenter;
import unnamed.TaskSignContract;
import unnamed.UserSession;

public final class MyTaskActivity extends BaseMvpActivity<TaskSignContract.TaskSignModel, TaskSignContract.TaskSignPresenter> implements TaskSignContract.TaskSignView {

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.llbg)
    LinearLayout llbg;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.llThree)
    LinearLayout llThree;
    @BindView(R.id.tvFore)
    TextView tvFore;
    @BindView(R.id.llFore)
    LinearLayout llFore;
    @BindView(R.id.tvFive)
    TextView tvFive;
    @BindView(R.id.llFive)
    LinearLayout llFive;
    @BindView(R.id.tvSix)
    TextView tvSix;
    @BindView(R.id.llSix)
    LinearLayout llSix;
    @BindView(R.id.tvSeven)
    TextView tvSeven;
    @BindView(R.id.llSeven)
    LinearLayout llSeven;
    @BindView(R.id.lineSign)
    LinearLayout lineSign;
    @BindView(R.id.lineXs)
    LinearLayout lineXs;
    @BindView(R.id.recyNewTask)
    RecyclerView recyNewTask;
    @BindView(R.id.recyEveryTask)
    RecyclerView recyEveryTask;
    @BindView(R.id.btnSend)
    DragFloatActionButton btnSend;
    private WheelSurfView wheelSurfView;//转盘
    private MyTaskNewbieAdapter newTaskAdapter;
    private MyTaskNewbieAdapter everyTaskAdapter;
    @BindView(R.id.lineRc)
    LinearLayout lineRc;
    /**
     * Points from the latest sign-in reply. It stays 0 until showResult runs, so tapping btnSend
     * before any reply passes 0 on.
     */
    private int integral;//积分


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytask;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Each RecyclerView gets its own adapter instance, filled with fixed labels: four newbie
        // tasks and one daily task.
        recyNewTask.setLayoutManager(new LinearLayoutManager(this));
        recyEveryTask.setLayoutManager(new LinearLayoutManager(this));
        newTaskAdapter = new MyTaskNewbieAdapter(this);
        everyTaskAdapter = new MyTaskNewbieAdapter(this);
        recyNewTask.setAdapter(newTaskAdapter);
        recyEveryTask.setAdapter(everyTaskAdapter);
        ArrayList<String> newTaskList = new ArrayList<>();
        ArrayList<String> everyTaskList = new ArrayList<>();
        newTaskList.add("观看课程");
        newTaskList.add("评论课程");
        newTaskList.add("推荐课程到朋友圈");
        newTaskList.add("推荐课程给好友");
        everyTaskList.add("邀请好友");
        newTaskAdapter.setData(newTaskList);
        everyTaskAdapter.setData(everyTaskList);
        // Only the new-task list gets a share listener. Any share tap, whatever its position,
        // takes the user home.
        newTaskAdapter.setListener(new MyTaskNewbieAdapter.TaskShareListener() {
            @Override
            public void onShareClick(int pos) {
                returnToMain();
            }
        });
    }

    /**
     * 返回首页
     */
    private void returnToMain() {
        // Moves to MainActivity through ActivityStack before the notification is posted.
        ActivityStack.getInstance().toActivity(MainActivity.class);
        //通知首页
        Message message = Message.obtain();
        // Message.obtain hands back a pooled message, so what is set here explicitly; subscribers
        // on the default bus receive it with what equal to 0.
        message.what = 0;
        EventBus.getDefault().post(message);
    }


    @Override
    public BasePresenter createPresenter() {
        return new TaskPresenter();
    }

    @Override
    protected void initData() {
         // Signs in as soon as the screen loads, and the reply arrives in showResult or
         // showSignError. UserSession.getUser() must return a user here, since getId is called on
         // it directly.
         presenter.postSign(UserSession.getUser().getId());
        //添加签到
    }

    @OnClick({R.id.btnSend, R.id.llOne, R.id.llTwo, R.id.llThree, R.id.llFore, R.id.llFive, R.id.llSix, R.id.llSeven})
    public void onViewClicked(View view) {
        // All seven day tiles send the same request carrying only the user id, so which tile was
        // tapped never reaches the server. A selected tile means that day is already counted, and
        // tapping it returns without a request. Example: after a reply with day 3, llOne to
        // llThree are selected, so tapping llTwo does nothing and tapping llFore posts a new
        // sign-in.
        switch (view.getId()) {
            case R.id.llOne:


                if (llOne.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());
                //添加签到


                break;
            case R.id.llTwo:

                if (llTwo.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());
                //添加签到

                break;
            case R.id.llThree:

                if (llThree.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());
                //添加签到
                break;
            case R.id.llFore:

                if (llFore.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());
                //添加签到

                break;
            case R.id.llFive:

                if (llFive.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());
                //添加签到

                break;
            case R.id.llSix:

                if (llSix.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());
                //添加签到

                break;
            case R.id.llSeven:

                if (llSeven.isSelected()) {
                    return;
                }
                presenter.postSign(UserSession.getUser().getId());

                //添加签到
                break;
            case R.id.btnSend:

                // The points from the last sign-in reply go to ZhuanpanActivity under the extra
                // key jinbi.
                Intent intent = new Intent(MyTaskActivity.this, ZhuanpanActivity.class);
                Log.i("dojasidjsad", "onViewClicked: " + integral);
                intent.putExtra("jinbi", integral);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void showTaskSign(MyTaskSignBean taskSignBean) {

        if (StringUtils.isValid(taskSignBean)) {
            taskSignBean.getArr();


        }

    }

    /**
     * 签到
     */
    @Override
    public void showResult(BaseResBean baseResBean) {

        // The day count from the server decides how many tiles, counted from llOne, are selected.
        // Every case writes all seven tiles, so state left by an earlier reply is overwritten. Day
        // 0 clears all, and day 5 selects llOne to llFive. A day outside 0 to 7 matches no case
        // and leaves the tiles as they were.
        switch (baseResBean.getDay()) {
            case 0:
                llOne.setSelected(false);
                llTwo.setSelected(false);
                llThree.setSelected(false);
                llFore.setSelected(false);
                llFive.setSelected(false);
                llSix.setSelected(false);
                llSeven.setSelected(false);

                break;
            case 1:
                llOne.setSelected(true);
                llTwo.setSelected(false);
                llThree.setSelected(false);
                llFore.setSelected(false);
                llFive.setSelected(false);
                llSix.setSelected(false);
                llSeven.setSelected(false);
                break;
            case 2:
                llOne.setSelected(true);
                llTwo.setSelected(true);
                llThree.setSelected(false);
                llFore.setSelected(false);
                llFive.setSelected(false);
                llSix.setSelected(false);
                llSeven.setSelected(false);
                break;
            case 3:
                llOne.setSelected(true);
                llTwo.setSelected(true);
                llThree.setSelected(true);
                llFore.setSelected(false);
                llFive.setSelected(false);
                llSix.setSelected(false);
                llSeven.setSelected(false);
                break;
            case 4:

                llOne.setSelected(true);
                llTwo.setSelected(true);
                llThree.setSelected(true);
                llFore.setSelected(true);
                llFive.setSelected(false);
                llSix.setSelected(false);
                llSeven.setSelected(false);
                break;
            case 5:
                llOne.setSelected(true);
                llTwo.setSelected(true);
                llThree.setSelected(true);
                llFore.setSelected(true);
                llFive.setSelected(true);
                llSix.setSelected(false);
                llSeven.setSelected(false);
                break;
            case 6:
                llOne.setSelected(true);
                llTwo.setSelected(true);
                llThree.setSelected(true);
                llFore.setSelected(true);
                llFive.setSelected(true);
                llSix.setSelected(true);
                llSeven.setSelected(false);
                break;
            case 7:
                llOne.setSelected(true);
                llTwo.setSelected(true);
                llThree.setSelected(true);
                llFore.setSelected(true);
                llFive.setSelected(true);
                llSix.setSelected(true);
                llSeven.setSelected(true);
                break;
        }
        integral = baseResBean.getIntegral();
        // Concatenating with an empty string passes a CharSequence. Passing the int straight to
        // setText would pick the overload that reads it as a string resource id.
        tvPrice.setText("" + baseResBean.getIntegral());

        Log.i("dofhasijd", "fenSignSuccess: " + baseResBean.getMsg());
        // The toast depends on an exact match with the server's message text, and any other
        // message shows no toast. getMsg must not return null here, because equals is called on
        // it.
        if (baseResBean.getMsg().equals("今日已签到")) {
            toast("今日已签到,请明日再来");
        } else if (baseResBean.getMsg().equals("签到成功")) {
            toast("签到成功");
        }
    }

    /**
     * 签到错误返回
     */
    @Override
    public void showSignError(String error) {
        // Shows the error string resource to the user and logs the raw error text under this
        // class's simple name.
        toast(R.string.error);
        Log.d("failure", this.getClass().getSimpleName() + "==== 错误原因:" + error);
    }

    @Override
    public void showError(String errorMsg) {

    }
}
