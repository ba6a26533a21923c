/*
 * Shows the signed-in user's own page: a collapsing header with avatar, nickname and a changeable
 * background image, above a list of the user's posts. initView wires the header and the post list,
 * and initData sets up crop and compression settings for the photo picker and fetches the posts.
 * Row actions each send a request through ApiService with the session user's id. Picking a
 * background runs from showPhotoPickerDialog through the TakePhoto object to takeSuccess, which
 * loads the image into imgBg. TakePhoto needs this activity's create, save, permission and
 * activity-result callbacks forwarded to it, and onResume opens the login screen whenever the
 * session reports no login.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyPostBean;
import com.garmevan.dialog.ListDialog;
import com.garmevan.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import unnamed.ApiConstants;
import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.MyHomeAdapter;
import unnamed.MyPostAdapter;
import unnamed.MyHomePagePresenter;
import unnamed.RetrofitClient;
import unnamed.RxHelper;
import unnamed.UserSession;
import unnamed.MyHomePageContract;

/**
 * Acts as its own TakePhoto result listener and as the permission InvokeListener. Both the
 * picker's outcome and its permission checks come back to methods of this class.
 */
public final class MyHomePageActivity extends BaseMvpActivity<MyHomePageContract.Model, MyHomePageContract.Presenter> implements MyHomePageContract.View2, TakePhoto.TakeResultListener, InvokeListener {
   @BindView(R.id.tb_myhomepage_title) TitleBar tbMyhomepageTitle;
   @BindView(R.id.XCollapsingToolbarLayout)
   CollapsingToolbarLayout XCollapsingToolbarLayout;
   @BindView(R.id.appbar)
   AppBarLayout appbar;
   @BindView(R.id.titlebar)
   Toolbar titlebar;
   @BindView(R.id.myHomeImgIcon)
   ImageView myHomeImgIcon;
   @BindView(R.id.myHomeTvNiakName)
   TextView myHomeTvNiakName;
   @BindView(R.id.ivBack)
   ImageView ivBack;
   @BindView(R.id.tvName)
   TextView tvName;
   @BindView(R.id.myhomeLlCai)
   LinearLayout myhomeLlCai;
   @BindView(R.id.myhomeLlPhoto)
   LinearLayout myhomeLlPhoto;
   @BindView(R.id.myhomeImgSmallIcon)
   CircleImageView myhomeImgSmallIcon;
   @BindView(R.id.myhomeRecy)
   RecyclerView myhomeRecy;
   @BindView(R.id.imgBg)
   ImageView imgBg;
   private MyHomeAdapter adapter;
   /** The posts request, disposed in onDestroy if it is still running. */
   private Disposable postsRequest;
   /**
    * Backs myhomeRecy. The posts request in initData fills it, and row actions update single rows
    * in place.
    */
   private MyPostAdapter postAdapter;
   /**
    * Shorter side of the display in pixels, used as the square crop size.
    */
   private int screenSize;

   @Override
   public BasePresenter createPresenter() {
      return new MyHomePagePresenter();
   }

   @Override protected void onResume() {
      // Runs on every resume, so coming back from the login screen without signing in opens it
      // again.
      super.onResume();
      //判断是否登陆
      if(!UserSession.isCqLoggedIn()){
         startActivity(CqLoginActivity.class);
      }
   }
   @Override protected void initView() {
      ImmersionBar.setTitleBar(this, titlebar);

      // Alpha 200 out of 255 gives a black collapsed title that is about 78% opaque.
      int argb = Color.argb(200, 0, 0, 0);
      XCollapsingToolbarLayout.setCollapsedTitleTextColor(argb);
      appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
         @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The offset is 0 when fully expanded and falls to minus the total scroll range when fully
            // collapsed. Only full collapse shows the name and the dark back arrow. Every other
            // position clears the name and shows the white arrow over the header image.
            if (Math.abs(verticalOffset) >= appbar.getTotalScrollRange()) {
               myHomeImgIcon.setVisibility(View.GONE);
               tvName.setText(UserSession.getCqUser().getName());
               ivBack.setImageResource(R.mipmap.bar_icon_back_black);
            } else {
               tvName.setText("");
               ivBack.setImageResource(R.mipmap.bar_icon_back_white);
               myHomeImgIcon.setVisibility(View.VISIBLE);
            }
         }
      });
      // Header avatar and nickname are read from the session once, during setup. The collapsed
      // title instead re-reads the name on each full collapse.
      ImageLoader.load(myHomeImgIcon, "" + UserSession.getCqUser().getHeadimg());
      myHomeTvNiakName.setText(""+UserSession.getCqUser().getName());
      //设置列表
      myhomeRecy.setLayoutManager(new LinearLayoutManager(this));
      postAdapter = new MyPostAdapter(MyHomePageActivity.this);
      // With nested scrolling off, the list does not pass its scrolls on to a parent.
      // setHasFixedSize(false) lets it re-measure as the number of posts changes.
      myhomeRecy.setNestedScrollingEnabled(false);
      myhomeRecy.setHasFixedSize(false);
      myhomeRecy.setFocusable(false);
      myhomeRecy.setAdapter(postAdapter);
      postAdapter.setListener(new MyPostAdapter.PostActionListener() {
         // Notifies the row first, then sends the delete request with the session user's id and
         // the row's post id. The adapter is not told of the server's answer.
         @Override public void onReply(int id, boolean isRefresh, int position) {
            postAdapter.notifyItemChanged(position);//刷新列表
            deletePost(UserSession.getCqUser().getId(),id);
         }

         @Override public void onLike(int id, boolean isLiked, int position) {
            //status: 1为赞 2为取消
            updateStatus(UserSession.getCqUser().getId(), id, isLiked ? 1 : 2);
         }
      });
   }

   @Override protected void initData() {
      // Example: a 1080x1920 display gives 1080, so camera and gallery picks are cropped to a
      // 1080x1080 square.
      screenSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources()
          .getDisplayMetrics().heightPixels);
      cropOptions = new CropOptions.Builder().setOutputX(screenSize).setOutputY(screenSize)
          .setWithOwnCrop(false).create();
      // Compressed output is capped at 50 * 1024 = 51200 bytes and 800 pixels. takePhoto is read
      // here directly rather than through getTakePhoto, so it must already exist.
      CompressConfig config = new CompressConfig.Builder()
          .setMaxSize(50 * 1024)
          .setMaxPixel(800)
          .create();
      takePhoto.onEnableCompress(config, false);

      /**
       * 获取动态
       */
      ApiService apiService = RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class);
      apiService.getMyPosts(UserSession.getCqUser().getId()).
          compose(RxHelper.<MyPostBean>ioToMainTransformer()).
          subscribe(new Observer<MyPostBean>() {

             @Override
             public void onSubscribe(Disposable d) {
             postsRequest=d;
             }

             @Override
             public void onNext(MyPostBean value) {

                  showPosts(value);
             }

             public void showPosts(MyPostBean result){
                List<MyPostBean.ArrBean> arr = result.getArr();
                // When isNotEmpty rejects the list, the list gets a single placeholder row
                // instead. That row is built from the platform name, a prompt text and the user's
                // own avatar, so a successful reply never leaves the list without rows.
                if (StringUtils.isNotEmpty(arr)) {
                      postAdapter.setData(arr);}
                   else {
                      // 没有文章时显示一条提示
                      List<MyPostBean.ArrBean> arrBeen=new ArrayList<>();
                      MyPostBean.ArrBean bean=new MyPostBean.ArrBean();
                      bean.setName("示例平台");
                      bean.setTitle("示例平台提示您 ,您还没有发表过文章 ,快来发布您的 ,第一条文章吧");
                      bean.setHeadimg(""+UserSession.getCqUser().getHeadimg());
                      arrBeen.add(bean);
                      Log.d("zhangsan", "onNext: "+arrBeen.toString());
                      postAdapter.setData(arrBeen);
                   }

             }
             @Override
             public void onError(Throwable e) {
                // A failed request leaves the adapter as it was and only logs and shows the error
                // toast.
                Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                MyHomePageActivity. this.toast(R.string.error);
             }

             @Override
             public void onComplete() {
                // On completion the handle is disposed here as well, so onDestroy's check then
                // finds it already disposed.
                if (postsRequest != null && !postsRequest.isDisposed())
                   postsRequest.dispose();
             }
          });

      List<String>lists=new ArrayList<>();
      for (int i = 0; i <20 ; i++) {
         lists.add("发财猫"+i);
      }
   }

   @Override protected int getLayoutId() {
      return R.layout.activity_myhomepage;
   }

   /**
    * Disposing before super.onDestroy stops a response that arrives late from reaching onNext and
    * the adapter.
    */
   @Override protected void onDestroy() {
      if (postsRequest != null && !postsRequest.isDisposed())
         postsRequest.dispose();
      super.onDestroy();
   }

   @Override protected int getTitleBarId() {
      return R.id.tb_myhomepage_title;
   }

   @Override public void takeCancel() {
   }

   /**
    * Created lazily by getTakePhoto, first from onCreate. initData and the picker dialog use the
    * field directly.
    */
   private TakePhoto takePhoto;
   /**
    * Holds a picker call that is waiting for a runtime permission. invoke sets it on WAIT, and
    * onRequestPermissionsResult hands it back so the call can continue once the user answers.
    */
   private InvokeParam pendingInvokeParam;
   /**
    * Square crop settings built in initData and passed to both the camera pick and the gallery
    * pick.
    */
   private CropOptions cropOptions;
   @Override protected void onCreate(Bundle savedInstanceState) {
      // TakePhoto is created and given the saved state before super.onCreate. The field then
      // already exists when later setup code such as initData reads it directly.
      getTakePhoto().onCreate(savedInstanceState);
      super.onCreate(savedInstanceState);
      // ButterKnife.bind creates MyHomePageActivity_ViewBinding, which fills the @BindView fields
      // and wires the @OnClick ids to onViewClicked.
      ButterKnife.bind(this);
   }

   @OnClick({R.id.imgBg, R.id.ivBack,R.id.myHomeImgIcon,   R.id.myhomeLlPhoto,R.id.myhomeLlCai,R.id.myhomeImgSmallIcon})
   public void onViewClicked(View view) {
      // Dispatch is by view id, and the ids reach this method through the debounced listeners set
      // up by the binding class.
      switch (view.getId()) {
         case R.id.imgBg: //背景图片

            showPhotoPickerDialog();
            break;
         case R.id.ivBack: //返回键
            finish();
            break;
            /////我的动态
         case R.id.myHomeImgIcon://我的动态图标
            startActivity(SelfHomePageActivity. class);
            break;
         case R.id.myhomeLlPhoto://按钮:晒
            startActivity(PublishTextActivity. class);
            break;
      }
   }

      private void showPhotoPickerDialog() {//图片保存的路径
      // Each pick gets a new file under temp on external storage, named by the current time in
      // milliseconds, and the folder is created on first use. The Uri points at this file as the
      // crop output.
      File file = new File(Environment.getExternalStorageDirectory(), "/temp/"
          + System.currentTimeMillis() + ".jpg");
      if (!file.getParentFile().exists())
         file.getParentFile().mkdirs();
      final Uri uri = Uri.fromFile(file);//将file转换成uri

      List<String> list = new ArrayList<>();
      list.add("相机");
      list.add("相册");
      new ListDialog.Builder(this)
          .setCancel("取消")
          .setList(list)
          .setListener(new ListDialog.OnListener() {
             @Override public void onSelected(Dialog dialog, int position, String item) {
                // The choice is matched on the item's text, so the labels here and in the list
                // above must stay identical.
                if (item.equals("相机"))
                   takePhoto.onPickFromCaptureWithCrop(uri,cropOptions);//设置裁剪参数
                else if (item.equals("相册"))
                   takePhoto.onPickFromGalleryWithCrop(uri,cropOptions)               ;   }
             @Override public void onCancel(Dialog dialog) {
             }
          })
          .setGravity(Gravity.BOTTOM)
          .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
          .show();
   }

   public TakePhoto getTakePhoto() {
      if(takePhoto==null){
         // TakePhotoInvocationHandler wraps the TakePhotoImpl in a proxy that checks permissions
         // through invoke before running a pick method. This activity serves as both the context
         // and the result listener.
         takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
      }
      return takePhoto;
   }
@Override public void takeSuccess(TResult result) {
      // Called with the picked and cropped image, which replaces the header background.
      setBackgroundImage(result.getImage()) ;

   }

   @Override public void takeFail(TResult result, String msg) {

   }
   @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // The grant result is turned into a permission type and applied to pendingInvokeParam. This
      // resumes or drops the pick that invoke paused.
      PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode,permissions,grantResults), pendingInvokeParam, this);
   }

   @Override public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
      // When the check returns WAIT, the param is kept so the pick can be resumed from
      // onRequestPermissionsResult after the user answers. Any other type is returned without
      // storing it.
      PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
      if(PermissionManager.TPermissionType.WAIT.equals(type)){
         this.pendingInvokeParam=invokeParam;
      }
      return type;
   }


   /**
    * 设置背景图片
    */
   private void setBackgroundImage(TImage image) {
      // Loads only when the image passes isNotEmpty, and the image's original path is what is
      // shown.
      if(StringUtils.isNotEmpty(image)){
         String originalPath = image.getOriginalPath();
         ImageLoader.load(imgBg,originalPath);
      }
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Lets TakePhoto keep its in-progress pick across recreation of the activity. onCreate hands
      // the same bundle back to it.
      getTakePhoto().onSaveInstanceState(outState);
      super.onSaveInstanceState(outState);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Camera and gallery results come back here and are forwarded to TakePhoto, which then
      // reports through takeSuccess or takeFail.
      getTakePhoto().onActivityResult(requestCode, resultCode, data);
      super.onActivityResult(requestCode, resultCode, data);
   }

   /**
    * 删除动态
    */
   public void deletePost(int id,int retId){
   // Sends the session user's id and the post id, in that order. Failures are only logged, with no
   // toast.
   ApiService apiService = RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class);
   apiService.deletePost(id,retId).
       compose(RxHelper.<BaseResBean>ioToMainTransformer()).
       subscribe(new Observer<BaseResBean>() {

          private Disposable disposable;
          @Override
          public void onSubscribe(Disposable d) {
             disposable=d;
          }

          @Override
          public void onNext(BaseResBean value) {
             showResult(value);
          }

          public void showResult(BaseResBean result) {
          }

          @Override
          public void onError(Throwable e) {
             Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
          }

          @Override
          public void onComplete() {
             if (disposable != null && disposable.isDisposed())
                disposable.dispose();
          }
       });
   }
   /**
    * 点赞或取消点赞
    */
   public void updateStatus(int id, int postId, int status) {

      // Sends the user id, the post id and the status of 1 or 2 chosen in onLike. A failure shows
      // the error toast, and the list row is not changed by the response.
      ApiService apiService = RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class);
      apiService.getSnapPosts(id,postId,status).
          compose(RxHelper.<BaseResBean>ioToMainTransformer()).
          subscribe(new Observer<BaseResBean>() {

             private Disposable disposable;
             @Override
             public void onSubscribe(Disposable d) {
                disposable=d;
             }

             @Override
             public void onNext(BaseResBean value) {
                showResult(value);
             }

             public void showResult(BaseResBean result){
             }

             @Override
             public void onError(Throwable e) {
                MyHomePageActivity. this.toast(R.string.error);
             }

             @Override
             public void onComplete() {
                if (disposable != null && disposable.isDisposed())
                   disposable.dispose();
             }
          });
   }

}
