/*
 * Shows and edits the signed-in user's profile (avatar, nickname, sex and phone) and handles
 * logout. The int extra "type" chooses which session user is read: 1 means UserSession.getUser,
 * anything else means getCqUser. type is also passed to each presenter call, and the replies come
 * back through the show…Result and show…Error callbacks. Labels are read from the SpHelper cache,
 * which is filled from the session user only where a key is empty; name and sex are written back
 * only after the server returns status "1". The avatar goes through TakePhoto: a dialog offers
 * camera or gallery with a square crop, the result returns through onActivityResult to
 * takeSuccess, and the image is shown and uploaded as multipart.
 */
package com.garmevan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.BaseActivity;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.UserBean;
import com.garmevan.dialog.InputDialog;
import com.garmevan.dialog.ListDialog;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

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

import unnamed.InformationPresenter;
import unnamed.ActivityStack;
import unnamed.ImageLoader;
import unnamed.InformationContract;
import unnamed.UserSession;

public class InformationActivity extends BaseMvpActivity<InformationContract.Model, InformationContract.Presenter>
        implements InformationContract.View2, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto, but initData and the click handlers use the field directly,
     * so getTakePhoto must have run before them; onCreate makes that call first.
     */
    private TakePhoto takePhoto;
    /**
     * Square crop settings built in initData and shared by the camera and gallery picks.
     */
    private CropOptions cropOptions;
    @BindView(R.id.tb_infomation_title)
    TitleBar tbInfomationTitle;
    @BindView(R.id.infoImgIcon)
    CircleImageView infoImgIcon;
    @BindView(R.id.infoTvName)
    TextView infoTvName;
    @BindView(R.id.infoTvSex)
    TextView infoTvSex;
    @BindView(R.id.infoTvPhone)
    TextView infoTvPhone;
    @BindView(R.id.infoTvLogout)
    TextView infoTvLogout;
    /**
     * A TakePhoto call paused while a runtime permission is requested; onRequestPermissionsResult
     * hands it back so it can continue.
     */
    private InvokeParam permissionInvocation;
    private int cropSize;
    /**
     * Read from the launching Intent, default 0. 1 selects the getUser session and
     * ForgetPwdActivity; 2 selects the getCqUser session and CqForgetPwdActivity. initData treats
     * every value other than 1 the same as 2.
     */
    private int type;
    /**
     * Reused to launch the phone screen; it is assigned only when type is 1 or 2.
     */
    private Intent intent;
    /**
     * Held until the server confirms the change, then written to SpHelper in showNameResult /
     * showSexResult.
     */
    private String newNickName;
    /**
     * Local code "1" or "2" for the chosen sex; showSexResult writes it to SpHelper once the
     * server confirms.
     */
    private String newSex;

    @Override
    public BasePresenter createPresenter() {
        return new InformationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_infomation_title;
    }

    @Override
    protected void initView() {
        // Only the mode is read here; the views are filled in initData.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        if(type == 1){
            // Concatenating "" turns the head image value into a String, so a null value becomes
            // the text "null".
            ImageLoader.preload(infoImgIcon, UserSession.getUser().getHeadimg() + "");
        }else{
            ImageLoader.preload(infoImgIcon, UserSession.getCqUser().getHeadimg() + "");
        }
        // The local cache is filled from this type's session user only when empty, so a value
        // saved locally after an edit takes precedence over the session.
        UserBean user = type == 1 ? UserSession.getUser() : UserSession.getCqUser();
        if(SpHelper.getInstance().getString("name").equals("")){
            SpHelper.getInstance().put("name",user.getName());
        }
        if(SpHelper.getInstance().getString("phone").equals("")){
            SpHelper.getInstance().put("phone",user.getPhone());
        }
        if(SpHelper.getInstance().getString("sex").equals("")){
            SpHelper.getInstance().put("sex",user.getSex());
        }
        // From here the labels come only from the cache: an empty name shows the not-set text and
        // an empty phone shows the not-bound text.
        if(SpHelper.getInstance().getString("name").equals("")){
            infoTvName.setText("未设置");
        }
        else{
            infoTvName.setText(SpHelper.getInstance().getString("name"));
        }
        Log.i("dkjasdfisandansd", "initData: "+SpHelper.getInstance().getString("phone"));
        if(SpHelper.getInstance().getString("phone").equals("")){
            infoTvPhone.setText("未绑定");
        }
        else{
            infoTvPhone.setText(SpHelper.getInstance().getString("phone"));
        }
        // A stored "1" shows male, "2" shows female and empty shows not set; any other stored
        // value leaves the layout's text unchanged.
        if(SpHelper.getInstance().getString("sex").equals("")){
            infoTvSex.setText("未设置");
        }
        else if(SpHelper.getInstance().getString("sex").equals("1")){
            infoTvSex.setText("男");
        }
        else if(SpHelper.getInstance().getString("sex").equals("2")){
            infoTvSex.setText("女");
        }
        // The crop is square and sized to the shorter screen side; for example, a 1080×1920
        // display gives 1080×1080 output.
        cropSize = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setOutputX(cropSize).setOutputY(cropSize).setWithOwnCrop(false).create();
        //压缩配置
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();

        //开启压缩
        takePhoto.onEnableCompress(config, false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given any saved state before super.onCreate. initData uses the
        // field directly, and TakePhoto restores its pending output state from savedInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.infoImgIcon, R.id.infoTvName, R.id.infoTvSex, R.id.infoTvPhone, R.id.infoTvLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infoImgIcon:
                // Each pick gets a new file named by the current time under temp on external
                // storage. mkdirs creates the folder on first use, and this uri is where the
                // cropped image is written.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                final Uri uri = Uri.fromFile(file);
                List<String> list = new ArrayList<>();
                list.add("相机");
                list.add("相册");
                new ListDialog.Builder(this)
                        .setCancel("取消")
                        .setList(list)
                        .setListener(new ListDialog.OnListener() {
                            // The choice is made by item text, not position, so these strings must
                            // match the ones added to the list above.
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                // 拍照或从相册选取后裁剪
                                if (item.equals("相机")) {
                                    takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
                                }else if(item.equals("相册")){
                                    takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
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
            case R.id.infoTvName:
                new InputDialog.Builder(this)
                        .setTitle("修改昵称")
                        .setHint("请输入昵称")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog, String content) {
                                if (StringUtils.isNotEmpty(content)) {
                                    // Kept so showNameResult can show and store the name once
                                    // the server confirms it.
                                    newNickName = content;
                                    // The id comes from UserSession.getUser whatever the mode;
                                    // type is passed to the presenter as a separate argument.
                                    presenter.updateName(UserSession.getUser().getId(), "" + content , type);
                                } else {
                                    toast("昵称不能为空");
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        }).show();
                break;
            case R.id.infoTvSex:
                List<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                new ListDialog.Builder(this)
                        .setCancel("取消")
                        .setList(sexList)
                        .setListener(new ListDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, int position, String item) {
                                int sex;
                                // The value sent to the server and the local code are set
                                // separately: the first entry sends 1 and stores "1", the second
                                // sends 0 and stores "2".
                                if (position==0){
                                    sex=1;
                                }else {
                                    sex=0;
                                }
                                // 本地保存的性别与 initData 中的 "1"/"2" 对应
                                if(sex==1){
                                    newSex="1";
                                }else {
                                    newSex="2";
                                }
                                if(type==1){
                                    presenter.updateSex(UserSession.getUser().getId(),  sex, type);
                                }else{
                                    presenter.updateSex(UserSession.getUser().getId(),  sex, type);
                                }
                                // The label changes at once, before the server replies, while the
                                // cached value is written only in showSexResult.
                                infoTvSex.setText(""+item);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                        .show();
                break;
            case R.id.infoTvPhone:
                // Opens the phone-change flow of the screen that matches the mode, marked by the
                // "UpdatePhone" extra.
                if (1 == type) {
                    intent = new Intent(this, ForgetPwdActivity.class);
                    intent.putExtra("type", "UpdatePhone");
                } else if (2 == type) {
                    intent = new Intent(this, CqForgetPwdActivity.class);
                    intent.putExtra("type", "UpdatePhone");
                }
                startActivityForResult(intent, new BaseActivity.OnActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // Result code 1000 with a non-empty "phone" extra updates only the label;
                        // the SpHelper "phone" key stays as it was.
                        if (resultCode == 1000) {
                            String phone = data.getStringExtra("phone");
                            if (StringUtils.isNotEmpty(phone)) {
                                //更改手机号
                                infoTvPhone.setText(phone);
                            }
                        }
                    }
                });
                break;
            case R.id.infoTvLogout:
                // The reply arrives in showResult, which clears the session user for this mode and
                // closes the other screens.
                presenter.logout(type);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending output settings in the Bundle, so a pick can still finish if
        // the activity is recreated while the camera or gallery is open.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results must be passed to TakePhoto, which reports them through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void takeSuccess(TResult result) {
        handleTakenImage(result.getImage());
    }

    private void handleTakenImage(TImage resultImage) {
        // A null image is ignored. In both modes the local file is shown first and then uploaded
        // as the multipart field "photo" under its own file name; showPhotoUrlResult does nothing
        // with the reply.
        if (StringUtils.isNotNull(resultImage)) {
            String imagePath = resultImage.getOriginalPath();
            if (1 == type) {
                ImageLoader.load(infoImgIcon,imagePath);
                Log.i("dsadkjaldmnkfdfsd", "takeSuccess: "+imagePath);
                File file = new File(imagePath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), fileBody);
                presenter.updatePhoto(UserSession.getUser().getId(), part, type);
                showLoading();
            } else if (2 == type) {
                ImageLoader.load(infoImgIcon,imagePath);
                File file = new File(imagePath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), fileBody);
                presenter.updatePhoto(UserSession.getUser().getId(), part, 2);
            }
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
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), permissionInvocation, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invoke) {
        // Called through the proxy before each TakePhoto method. WAIT means a permission request
        // is pending, so the call is kept to resume later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invoke.getMethod());
        // 等待授权时保存调用参数，授权结果返回后继续执行
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.permissionInvocation = invoke;

        }
        return type;
    }

    /** 获取TakePhoto实例 */
    public TakePhoto getTakePhoto() {
        // The proxy from TakePhotoInvocationHandler sends each TakePhoto call through invoke,
        // which checks permissions first. TakePhotoImpl receives this activity as both its context
        // and its result listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void showResult(BaseResBean result) {

        // Handles the logout reply: it clears the session user of the current mode, then closes
        // every activity except MainActivity. For any other type value nothing happens.
        if (type == 1) {
            toast(result.getMsg());
            UserSession.clearUser();
            ActivityStack.getInstance().finishAllExcept(MainActivity.class);
        } else if (type == 2) {
            toast(result.getMsg());
            UserSession.clearCqUser();
            ActivityStack.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    @Override
    public void showEmpty() {
        // This override only calls showComplete; the base showEmpty is reached only through
        // onNoData.
        showComplete();
    }

    @Override
    public void showError(String errorMsg) {
        Log.d("failure", getLocalClassName() + "==== 错误原因:" + errorMsg);
        toast(errorMsg);
    }

    @Override
    public void showNameResult(BaseResBean result) {
        // Only status "1" counts as success. Any other status shows nothing, and showNameError
        // only logs.
        if(result.getStatus().equals("1")) {
            infoTvName.setText(newNickName);
            SpHelper.getInstance().put("name",newNickName);
            toast("修改昵称成功");
        }
    }

    @Override
    public void showNameError(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    public void showSexError(String errorMsg) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    public void showSexResult(BaseResBean result) {
        // On success the confirmed code replaces the cached "sex" value that initData reads on the
        // next visit.
        if(result.getStatus().equals("1")) {
            SpHelper.getInstance().put("sex",newSex);
            toast("修改性别成功");
        }
    }

    @Override
    public void showPhotoUrlResult(BaseResBean result) {
    }

    @Override
    public void showPhotoUrlError(String errorMsg) {
        // Upload failures show the generic error string as well as logging the detail.
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Skips this class's showEmpty so the base empty view is used.
     */
    public void onNoData() {
        super.showEmpty();
    }

    @Override
    public void onLoadFailed() {
        // Also ends any progress shown by showLoading.
        super.onLoadFailed();
        showComplete();
    }

    @Override
    public void showLoading() {
        // Adds the progress indicator on top of the base loading state; handleTakenImage calls
        // this in mode 1.
        super.showLoading();
        showProgress();
    }

}
