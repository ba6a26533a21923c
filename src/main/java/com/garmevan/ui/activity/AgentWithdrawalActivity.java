/*
 * Lets an agent ask to withdraw part of the total shown on the earnings screen. initView reads
 * that total from the "price" extra. Tapping the next button checks the entered amount against it,
 * and if the amount passes, sends the user id, the total and the amount to the API. Any reply
 * shows its message and closes the screen, whatever its content. A failed request shows a generic
 * error and leaves the form open.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.bean.BaseResBean;
import com.garmevan.common.MyActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiService;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class AgentWithdrawalActivity extends MyActivity {

    @BindView(R.id.tb_agentwithfrawal_title)
    TitleBar tbAgentwithfrawalTitle;
    @BindView(R.id.editMoney)
    EditText editMoney;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * The available total as text, read in initView and parsed only at submit time.
     */
    private String price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentwithdrawal;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_agentwithfrawal_title;
    }

    @Override
    protected void initView() {
        // This extra carries the text of the earnings screen's total view.
        price = getIntent().getStringExtra("price");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.editMoney, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the amount field are bound, but this case does nothing.
            case R.id.editMoney:
                break;
            case R.id.tvNext:
                // The entry must parse as a decimal, and the request goes out only when it is not
                // above the total passed in as "price".
                if (editMoney.getText().toString().isEmpty()) {
                    toast("请输入提现金额");
                    return;
                }
                // Both sides are parsed as double, so "100" and "100.00" compare equal. For
                // example, with a total of 50.5, an entry of 60 is rejected and an entry of 50.5
                // passes.
                if (Double.parseDouble(price) < Double.parseDouble(editMoney.getText().toString())) {
                    toast("不能大于可提现金额");
                    return;
                }
                // The total and the amount are sent as the strings they were, not as the parsed
                // numbers.
                RetrofitClient2.getInstance()
                        .create(ApiService.class)
                        .depositAgent(UserSession.getUser().getId(), price, editMoney.getText().toString())
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new Observer<BaseResBean>() {
                            // Each request has its own handle, and nothing outside this observer
                            // refers to it.
                            private Disposable disposable;

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(BaseResBean bean) {
                                toast(bean.getMsg());
                                // Closes on any reply, returning to the earnings screen, which
                                // reloads its total in onResume.
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The form stays open with the entered amount, so the user can tap
                                // next again.
                                Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                                toast(R.string.error);
                            }

                            @Override
                            public void onComplete() {
                                if (disposable != null && disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }
                        });
                break;
        }
    }
}
