/*
 * Shows the current user's invite link. initView shows a short hint toast saying a long press
 * copies the link. initData asks the service for the link using the user's id, then puts the
 * returned data into lianjie_text, or shows a generic error toast if the request fails.
 */
package com.garmevan.ui.activity;

import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garmevan.R;
import com.garmevan.bean.TaskinBean;
import com.garmevan.common.MyActivity;

import unnamed.ApiService;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class InvitFriendActivity
        extends MyActivity {

    /**
     * Filled by InvitFriendActivity_ViewBinding; it holds the invite link text once the request
     * succeeds.
     */
    @BindView(R.id.lianjie_text)
    TextView lianjie_text;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitfriend;
    }

    @Override
    protected void initView() {
        Toast.makeText(this, "长按链接可完成复制", Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取邀请链接
     */
    @Override
    protected void initData() {
        RetrofitClient2.getRetrofit().create(ApiService.class).taskInvite(UserSession.getUser().getId())
                    .compose(RxHelper.ioToMainTransformer())
                    .subscribe(new RecordConsumer() {
                                   @Override
                                   public void accept(Object o) throws Exception {
                                       showInviteLink((TaskinBean) o);
                                   }

                                   public void showInviteLink(TaskinBean taskinBean) throws Exception {
                                       lianjie_text.setText(taskinBean.getData());
                                   }
                               },
                            new RecordConsumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    showError((Throwable) o);
                                }

                                public void showError(Throwable throwable) throws Exception {
                                    // The throwable's details are not shown; every failure gets
                                    // the same R.string.error toast.
                                    toast(R.string.error);
                                }
                            });
    }

    @Override
    protected int getTitleBarId() {
        return R.id.textbar;
    }
}
