/*
 * Shows the signed-in user's own profile page: a collapsing header with a background image,
 * avatar, nickname and counters, with the user's posts listed below. On each onResume, a user who
 * is not logged in is sent to LoginActivity. Otherwise the posts and counters are reloaded from
 * the server, and the avatar and nickname from SpHelper. Tapping the background offers camera or
 * gallery through TakePhoto, and the picked image is shown at once and uploaded. TakePhoto relies
 * on this activity forwarding onSaveInstanceState, onActivityResult and permission results, and on
 * invoke() recording a call that is waiting for permission.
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
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyPostBean;
import com.garmevan.common.MyActivity;
import com.garmevan.dialog.ListDialog;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import unnamed.ApiConstants;
import unnamed.ApiService;
import unnamed.CommunityPostAdapter;
import unnamed.ImageLoader;
import unnamed.RetrofitClient;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class HomePageActivity extends MyActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.XCollapsingToolbarLayout)
    CollapsingToolbarLayout XCollapsingToolbarLayout;
    @BindView(R.id.tb_homepage_title)
    TitleBar tbHomepageTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.imgIcon)
    CircleImageView imgIcon;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvFensiNum)
    TextView tvFensiNum;
    @BindView(R.id.tvFollowNum)
    TextView tvFollowNum;
    @BindView(R.id.llRead)
    LinearLayout llRead;
    @BindView(R.id.tvRead)
    TextView tvRead;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.titlebar)
    Toolbar titlebar;
    @BindView(R.id.myhomeRecy)
    RecyclerView myhomeRecy;


    /**
     * Filled by loadMyPosts on every resume and cleared when the server returns no posts.
     */
    private CommunityPostAdapter myHomeAdapter;

    @Override
    protected void initView() {
        // Lets ImmersionBar fit the toolbar below the status bar for the immersive header.
        ImmersionBar.setTitleBar(this, titlebar);

        // Alpha 200 of 255 with black RGB gives a mostly opaque dark title once the header
        // collapses.
        int collapsedTitleTextColor = Color.argb(200, 0, 0, 0);
        XCollapsingToolbarLayout.setCollapsedTitleTextColor(collapsedTitleTextColor);
        // verticalOffset is 0 when the header is fully expanded and grows negative while it
        // collapses. With a scroll range of 300, an offset of -300 gives abs 300 >= 300 and
        // switches to the collapsed title and dark icon, while -299 keeps the expanded look with
        // the white icon.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed: show the title and the dark back icon
                if (Math.abs(verticalOffset) >= appbar.getTotalScrollRange()) {
                    tvName.setText("个人中心");
                    ivBack.setImageResource(R.mipmap.bar_icon_back_black);
                } else {
                    tvName.setText("");
                    ivBack.setImageResource(R.mipmap.bar_icon_back_white);
                }
            }
        });
        // Falls back to a bundled drawable when the user has no background URL; this line needs
        // UserSession.getUser() to be non-null when the view is built.
        if (UserSession.getUser().getBackground() == null) {
            ImageLoader.load(imgBg, R.drawable.myhome_a);
        }else {
            ImageLoader.load(imgBg, UserSession.getUser().getBackground());
        }

        myhomeRecy.setLayoutManager(new LinearLayoutManager(this));
        myHomeAdapter = new CommunityPostAdapter(this);
        myhomeRecy.setNestedScrollingEnabled(false);
        myhomeRecy.setHasFixedSize(false);
        myhomeRecy.setFocusable(false);
        myhomeRecy.setAdapter(myHomeAdapter);


    }

    @OnClick({R.id.imgIcon, R.id.ivBack, R.id.tvUpdate, R.id.llRead, R.id.llComment, R.id.llContent, R.id.imgBg, R.id.tvFensiNum, R.id.tvFollowNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgIcon:

                // A missing user opens the login screen instead of the self page.
                if (UserSession.getUser() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SelfHomePageActivity.class);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvUpdate:
                Intent intent_update = new Intent(this, InformationActivity.class);
                intent_update.putExtra("type",1);
                startActivity(intent_update);
                break;
            case R.id.llRead:
                break;
            case R.id.llComment:
                break;
            case R.id.tvFensiNum:

                break;
            case R.id.tvFollowNum:
                break;
            case R.id.llContent:
                break;
            case R.id.imgBg:
                // The camera writes into a new file under temp on external storage, named by the
                // current time in milliseconds so each capture gets its own path. The parent
                // folder is created first because the capture cannot write into a missing
                // directory.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                final Uri imageUri = Uri.fromFile(file);
                List<String> list = new ArrayList<>();
                list.add("相机");
                list.add("相册");
                // The chooser opens at the bottom together with the bottom animation.
                new ListDialog.Builder(this)
                        .setCancel("取消")
                        .setList(list)
                        .setListener(new ListDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                // The chosen item is matched by its label text, so these strings
                                // must stay identical to the ones added to the list above.
                                if (item.equals("相机")) {
                                    getTakePhoto().onPickFromCapture(imageUri);
                                } else if (item.equals("相册")) {
                                    getTakePhoto().onPickFromGallery();
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                        .show();


                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here skips the load and the profile refresh when there is no session.
        if (!UserSession.isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        loadMyPosts();
        Log.i("sdojasidasokdmasdas", "onResume: " + SpHelper.getInstance().getString("image"));
        // Avatar and nickname come from values saved in SpHelper under image and name, not from
        // the post response.
        ImageLoader.preload(imgIcon, SpHelper.getInstance().getString("image"));
        tvNickName.setText(SpHelper.getInstance().getString("name"));

    }

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_homepage_title;
    }

    @Override
    protected void initData() {


    }

    private int pageIndex;

    /**
     * Requests the posts and counters for UserSession.cqUserId and applies them in handleResult;
     * errors only log and toast.
     */
    private void loadMyPosts() {
        RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class)
                .getMyPosts(UserSession.cqUserId)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object baseBean) {
                        // The raw Observer hands over Object, so this cast expects getMyPosts to
                        // emit a MyPostBean.
                        handleResult((MyPostBean) baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                        toast(R.string.error);
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    public void handleResult(MyPostBean myPostBean) {

                        // An empty or missing post list clears the adapter and shows the tip text
                        // instead; the counters are filled either way.
                        if (StringUtils.isNotEmpty(myPostBean.getArr())) {
                            myHomeAdapter.setData(myPostBean.getArr());
                            tvTips.setVisibility(View.GONE);
                        } else {
                            myHomeAdapter.clearData();
                            tvTips.setVisibility(View.VISIBLE);
                        }
                        // Appending an empty string turns each count into text; passing an int to
                        // setText directly would be read as a string resource id.
                        tvFensiNum.setText(myPostBean.getCount().getFans() + "");
                        tvFollowNum.setText(myPostBean.getCount().getFocus() + "");
                        tvRead.setText(myPostBean.getCount().getRead() + "");
                        tvComment.setText(myPostBean.getCount().getComment() + "");
                        tvContent.setText(myPostBean.getCount().getArticle() + "");
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Lets TakePhoto store its pending state in the bundle before the activity saves its own.
        getTakePhoto().onSaveInstanceState(savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results arrive here and must reach TakePhoto, which then calls
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        uploadBackground(result.getImage());

    }

    private void uploadBackground(TImage image) {

        // A missing image does nothing. Otherwise the local file is shown before the upload, so
        // the new background appears without waiting for the server.
        if (StringUtils.isNotEmpty(image)) {

            String path = image.getOriginalPath();
            ImageLoader.load(imgBg, path);
            File file = new File(path);

            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The server receives the image as the multipart part named photo, under the local
            // file name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("photo", file.getName(), fileBody);

            RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class)
                    .uploadBackground(UserSession.cqUserId, filePart)
                    .compose(RxHelper.ioToMainTransformer())
                    .subscribe(new Observer() {

                        private Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Object baseBean) {
                            handleResult((BaseResBean) baseBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(R.string.error);
                            Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null && disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }

                        public void handleResult(BaseResBean baseResBean) {

                        }
                    });

        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast("fail" + msg);

    }

    @Override
    public void takeCancel() {
        toast("取消了");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result, together with the call stored by invoke(), back to TakePhoto so it
        // can resume or drop that call.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Runs before each proxied TakePhoto call; the returned type tells the proxy whether to go
        // ahead or wait for the permission result.
        PermissionManager.TPermissionType permissionType = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Remember the pending call so it can be resumed once permission is granted
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            this.invokeParam = invokeParam;
        }

        return permissionType;
    }

    /**
     * Created on first use and reused afterwards. Wrapping TakePhotoImpl with
     * TakePhotoInvocationHandler routes each call through invoke(), so permissions are checked
     * first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
