/*
 * Shows an image for the logged-in user: initData asks the API for the agent code of the current
 * user's id and loads the returned data into imgCode. The request's Disposable is kept in a field
 * and disposed when the stream completes or in onDestroy, whichever comes first. Errors are only
 * toasted and logged.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.bean.DevelopmentBean;
import com.garmevan.common.MyActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class DevelopmentActivity extends MyActivity {

    @BindView(R.id.tb_copy_title)
    TitleBar tbCopyTitle;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    /** The image request, disposed in onDestroy if it is still running. */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_development;
    }

    @Override
    protected void initView() {

    }

    /**
     * 获取图片
     */
    @Override
    protected void initData() {

        // The user id is read when initData runs, so a user must already be in UserSession by
        // then.
        RetrofitClient2.getRetrofit()
                .create(ApiService.class)
                .getAgentPngCode(UserSession
                        .getUser()
                        .getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object s) {
                        // Each response arrives typed as Object and is cast to DevelopmentBean
                        // before its data is shown.
                        showDevelopment((DevelopmentBean) s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix turns the message into text for the toast; the
                        // same message also goes to the log.
                        toast("" + e.getMessage());
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Completion releases the subscription early, so the check in onDestroy
                        // then finds it already disposed.
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                //dispose
                                disposable.dispose();
                            }
                        }
                    }

                    public void showDevelopment(DevelopmentBean developmentBean) {
                        // The bean's data is turned into a String and handed to ImageLoader as the
                        // image source for imgCode.
                        ImageLoader.load(imgCode, developmentBean.getData() + "");

                    }
                });
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late response from reaching imgCode after the
        // screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
