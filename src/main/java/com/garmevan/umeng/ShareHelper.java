/*
 * Adapts the Umeng share SDK to the app's own Platform values and callbacks. ShareListener fixes
 * the platform when it is built and passes each SDK result on to a ShareCallback. WebShareBuilder
 * gathers the parts of a web share card into a UMWeb. share converts the Platform to an SDK
 * medium, attaches an image or a web page, and relays the outcome to the caller's listener only
 * while the caller's activity is alive.
 */
package com.garmevan.umeng;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public final class ShareHelper {

    public interface ShareCallback {
        void onSuccess(Platform platform);
        void onFailure(Platform platform,Throwable throwable);
        void onCancel(Platform platform);
    }


    /**
     * The platform reported to the callback is the one converted in the constructor; the platform
     * argument of each SDK callback is ignored.
     */
    public static final class ShareListener implements UMShareListener {

        private Platform platform;
        private ShareCallback callback;

        ShareListener(SHARE_MEDIA platform, ShareCallback callback) {
            this.callback = callback;
            // Only QQ, WEIXIN, SINA, QZONE and WEIXIN_CIRCLE are accepted, with WEIXIN_CIRCLE
            // reported as CIRCLE. Any other medium throws IllegalStateException, so no listener
            // can exist for it.
            switch (platform) {
                case QQ:
                    this.platform = Platform.QQ;
                    break;
                case WEIXIN:
                    this.platform = Platform.WEIXIN;
                    break;
                case SINA:
                    this.platform = Platform.SINA;
                    break;
                case QZONE:
                    this.platform = Platform.QZONE;

                    break;
                case WEIXIN_CIRCLE:
                    this.platform = Platform.CIRCLE;
                    break;

                default:
                    throw new IllegalStateException("are you ok?");
            }
        }

        /**
         * Nothing is forwarded when sharing starts; the callback hears only success, failure or
         * cancel.
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            callback.onSuccess(this.platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            callback.onFailure(this.platform, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
           callback.onCancel(this.platform);
        }


    }

    /**
     * Setters return nothing, so calls cannot be chained, and any field may be left unset.
     */
    public final static class WebShareBuilder {
        private Context context;
        private String title;
        private String url;
        private UMImage thumb;
        private String description;

        public WebShareBuilder(Context context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * This method and setThumbResource write the same field, so the later call wins.
         */
        public void setThumbPath(String path) {
            this.thumb = new UMImage(context, path);
        }

        public void setThumbResource(@DrawableRes int resId) {
            this.thumb = new UMImage(context, resId);
        }


        /**
         * Title and description are set even when null, while the thumb is set only if one of the
         * thumb setters ran.
         */
        UMWeb build() {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            if (thumb != null) {
                web.setThumb(thumb);
            }
            web.setDescription(description);

            return web;
        }

    }

    /**
     * Shares the image at url (type 1) or the web page at url (any other type). The listener hears
     * the result only while the callback's activity is open.
     */
    public static void share(int type, String url, Activity activity, Platform platform,
                             final ShareHandler.ActivityCallback activityCallback,
                             final ShareHandler.ShareListener listener) {
        // If toMedia yields a medium outside the five that ShareListener accepts, its constructor
        // throws before share is reached.
        SHARE_MEDIA media = ShareManager.toMedia(platform);
        ShareAction action = new ShareAction(activity).setPlatform(media);
        if (type == 1) {
            action.withMedia(new UMImage(activity, url));
        } else {
            // This web page carries only its url, with no title, description or thumb.
            action.withMedia(new UMWeb(url));
        }
        action.setCallback(new ShareListener(media, new ShareCallback() {
            @Override
            public void onSuccess(Platform platform) {
                // Liveness is checked when each result arrives, so a result that comes after the
                // activity closes is dropped without notice.
                if (activityCallback.isAlive()) {
                    listener.onSuccess(platform);
                }
            }

            @Override
            public void onFailure(Platform platform, Throwable throwable) {
                if (activityCallback.isAlive()) {
                    listener.onError(platform, throwable);
                }
            }

            @Override
            public void onCancel(Platform platform) {
                if (activityCallback.isAlive()) {
                    listener.onCancel(platform);
                }
            }
        })).share();
    }
}
