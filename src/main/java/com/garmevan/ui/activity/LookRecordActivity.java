/*
 * Shows the signed-in user's watch history in a vertical list. initView creates the RecyclerView
 * adapter, and initData asks getWatchHistory for the records of UserSession's user id. The reply,
 * observed on the main thread, is handed to the adapter. A failed request only shows a toast.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmevan.R;
import com.garmevan.bean.LookRecordBean;
import com.garmevan.common.MyActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.ApiService;
import unnamed.LookRecordAdapter;
import unnamed.RecordConsumer;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class LookRecordActivity extends MyActivity {

  @BindView(R.id.recyLookRecord)
  RecyclerView recyLookRecord;

  private LookRecordAdapter recordAdapter;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_lookrecord;
  }

  /*
  * 初始化recycleView
  * */
  @Override
  protected void initView() {
    // The adapter has to exist before a response reaches showRecords, which writes into
    // recordAdapter.
    recyLookRecord.setLayoutManager(new LinearLayoutManager(this));
    recordAdapter = new LookRecordAdapter(this);
    recyLookRecord.setAdapter(recordAdapter);

  }

  @Override
  protected void initData() {
    loadRecords();
  }

  private void loadRecords() {
    // The first RecordConsumer receives the LookRecordBean and the second receives the Throwable.
    // Each casts its Object argument before delegating.
    RetrofitClient2.getRetrofit().
        create(ApiService.class).
        getWatchHistory(UserSession.getUser().getId()).
        compose(RxHelper.ioToMainTransformer()).
        subscribe(new RecordConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                      showRecords((LookRecordBean) o);
                    }

                    public void showRecords(LookRecordBean bean) throws Exception {
                      toast("success");
                      // An empty or missing list returns right after the "success" toast, leaving
                      // whatever the adapter already shows.
                      if (!StringUtils.hasItems(bean.getData())) {
                        return;
                      }
                      List<LookRecordBean.DataBean> data = bean.getData();
                      recordAdapter.setData(data);
                    }
                  },
            new RecordConsumer() {
              @Override
              public void accept(Object o) throws Exception {
                handleError((Throwable) o);
              }

              public void handleError(Throwable throwable) throws Exception {
                toast("failure");
              }
            });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int getTitleBarId() {
    return R.id.tb_lookrecord_title;
  }
}
