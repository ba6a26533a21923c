/*
 * Splash screen that plays an entry animation, then obtains storage and camera permissions before
 * moving on to MainActivity. Only the fade on rlIcon carries the listener, so its end triggers
 * requestStoragePermission. A full or partial grant opens MainActivity and finishes; a permanent
 * denial sends the user to the system settings; a normal denial retries after DELAY_MILLIS.
 * onRestart repeats the check when the user comes back, for example from settings.
 */
package com.garmevan.ui.activity;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.BarHide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.garmevan.R;
import com.garmevan.common.MyActivity;

import java.util.List;

public final class LauncherActivity
        extends MyActivity
        implements Animation.AnimationListener, OnPermission {

    @BindView(R.id.rlIcon)
    RelativeLayout rlIcon;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Wait in milliseconds before asking again after a non-permanent denial.
     */
    private static final int DELAY_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        startAnimations();
        getStatusBarConfig().fullScreen(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).transparentStatusBar().init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getTitleBarId() { return 0; }

    /**
     * 启动动画
     */
    private void startAnimations() {
        // Fades rlIcon from 40% to full opacity over 2000 ms; this is the only animation with a
        // listener, so the permission request starts once, when the fade ends.
        AlphaAnimation fadeIn = new AlphaAnimation(0.4f, 1.0f);
        fadeIn.setDuration(2000);
        fadeIn.setAnimationListener(this);
        rlIcon.startAnimation(fadeIn);
        // Slides from one own width to the right and one own height down to the final position;
        // tvName and tvTitle share this one instance, so they move together.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(2000);
        tvName.startAnimation(translateAnimation);
        tvTitle.startAnimation(translateAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        requestStoragePermission();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Empty, so Back cannot leave the splash before permissions are resolved.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onReleaseResources() {
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request(this);
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // Runs whatever the value of isAll, so a partial grant also proceeds; finish removes the
        // splash from the back stack.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // In the quick case the user has to grant access in settings; onRestart picks up the
        // result when the user returns.
        if (quick) {
            toast("没有权限访问文件，请手动授予权限");
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.gotoPermissionSettings(this, true);
        } else {
            toast("请先授予文件读写权限");
            // 延迟 1 秒再触发权限申请
            postDelayed(new Runnable() {

                @Override
                public void run() {
                    requestStoragePermission();
                }
            }, DELAY_MILLIS);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Only the storage group is checked here; passing null is fine because hasPermission reads
        // neither argument.
        if (XXPermissions.isHasPermission(this, Permission.Group.STORAGE)) {
            hasPermission(null, true);
        } else {
            requestStoragePermission();
        }
    }

}
