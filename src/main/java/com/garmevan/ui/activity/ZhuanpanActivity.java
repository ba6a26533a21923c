/*
 * Runs a prize-wheel screen. It shows the "jinbi" intent extra, asks the server for the user's
 * lottery state on open, and spins the pan image when zhen is tapped. A spin picks a weighted
 * random end angle and animates pan for four seconds; when the animation ends, a second lottery
 * request is sent. Each response unlocks taps, stores the remaining turns and toasts the server
 * message. spinLocked and remainingTurns are the shared state that gate taps between requests.
 */
package com.garmevan.ui.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garmevan.R;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.ZhuanpanBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;

import unnamed.ApiConstants;
import unnamed.ApiService;
import unnamed.LotteryContract;
import unnamed.RetrofitClient;
import unnamed.RxHelper;
import unnamed.UserSession;

public class ZhuanpanActivity extends BaseMvpActivity<LotteryContract.LotteryModel, LotteryContract.LotteryPresenter> implements LotteryContract.LotteryView {

    @BindView(R.id.pan)
    ImageView pan;
    @BindView(R.id.zhen)
    ImageView zhen;
    @BindView(R.id.backimage)
    ImageView backimage;
    @BindView(R.id.tv_changqing)
    TextView tv_changqing;
    private Random random;
    private Animation rotateAnimation;
    private int targetAngle;
    /**
     * 0 means a tap may start a spin; a tap sets it to 1, and a lottery response or error puts it
     * back to 0.
     */
    int spinLocked = 0;
    /**
     * Turns left as reported by the last response; a tap spins only when this is non-zero.
     */
    int remainingTurns = 0;
    /** The lottery request in flight, disposed when the screen is destroyed. */
    private Disposable lotteryRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.zhuanpan_activity;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The "jinbi" int extra is shown as text, with 0 when the intent lacks it.
        tv_changqing.setText(getIntent().getIntExtra("jinbi", 0) + "");
        Log.i("slkfmadfasfdsf", "initView: " + getIntent().getIntExtra("jinbi", 0));
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The opening request sends an empty prize id. Its response fills remainingTurns, so taps
        // before it arrives do not spin.
        requestLottery(UserSession.getUser().getId(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void spin() {
        if (random == null) {
            random = new Random();
        }
        // 确定一个随机数，模拟百分比概率
        int probabilityValue = random.nextInt(100);
        Log.i("dsaijdfhsaijd", "onCreate: " + probabilityValue);

        // 根据随机值设置targetAngle，实现加权概率
        if (probabilityValue <= 50) {
            if (probabilityValue <= 10) {
                targetAngle = 720;
            } else if (probabilityValue > 10 && probabilityValue <= 20) {
                targetAngle = 860;
            } else if (probabilityValue > 20 && probabilityValue <= 30) {
                targetAngle = 940;
            } else if (probabilityValue > 30 && probabilityValue <= 40) {
                targetAngle = 640;
            } else if (probabilityValue > 40 && probabilityValue <= 50) {
                targetAngle = 1080;
            }
        } else if (probabilityValue > 50 && probabilityValue <= 55) {
            targetAngle = 1040;
        } else if (probabilityValue > 55 && probabilityValue <= 60) {
            targetAngle = 970;
        } else if (probabilityValue > 60 && probabilityValue <= 75) {
            targetAngle = 900;
        } else if (probabilityValue > 75 && probabilityValue <= 90) {
            targetAngle = 825;
        } else if (probabilityValue > 90 && probabilityValue <= 100) {
            targetAngle = 1110;
        }

        // A new RotateAnimation is built on every spin because the end angle changes. It turns
        // about the image centre starting from 0, so each spin begins from the original
        // orientation rather than where the last one stopped.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = null;
            rotateAnimation = new RotateAnimation(0, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        }
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(4000);
        rotateAnimation.setFillAfter(true);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // This second setInterpolator replaces the linear one, so pan speeds up and slows down
        // over its 4000 ms. fillAfter keeps it at the end angle afterwards.
        rotateAnimation.setInterpolator(interpolator);

        // 开始动画,ImageView执行动画行为
        pan.startAnimation(rotateAnimation);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.i("fdkoj", "onAnimationStart: ");
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends, a request with prize id "22" is sent; its response or
                // error is what unlocks the next tap.
                requestLottery(UserSession.getUser().getId(), "22");
                Log.i("fdkoj", "onAnimationEnd: ");
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.i("fdkoj", "onAnimationRepeat: ");
            }

        });


    }

    @Override
    protected void initData() {
        zhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while spinLocked is 1 are ignored.
                if (spinLocked == 0) {
                    spinLocked++;
                    if (remainingTurns != 0) spin();
                }
            }
        });
    }

    @Override
    public void showLottery(ZhuanpanBean zhuanpanBean) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    //获取抽奖内容
    public void requestLottery(int uid, String prize_id) {
        RetrofitClient.getInstance()
                .createService(ApiConstants.BASE_URL, ApiService.class)
                .getTaskCircle(uid, prize_id)
                .compose(RxHelper.ioToMainTransformer())
                .subscribe(new Observer() {
                    private Disposable disposable;

                    @Override
                    public void onNext(Object value) {
                        // The Observer is raw, so each value is cast to ZhuanpanBean before use.
                        handleResult((ZhuanpanBean) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept both locally, for onComplete, and in
                        // lotteryRequest so onDestroy can cancel it; a newer request overwrites
                        // lotteryRequest.
                        disposable = lotteryRequest = d;
                    }

                    /**
                     * 解锁转盘，记录剩余次数并提示返回的信息
                     */

                    public void handleResult(ZhuanpanBean result) {
                        spinLocked = 0;
                        remainingTurns = result.getTurn();
                        Toast.makeText(ZhuanpanActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        spinLocked = 0;
                        // An error also releases the lock so zhen can be tapped again, but
                        // remainingTurns keeps its old value.
                        toast(R.string.error);
                        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only the latest request; lotteryRequest is null if no subscription has started.
        if (lotteryRequest != null) {
            lotteryRequest.dispose();
        }
    }
}
