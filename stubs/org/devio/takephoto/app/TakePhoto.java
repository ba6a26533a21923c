// Stand-in for the TakePhoto library (org.devio.takephoto), which no registry serves: takes a photo or picks one from the gallery and hands back its file.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

/**
 * Declares only the single-image calls; the library's interface also has multi-pick, document-pick
 * and crop-only calls and permissionNotify.
 */
public interface TakePhoto {

    void onPickFromGallery();

    /** Takes a photo into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks a photo and crops it into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Takes a photo and crops it into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
