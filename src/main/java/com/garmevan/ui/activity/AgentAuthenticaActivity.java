/*
 * Runs a two-step application screen: the first panel checks a name, an Alipay account and an
 * ID-card number, and the second collects three photos and posts everything as one multipart
 * request. Each photo click records its slot in pickTarget and then starts a TakePhoto capture or
 * gallery pick. The library later calls takeSuccess, and handleImage reads pickTarget to decide
 * which preview and which File field get the image. The slot and the picked files are saved in
 * onSaveInstanceState and read back in onCreate, so a pick that spans a recreation still lands in
 * the right slot. Permission checks go through invoke and onRequestPermissionsResult.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.bean.BaseResBean;
import com.garmevan.common.MyActivity;
import com.garmevan.dialog.ListDialog;
import com.garmevan.utils.PhoneUtils;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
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

import unnamed.ApiService;
import unnamed.ImageLoader;
import unnamed.KeyboardUtil;
import unnamed.RetrofitClient2;
import unnamed.RxHelper;
import unnamed.UserSession;

/**
 * Takes the three TakePhoto outcome callbacks as TakeResultListener. As InvokeListener it answers
 * the permission checks that the proxy built in getTakePhoto makes before each TakePhoto call.
 */
public final class AgentAuthenticaActivity extends MyActivity
        implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editAliPhone)
    EditText editAliPhone;
    @BindView(R.id.editUserCode)
    EditText editUserCode;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.imgZ)
    ImageView imgZ;
    @BindView(R.id.rlZ)
    ImageView rlZ;
    @BindView(R.id.imgF)
    ImageView imgF;
    @BindView(R.id.rlF)
    ImageView rlF;
    @BindView(R.id.imgS)
    ImageView imgS;
    @BindView(R.id.rlS)
    ImageView rlS;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    //完成裁剪后图片大小
    private int cropSize;
    /**
     * Set by invoke only when a check returns WAIT. It is handed back to PermissionManager in
     * onRequestPermissionsResult so the blocked TakePhoto call can go on after the user answers.
     */
    private InvokeParam pendingPermission;
    private CropOptions cropOptions;
    /**
     * One file per photo slot; each stays null until a pick for that slot succeeds, and tvCommit
     * will not submit while any of them is null.
     */
    private File zFile, fFile, sFile;
    /**
     * Slot that the next TakePhoto result belongs to: 1 means imgZ/zFile, 2 means imgF/fFile, and
     * any other value means imgS/sFile. It starts at 1.
     */
    private int pickTarget = 1;
    /**
     * Filled in only when tvCommit submits, from the content of the Alipay account field.
     */
    private String payType;
    /**
     * Created by getTakePhoto as a proxy around TakePhotoImpl, so each call first goes through
     * invoke for a permission check.
     */
    private TakePhoto takePhoto;//new 注册TakePhoto对象

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentauthentica;
    }

    @Override
    protected int getTitleBarId() {
        // No title bar id is given; leaving the screen is handled by imgBacka and imgBackb in
        // onViewClicked.
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Crops are square, with the shorter screen edge as the side; a 1080x1920 display gives
        // 1080x1080 output.
        cropSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // One CropOptions object is shared by all three slots.
        cropOptions = new CropOptions.Builder().setOutputX(cropSize)
                .setOutputY(cropSize).setWithOwnCrop(false).create();
        // The compression limits are set once and apply to every later pick, before the result
        // reaches takeSuccess.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate. It creates the takePhoto field that initData uses
        // without the lazy getter, and passes on the bundle written in onSaveInstanceState, from
        // which the slot and the picked files come back too.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The fallback of 1 matches the field's initial value, used when the bundle has no
            // saved slot.
            pickTarget = savedInstanceState.getInt("pickTarget", 1);
            zFile = (File) savedInstanceState.getSerializable("zFile");
            fFile = (File) savedInstanceState.getSerializable("fFile");
            sFile = (File) savedInstanceState.getSerializable("sFile");
        }
        super.onCreate(savedInstanceState);
        // Attaches AgentAuthenticaActivity_ViewBinding; the @BindView fields stay null and no
        // clicks reach onViewClicked until this runs.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all seven ids; the binding class routes each view here through a
     * debouncing click listener.
     */
    @OnClick({R.id.tvNext, R.id.rlZ, R.id.rlF, R.id.rlS, R.id.tvCommit, R.id.imgBacka, R.id.imgBackb})
    public void onViewClicked(View view) {
        List<String> lists;
        switch (view.getId()) {
            case R.id.imgBacka:
                finish();
                break;
            case R.id.imgBackb:
                finish();
                break;
            // Checks run in order: name present, account present, ID number present, then ID
            // number format. The first failure shows a toast and returns with the first panel
            // still showing.
            case R.id.tvNext:
                String alipay = editAliPhone.getText().toString();
                String name = editName.getText().toString();
                String userCode = editUserCode.getText().toString();
                if (!StringUtils.isNotEmpty(name)) {
                    toast("姓名不能为空");
                    return;
                }
                if (!StringUtils.isNotEmpty(alipay)) {
                    toast("支付宝账号不能为空");
                    return;
                }
                if (!StringUtils.isNotEmpty(userCode)) {
                    toast("身份证号不能为空");
                    return;
                }
                if (!PhoneUtils.isIdCard(userCode)){
                    toast("身份证号输入有误");
                    return;
                }
                // Only after every check passes does the second panel replace the first, and the
                // keyboard is hidden for all three inputs.
                llTwo.setVisibility(View.VISIBLE);
                llOne.setVisibility(View.GONE);
                KeyboardUtil.hideKeyboard(editAliPhone);
                KeyboardUtil.hideKeyboard(editName);
                KeyboardUtil.hideKeyboard(editUserCode);
                break;
            case R.id.rlZ:
                // The slot must be set now because the image arrives later in takeSuccess, and
                // handleImage reads pickTarget at that point.
                pickTarget = 1;
                // Output goes to a new file named by the current milliseconds, for example
                // /temp/<millis>.jpg under external storage; the folder is created if it is
                // missing.
                File fileZ = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!fileZ.getParentFile().exists()) {
                    fileZ.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(fileZ);
                lists = new ArrayList<String>();
                lists.add("相机");
                lists.add("相册");
                // The dialog items are matched by their text. The camera item captures with crop
                // and the gallery item picks with crop, both writing to imageUri. Cancelling does
                // nothing, and pickTarget keeps this slot.
                new ListDialog.Builder(this)
                        .setCancel("取消")
                        .setList(lists)
                        .setListener(new ListDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                if (item.equals("相机")) {
                                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                } else if (item.equals("相册")) {
                                    takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM).setAnimStyle(BaseDialog.AnimStyle.BOTTOM).show();
                break;
            case R.id.rlF:
                // Same flow as rlZ, but results go to slot 2 (imgF and fFile).
                pickTarget = 2;
                File fileF = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!fileF.getParentFile().exists()) {
                    fileF.getParentFile().mkdirs();
                }
                Uri imageUri1 = Uri.fromFile(fileF);
                lists = new ArrayList<>();
                lists.add("相机");
                lists.add("相册");
                new ListDialog.Builder(this)
                        .setCancel("取消")
                        .setList(lists)
                        .setListener(new ListDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                if (item.equals("相机")) {
                                    takePhoto.onPickFromCaptureWithCrop(imageUri1, cropOptions);
                                } else if (item.equals("相册")) {
                                    takePhoto.onPickFromGalleryWithCrop(imageUri1, cropOptions);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM).setAnimStyle(BaseDialog.AnimStyle.BOTTOM).show();
                break;
            case R.id.rlS:
                // Same flow as rlZ, but results go to slot 3 (imgS and sFile).
                pickTarget = 3;
                File fileS = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!fileS.getParentFile().exists()) {
                    fileS.getParentFile().mkdirs();
                }
                Uri imageUri2 = Uri.fromFile(fileS);
                lists = new ArrayList<>();
                lists.add("相机");
                lists.add("相册");
                new ListDialog.Builder(this)
                        .setCancel("取消")
                        .setList(lists)
                        .setListener(new ListDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                if (item.equals("相机")) {
                                    takePhoto.onPickFromCaptureWithCrop(imageUri2, cropOptions);
                                } else if (item.equals("相册")) {
                                    takePhoto.onPickFromGalleryWithCrop(imageUri2, cropOptions);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM).setAnimStyle(BaseDialog.AnimStyle.BOTTOM).show();

                break;
            //提交申请
            case R.id.tvCommit:
                // All three photos are required; a single toast covers any missing one, and
                // nothing is sent.
                if (zFile == null || fFile == null || sFile == null) {
                    toast("请上传三张证件照片");
                    return;
                }
                toast("commit");
                // zFile, fFile and sFile are set in handleImage (and kept across a recreation),
                // each to the last image picked for its slot. They go out as the parts beforeimg,
                // afterimg and handimg respectively.
                RequestBody frontBody = RequestBody.create(MediaType.parse("image/*"), zFile);
                RequestBody backBody = RequestBody.create(MediaType.parse("image/*"), fFile);
                RequestBody handHeldBody = RequestBody.create(MediaType.parse("image/*"), sFile);
                // okhttp3.MultipartBody.Part 用于传递 服务器接口 中的 参数
                MultipartBody.Part front = MultipartBody.Part.createFormData("beforeimg", zFile.getName(), frontBody);
                MultipartBody.Part back = MultipartBody.Part.createFormData("afterimg", fFile.getName(), backBody);
                MultipartBody.Part handHeld = MultipartBody.Part.createFormData("handimg", sFile.getName(), handHeldBody);
                HashMap files = new HashMap<>();
                files.put("identity", "");
                files.put("zfb_account", "");
                files.put("beforeimg", front);
                files.put("afterimg", back);
                files.put("uid", "");

                // The account is classified at submit time: a mobile number or an email gives
                // ALIPAY_LOGONID, and anything else gives ALIPAY_USERID.
                String account = editAliPhone.getText().toString();
                if (PhoneUtils.isMobile(account) || PhoneUtils.isEmail(account)){
                    payType = "ALIPAY_LOGONID";
                }else {
                    payType = "ALIPAY_USERID";
                }
                // Sends the user id, the name, the ID number, the account, payType and the three
                // image parts, and handles the reply on the main thread through RxHelper.
                RetrofitClient2.getInstance().create(ApiService.class).becomeAgent(UserSession.getUser().getId(),
                        editName.getText().toString()+"", editUserCode.getText().toString(),
                        editAliPhone.getText().toString(),payType, front, back, handHeld)
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new Observer() {
                            private Disposable disposable;

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                handleResult((BaseResBean) o);
                            }

                            public void handleResult(BaseResBean resBean) {
                                // Appending "" turns a null message into the text "null", so toast
                                // always gets a string; the screen then closes.
                                toast(resBean.getMsg()+"");
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the screen stays open with its fields and photos in
                                // place, so the user can tap tvCommit again.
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
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own pick state into the same bundle before this screen's keys are
        // added.
        getTakePhoto().onSaveInstanceState(outState);
        // The slot of a pick in progress and the files already picked outlive a recreation too.
        outState.putInt("pickTarget", pickTarget);
        outState.putSerializable("zFile", zFile);
        outState.putSerializable("fFile", fFile);
        outState.putSerializable("sFile", sFile);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto can recognise its own request codes and report the outcome
        // through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the single image on the result is used.
        TImage image = result.getImage();
        handleImage(image);
    }

    /**
     * A null image is ignored. Otherwise the original path is shown in the preview for the current
     * slot and stored as that slot's file, replacing any earlier pick for the same slot.
     */
    private void handleImage(TImage imageResult) {
        if (StringUtils.isNotNull(imageResult)) {
            String path = imageResult.getOriginalPath();
            ImageView img =  pickTarget == 1 ? imgZ : pickTarget == 2 ? imgF : imgS;
            ImageLoader.load(img,path);
            if (pickTarget == 1) {
                zFile = new File(path);
            } else if (pickTarget == 2) {
                fFile = new File(path);
            } else {
                sFile = new File(path);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The library's message is appended straight after "fail" with no separator.
        toast("fail" + msg);
    }

    @Override
    public void takeCancel() {
        toast("取消了");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system's grant result into a TPermissionType, then lets PermissionManager
        // resume or drop pendingPermission, with this activity as the listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, pendingPermission, this);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam permission) {
        // Called by the proxy before a TakePhoto method runs, and checks the permissions that
        // method needs. WAIT means a request is now pending, so the call is stored for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), permission.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingPermission = permission;
        }
        return type;
    }

    /**
     * Builds the TakePhotoImpl on first use, reporting to this activity and wrapped by
     * TakePhotoInvocationHandler, and returns that same instance on every later call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
