/*
 * Lets the user write a text post, pick and crop one photo by camera or gallery, and upload both
 * as one multipart request. The title bar's right button checks the text, then publish() checks
 * the photo and sends the user id, the full text, a title cut to 20 characters and the photo.
 * TakePhoto drives picking: lifecycle, activity-result and permission callbacks are forwarded to
 * it, and takeSuccess turns the chosen file into the photoPart field that publish() reads later.
 * onCreate calls getTakePhoto before anything else, so the takePhoto field is set before initData
 * uses it.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.bean.BaseResBean;
import com.garmevan.common.MyActivity;
import com.garmevan.dialog.ListDialog;
import com.garmevan.utils.StringUtils;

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
import unnamed.RetrofitClient;
import unnamed.RxHelper;
import unnamed.UserSession;

public final class PublishTextActivity extends MyActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Square crop whose side is cropSize, built in initData and shared by the camera and gallery
     * paths.
     */
    private CropOptions cropOptions;
    private TakePhoto takePhoto;
    /**
     * The TakePhoto call held back by invoke() while a permission answer is pending;
     * onRequestPermissionsResult hands it back to PermissionManager so the call can resume.
     */
    private InvokeParam invokeParam;
    private int cropSize;

    /**
     * Null until a pick succeeds in showImage; each later pick replaces it, and publish() refuses
     * to send while it is not valid.
     */
    private MultipartBody.Part photoPart;

    @BindView(R.id.tb_recommentfriend_title)
    TitleBar tbRecommentfriendTitle;
    @BindView(R.id.publishTextEdit)
    EditText publishTextEdit;
    @BindView(R.id.publishImg)
    ImageView publishImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publishtext;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_recommentfriend_title;
    }

    @Override
    protected void initView() {
        tbRecommentfriendTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

                // Empty text stops here with a toast; the photo is checked only afterwards, in
                // publish().
                if (!StringUtils.isNotEmpty(publishTextEdit.getText().toString())) {
                    toast("内容不能为空");
                    return;
                }

                publish();
            }
        });
    }

    private void publish() {

        // Text has already been checked by the right-click handler, so this is the last guard
        // before the request.
        if (!StringUtils.isValid(photoPart)) {
            toast("图片不能为空");
            return;
        }

        // A 25-character text gives a title of characters 0 to 19; a 12-character text is used
        // whole. Length counts UTF-16 chars, not visible symbols.
        int limitCount = 20;
        String title = "";
        if (publishTextEdit.getText().toString().length() > limitCount) {
            title = publishTextEdit.getText().toString().substring(0, limitCount);
        } else {
            title = publishTextEdit.getText().toString();
        }
        // The full text goes as the body and the cut text as the title, together with the current
        // user id and the photo part.
        RetrofitClient.getInstance().createService(ApiConstants.BASE_URL, ApiService.class).createPost(UserSession.cqUserId, publishTextEdit.getText().toString(), title, photoPart).compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object bean) {
                        // The result is treated as success whatever the BaseResBean holds:
                        // handleResult toasts and closes the screen without reading it.
                        handleResult((BaseResBean) bean);
                    }

                    public void handleResult(BaseResBean baseResBean) {
                        toast("发表成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with text and photo intact, so the user
                        // can press publish again.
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
    protected void initData() {
        //获得最小边
        cropSize = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        //initialize图片裁剪框
        cropOptions = new CropOptions.Builder().setOutputX(cropSize).setOutputY(cropSize).setWithOwnCrop(false).create();
        //压缩配置
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // takePhoto is already set here because onCreate called getTakePhoto first; compression
        // caps output at 50 * 1024 = 51200 bytes and 800 pixels.
        takePhoto.onEnableCompress(config, false);
        publishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new name from the current millis under /temp/ on external
                // storage, creating the folder if missing; the same uri is the crop output
                // whichever source is chosen.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();


                final Uri uri = Uri.fromFile(file);

                List<String> list = new ArrayList<>();
                list.add("相机");
                list.add("相册");

                new ListDialog.Builder(PublishTextActivity.this)
                        .setCancel("取消")
                        .setList(list)
                        .setListener(new ListDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                // Items are matched by their label text, so these strings must
                                // equal the ones added to the list; any other item does nothing.
                                if (item.equals("相机"))
                                    //拍照并且裁剪
                                    takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
                                else if (item.equals("相册"))
                                    //从相册中选择并裁剪
                                    takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                        .show();
            }
        });
    }


    //获得takephoto对象
    public TakePhoto getTakePhoto() {
        // Created lazily once; wrapping TakePhotoImpl with TakePhotoInvocationHandler bound to
        // this activity routes permission checks through invoke().
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;

    }

    //fragment或者activity从savedInstanceState恢复，需要调用此方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the TakePhoto instance exists and restores its saved state
        // before the base class sets up the screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //保存takephoto实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets TakePhoto read camera, gallery and crop results and answer through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        TImage image = result.getImage();
        showImage(image);
    }

    private void showImage(TImage image) {
        if (StringUtils.isValid(image)) {
            // The same original path feeds both the preview and the upload.
            String originalPath = image.getOriginalPath();
            ImageLoader.load(publishImg, originalPath);


            File file = new File(originalPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            photoPart = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);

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
        //处理动态权限结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam so a pick that was waiting on permission can continue once
        // granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT stores the call; other outcomes are returned straight to TakePhoto.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
