/*
 * Shows four remote cover images as swipeable pages and shares whichever page is on screen.
 * initData builds one ImageView per URL in the same order as imageUrls, and the page listener
 * keeps currentPage in step, so a page index is also a URL index. Each of the two share buttons
 * shows the loading indicator and passes the current URL to share. A successful share reports a
 * task completion to the server and shows a toast. A failed or cancelled share hides the
 * indicator. A private helper can also download an image and draw a resource watermark over it.
 */
package com.garmevan.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmevan.R;
import com.garmevan.bean.TaskinBean;
import com.garmevan.common.MyActivity;
import com.garmevan.umeng.Platform;
import com.garmevan.umeng.ShareHandler;
import com.garmevan.umeng.ShareHelper;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.RetrofitClient2;
import unnamed.ImageLoader;
import unnamed.RecordConsumer;
import unnamed.RxHelper;
import unnamed.ShareService;
import unnamed.UserSession;

public class PrettyActivity extends MyActivity {
    @BindView(R.id.viewpager_meitu)
    ViewPager viewpagerMeitu;
    /**
     * Filled in the same order as imageUrls, so pager position i shows the image of
     * imageUrls.get(i).
     */
    private List<ImageView> imageViews;

    private List<String> imageUrls;
    /**
     * Index into imageUrls for the page on screen; starts at 0 to match the pager's first page and
     * is changed only by onPageSelected.
     */
    int currentPage = 0;
    @BindView(R.id.lin_wx)
    LinearLayout linWx;
    @BindView(R.id.lin_pyq)
    LinearLayout linPyq;
    @BindView(R.id.lin_tp)
    LinearLayout linTp;
    private int index = 0;
    private Bitmap bitmap;

    ///下载那个照片，
    Bitmap downloadedBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.pretty_actiivty;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        imageUrls = new ArrayList<>();
        imageViews = new ArrayList<>();
        imageUrls.add(ApiConstants.BASE_URL + "uploadImages/191119/cover1.png");
        imageUrls.add(ApiConstants.BASE_URL + "uploadImages/191119/cover2.png");
        imageUrls.add(ApiConstants.BASE_URL + "uploadImages/191119/cover3.png");
        imageUrls.add(ApiConstants.BASE_URL + "uploadImages/191119/cover4.png");
        // The bound of 4 matches the four URLs added above; a URL added without raising it gets no
        // page, and a lower count of URLs makes get(i) throw.
        for (int i = 0; i < 4; i++) {

            ImageView imageView = new ImageView(this);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(imageView, imageUrls.get(i));
            imageViews.add(imageView);

        }

        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageViews);

        viewpagerMeitu.setAdapter(pagerAdapter);
        viewpagerMeitu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the share buttons aimed at the visible page: after swiping to the third
                // page, position is 2 and a share sends cover3.png.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        linWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onPause, or a failed or cancelled share, hides the indicator.
                showLoading();
                // Reads currentPage at click time, so the URL of the visible page is shared, not
                // the one selected when the listener was set.
                share(imageUrls.get(currentPage), Platform.WEIXIN);
            }
        });
        linPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Same as the first button, but with Platform.CIRCLE as the target.
                share(imageUrls.get(currentPage), Platform.CIRCLE);
            }
        });
        linTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This third button only logs the URL of the current page; it starts no share and
                // shows no indicator.
                Log.i("sakjdnasjdnasd", "onClick: " + imageUrls.get(currentPage));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the indicator shown by the share clicks when the share screen takes over.
        hideLoading();
    }

    /**
     * @param url
     * @return
     * @describe 下载图片并与水印进行融合
     * 第一步：加载水印图片
     */
    private Bitmap downloadWatermarkBitmap(String url) {

        Log.i("dasjkodkd", "returnBitmap: " + 1);

        // Any failure in the download is printed and swallowed, so downloadedBitmap keeps its
        // earlier value, which is null before any successful download.
        try {
            //创建一个URL对象
            URL picUrl = new URL(url);
            URLConnection uConnection = picUrl.openConnection();

            int totalSize = ((HttpURLConnection) uConnection).getContentLength();

            uConnection.connect();
            Log.i("dasjkodkd", "returnBitmap: " + totalSize);
            //request方法后返回的是一个InputStream
            InputStream input = uConnection.getInputStream();

            BufferedInputStream bis = new BufferedInputStream(input, totalSize);

            // Stored in the field rather than a local, and overlayBitmap reads it from there
            // below.
            downloadedBitmap = BitmapFactory.decodeStream(bis);

            Log.i("dasjkodkd", "returnBitmap: " + bis + "    " + downloadedBitmap);

            bis.close();

            input.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        //   第一步：加载水印图片
        Bitmap watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cqzxapp, null);

        //第二步:获取水印图片的宽高
        int initWidthWatermarkBitmap = watermarkBitmap.getWidth(); //邮戳的宽
        int initHeightWatermarkBitmap = watermarkBitmap.getHeight();//邮戳的高

        float initWidthDownloadedBitmap = 1200;//需要缩放图片的宽
        float initHeightDownloadedBitmap = 1200;//需要缩放图片的高

        //第三步:计算出图片的缩放比例
        Matrix matrix = new Matrix();
        // The watermark is stretched to exactly 1200 by 1200 whatever its shape: a 300 by 200
        // resource gives sx = 4 and sy = 6.
        float sx = initWidthDownloadedBitmap / initWidthWatermarkBitmap;

        float sy = initHeightDownloadedBitmap / initHeightWatermarkBitmap;
        matrix.postScale(sx, sy);
        //第四步:缩放Bitmap
        Bitmap scaleBitmap = Bitmap.createBitmap(watermarkBitmap, 0, 0, initWidthWatermarkBitmap, initHeightWatermarkBitmap, matrix, true);

        Log.i("dasmkdasd,as", "returnBitmap: " + downloadedBitmap);

        // The downloaded image is the background, so the result has its size and config; the
        // scaled watermark goes on top.
        Bitmap result = overlayBitmap(downloadedBitmap, scaleBitmap);

        Log.i("dasjkodkd", "returnBitmap: " + 4);

        return result;
    }


    //这一步比较简单，使用Canvas将2个Bitmap绘制到一个画布即可，需要注意,后绘制的图片显示在最前头，一般水印在最上面，所以最后绘制的是水印图片。
    /**
     * @param bg   背景图片
     * @param watermark 最上面显示的图片
     * @return Bitmap 返回融合后的Bitmap
     * @describe 将水印图片与背景图片融合输出Bitmap
     */
    private Bitmap overlayBitmap(Bitmap bg, Bitmap watermark) {
        Bitmap overlayBitmap;

        // The output copies the size and config of bg, so any part of the watermark that reaches
        // past bg's edges is cut off.
        overlayBitmap = Bitmap.createBitmap(bg.getWidth(),
                bg.getHeight(), bg.getConfig());

        Canvas canvas = new Canvas(overlayBitmap);

        //绘制背景图片
        canvas.drawBitmap(bg, new Matrix(), null);
        //绘制水印图片
        canvas.drawBitmap(watermark, 40, 40, null);

        return overlayBitmap;
    }


    public void share(String iconurl, Platform platform) {

        // Only onError and onCancel hide the indicator here; the success path leaves hiding it to
        // onPause.
        ShareHandler.ShareListener listener = new ShareHandler.ShareListener() {
            @Override
            public void onSuccess(final Platform platform) {
                // On success, calls completeTask with the logged-in user's id and 5, then shows a
                // success toast on a result or a failure toast on an error.
                RetrofitClient2.getInstance().create(ShareService.class)
                        .completeTask(UserSession.getUser().getId(), 5)
                        .compose(RxHelper.ioToMainTransformer())
                        .subscribe(new RecordConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The result consumer receives a plain Object and casts it to
                                // TaskinBean before reaching onResult.
                                onResult((TaskinBean) o);
                            }

                            public void onResult(TaskinBean result) throws Exception {
                                Toast.makeText(PrettyActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                            }
                        }, new RecordConsumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onFailure((Throwable) o);
                            }

                            public void onFailure(Throwable throwable) throws Exception {
                                toast("分享失败");
                            }
                        });
            }

            @Override
            public void onError(Platform platform, Throwable t) {
                // Error and cancel log and hide the loading indicator shown by the click.
                Log.i("dsajkdadmn", "onError: " + t.getMessage());
                hideLoading();
            }

            @Override
            public void onCancel(Platform platform) {
                Log.i("dsajkdadmn", "onCancel: " + platform);
                hideLoading();
            }

        };

        // The shared content is the image at iconurl; the listener above gets the outcome for the
        // chosen platform.
        ShareHelper.share(1, iconurl, this, platform, new ShareHandler.ActivityCallback(this), listener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PrettyActivity_ViewBinding; the click and pager setup
        // in initData read those fields.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }
}
