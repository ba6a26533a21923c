// Stand-in for the TakePhoto library's worker (org.devio.takephoto), which no registry serves: starts the system's camera, gallery and crop screens and reports the file they leave.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps no permission state. The library's worker remembers the last permissionNotify result and
 * returns early on WAIT, while here only TakePhotoInvocationHandler holds a call back.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int CODE_PICK = 0x5401;
    private static final int CODE_CAPTURE = 0x5402;
    private static final int CODE_PICK_CROP = 0x5403;
    private static final int CODE_CAPTURE_CROP = 0x5404;
    private static final int CODE_CROP = 0x5405;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private Uri tempUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        startForResult(pickIntent(), CODE_PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        startForResult(captureIntent(outPutUri), CODE_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        startForResult(pickIntent(), CODE_PICK_CROP);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // The camera writes a temporary file, which the crop then writes to outPutUri.
        tempUri = Uri.fromFile(new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg"));
        startForResult(captureIntent(tempUri), CODE_CAPTURE_CROP);
    }

    /** Kept for the calls' settings; the image handed back is the original file. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored and nothing is compressed. The library compresses the
        // result to these limits, fills the image's compressed path, and shows a progress dialog
        // when the flag is set.
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            tempUri = savedInstanceState.getParcelable("takephoto_temp");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putParcelable("takephoto_temp", tempUri);
        outState.putSerializable("takephoto_crop", cropOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < CODE_PICK || requestCode > CODE_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        switch (requestCode) {
            case CODE_PICK:
                Uri picked = data != null ? data.getData() : null;
                if (picked == null) {
                    listener.takeFail(TResult.of(null), "没有选择图片");
                } else {
                    succeed(toFile(picked));
                }
                break;
            case CODE_CAPTURE:
            case CODE_CROP:
                succeed(outPutUri.getPath());
                break;
            case CODE_PICK_CROP:
                if (data == null || data.getData() == null) {
                    listener.takeFail(TResult.of(null), "没有选择图片");
                } else {
                    crop(data.getData());
                }
                break;
            case CODE_CAPTURE_CROP:
                crop(tempUri);
                break;
            default:
                break;
        }
    }

    private Intent pickIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    private Intent captureIntent(Uri output) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output);
    }

    /** The system's crop screen cuts source to the options' size into outPutUri. */
    private void crop(Uri source) {
        // The aspect ratio is taken from the output size, because these options carry no aspectX
        // or aspectY as the library's CropOptions do.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getOutputX())
                .putExtra("aspectY", cropOptions.getOutputY())
                .putExtra("outputX", cropOptions.getOutputX())
                .putExtra("outputY", cropOptions.getOutputY())
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startForResult(intent, CODE_CROP);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "没有可用的应用");
        }
    }

    /** A picked file is used where it lies; other content is copied into the cache first. */
    private String toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while (in != null && (count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private void succeed(String path) {
        if (path == null) {
            listener.takeFail(TResult.of(null), "读取图片失败");
        } else {
            listener.takeSuccess(TResult.of(TImage.of(path)));
        }
    }
}
