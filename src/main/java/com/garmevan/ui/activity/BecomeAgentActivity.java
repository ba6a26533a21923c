/*
 * An MVP screen that builds a form in initData and hands it to a FormPresenter through
 * presenter.submit as soon as data setup runs. The map holds text entries and two multipart image
 * parts made with OkHttp, each under the form field name "photo". Results come back through the
 * View2 callbacks: showResult does nothing, while showError logs the message and shows a generic
 * error toast.
 */
package com.garmevan.ui.activity;

import android.util.Log;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.FormPresenter;
import unnamed.SubmitFormContract;

public final class BecomeAgentActivity extends BaseMvpActivity<SubmitFormContract.Model, SubmitFormContract.Presenter> implements SubmitFormContract.View2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_becomeagent;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_becomeagent_title;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        File file = new File("123");
        MultipartBody.Part beforePart = MultipartBody.Part.createFormData(
                "photo",
                file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)
        );
        MultipartBody.Part afterPart = MultipartBody.Part.createFormData(
                "photo",
                file.getName(),
                RequestBody.create(MediaType.parse("image/*"), new File("456"))
        );
        HashMap<String, Object> map = new HashMap<>();
        map.put("identity", "");
        map.put("zfb_account", "");
        map.put("beforeimg", beforePart);
        map.put("afterimg", afterPart);
        map.put("uid", "");
        presenter.submit(map);
    }

    @Override
    public void showResult(BaseResBean bean) {
    }

    @Override
    public void showError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public BasePresenter createPresenter() {
        return new FormPresenter();
    }
}
