/*
 * Shows one agent's detail for the logged-in user. initView sets a vertical RecyclerView with an
 * AgentDetailAdapter, and initData fetches the detail by user id. The reply fills the adapter with
 * a head image URL, a name, an id and a list of orders. If the reply or its data is null, the
 * adapter is left untouched; a failed request shows a generic error toast.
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
import com.garmevan.bean.AgentDetailBean;
import com.garmevan.common.MyActivity;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.AgentDetailAdapter;
import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class AgentDetailActivity extends MyActivity {

    @BindView(R.id.tb_agentdetail_title)
    TitleBar tbAgentdetailTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Created in initView; the reply handler in initData writes into it, so it must exist before
     * the response arrives.
     */
    private AgentDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentdetail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_agentdetail_title;
    }

    @Override
    protected void initView() {
        recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentDetailAdapter(this);
        recy.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //请求接口
        RetrofitClient2.getInstance().create(ApiService.class).getAgentDetail(UserSession.getUser().getId())
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((AgentDetailBean) o);
                    }

                    public void handleResult(AgentDetailBean resBean) {
                        // Both the reply and its data are checked; if either is null nothing is
                        // shown and no error appears.
                        if (StringUtils.isNotNull(resBean)) {
                            AgentDetailBean.DataBean data = resBean.getData();
                            if (StringUtils.isNotNull(data)) {
                                List<AgentDetailBean.DataBean.OrderBean> order = data.getOrder();
                                // Appending "" turns a missing image URL or name into the text
                                // "null" rather than passing null to the adapter.
                                adapter.setIconUrl(data.getHeadimg() + "");
                                adapter.setName(data.getName() + "");
                                adapter.setSortOrder(data.getId());
                                adapter.setData(order);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays as initView left it, and the error message
                        // goes only to the log.
                        toast(R.string.error);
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
