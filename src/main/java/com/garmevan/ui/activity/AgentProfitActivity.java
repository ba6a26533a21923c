/*
 * Shows the session user's agent earnings summary and sends taps on its entries to the related
 * agent screens. Each time the screen resumes, loadProfile asks the API for the agent total of the
 * session user's id, and the reply fills the name, total and avatar views. The disposable field
 * holds the running request so onDestroy can cancel it. The total left in tvPrice by the last
 * successful load is passed on as the "price" extra, and the withdrawal screen checks amounts
 * against it.
 */
package com.garmevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.bean.AgentProfitBean;
import com.garmevan.common.MyActivity;
import com.garmevan.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class AgentProfitActivity extends MyActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imgIcon)
    CircleImageView imgIcon;
    @BindView(R.id.llA)
    LinearLayout llA;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTx)
    TextView tvTx;
    @BindView(R.id.llDetail)
    LinearLayout llDetail;
    @BindView(R.id.llAgentManager)
    LinearLayout llAgentManager;
    @BindView(R.id.llApplyMaterial)
    LinearLayout llApplyMaterial;
    @BindView(R.id.llDevelopment)
    LinearLayout llDevelopment;
    /** The last profile request, disposed in onDestroy if it is still running. */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentprofit;
    }

    @Override
    protected int getTitleBarId() {
        // Returns 0 rather than a view id, unlike the other screens here, which return the id of
        // their title bar.
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the figures each time the user comes
        // back, for example when the withdrawal screen finishes.
        loadProfile();
    }

    private void loadProfile() {
        // The observer writes to views, so it relies on RxHelper.ioToMainTransformer to deliver
        // results on the main thread.
        RetrofitClient2.getInstance()
                .create(ApiService.class)
                .getAgentTotal(UserSession.getUser().getId())
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer<AgentProfitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the activity field, so a newer load replaces the handle of an
                        // older one.
                        disposable = d;
                    }

                    @Override
                    public void onNext(AgentProfitBean bean) {
                        AgentProfitBean.DataBean data = bean.getData();
                        // If the reply has no data, nothing is updated and the previous values
                        // stay on screen.
                        if (StringUtils.isNotNull(data)) {
                            // String concatenation turns a null name into the text "null".
                            tvName.setText(data.getName() + " 的");
                            // Adding "" turns the total into text, whatever its type. The
                            // withdrawal screen later parses this text as a decimal.
                            tvPrice.setText(data.getTotal() + "");
                            // The same concatenation turns a null head image into the string
                            // "null" before ImageLoader gets it.
                            ImageLoader.load(imgIcon, data.getHeadimg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the views keep what they showed before; only a generic toast
                        // and a log line appear.
                        toast(R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Disposes the handle once the stream ends. The check skips a handle that
                        // is already disposed.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels a load still in flight so its callbacks do not write to the views of a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.llDevelopment, R.id.tvTx, R.id.llDetail, R.id.llAgentManager, R.id.llApplyMaterial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llDevelopment:
                startActivity(DevelopmentActivity.class);
                break;
            case R.id.tvTx:
                // Sends the text now on screen, not a fresh server value. Before the first
                // successful load, this is the layout's initial text.
                Intent intent = new Intent(this, AgentWithdrawalActivity.class);
                intent.putExtra("price", tvPrice.getText().toString());
                startActivity(intent);
                break;
            case R.id.llDetail:
                startActivity(AgentDetailActivity.class);
                break;
            case R.id.llAgentManager:
                startActivity(AgentManagerActivity.class);
                break;
            case R.id.llApplyMaterial:
                startActivity(ApplyMaterialActivity.class);
                break;
        }
    }
}
