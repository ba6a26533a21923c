/*
 * Lists the agents linked to the logged-in user. initView sets a vertical RecyclerView with an
 * AgentManageAdapter, and initData requests the list by user id and hands the reply's data list to
 * the adapter. A failed request shows the exception's own message in a toast and also writes it to
 * the log.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.bean.AgentManageBean;
import com.garmevan.common.MyActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.AgentManageAdapter;
import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class AgentManagerActivity extends MyActivity {

    @BindView(R.id.tb_agentmanager_title)
    TitleBar tbAgentmanagerTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Created in initView and filled only by the reply handler in initData.
     */
    private AgentManageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentmanager;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_agentmanager_title;
    }

    @Override
    protected void initView() {
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentManageAdapter(this);
        recy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //请求接口
        RetrofitClient2.getInstance().create(ApiService.class).getAgentManage(UserSession.getUser().getId())
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((AgentManageBean) o);
                    }

                    public void handleResult(AgentManageBean resBean) {
                        // The reply's data list goes to the adapter as is, replacing whatever it
                        // held.
                        List<AgentManageBean.DataBean> data = resBean.getData();
                        adapter.setData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending "" makes a null exception message show as "null" instead of
                        // passing null to toast.
                        toast(e.getMessage() + "");
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
