/*
 * Maps this app's Platform to Umeng's SHARE_MEDIA and starts either a web share or a profile
 * request on that platform. Results come back through listener objects that wrap the caller's
 * callback together with the chosen media; an activity that starts either action must pass its
 * results on through onActivityResult.
 */
package com.garmevan.umeng;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Starts Umeng shares and sign-ins for a Platform and hands the activity results back to Umeng.
 */
public final class ShareManager {

    private ShareManager() {
    }

    /**
     * The builder's build() supplies the shared content, and the callback is wrapped with the
     * chosen media so it can tell which platform answered.
     */
    public static void share(Activity activity, Platform platform, ShareHelper.WebShareBuilder builder, ShareHelper.ShareCallback callback) {
        SHARE_MEDIA media = toMedia(platform);
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(builder.build())
                .setCallback(new ShareHelper.ShareListener(media, callback))
                .share();
    }

    /**
     * Asks the platform for the user's profile; the answer reaches the callback.
     */
    public static void authorize(Activity activity, Platform platform, UmengAuth.AuthCallback callback) {
        SHARE_MEDIA media = toMedia(platform);
        // The listener carries the media as well as the callback, so the answer can be tied to the
        // platform it came from.
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UmengAuth.AuthListener(media, callback));
    }

    /**
     * Called from the activity's onActivityResult, so that a share or sign-in started there can end.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Four platforms map one-to-one; CIRCLE, and any constant not listed, maps to WEIXIN_CIRCLE. A
     * null platform throws NullPointerException at the switch.
     */
    static SHARE_MEDIA toMedia(Platform platform) {
        switch (platform) {
            case QQ:
                return SHARE_MEDIA.QQ;
            case WEIXIN:
                return SHARE_MEDIA.WEIXIN;
            case SINA:
                return SHARE_MEDIA.SINA;
            case QZONE:
                return SHARE_MEDIA.QZONE;
            default:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
        }
    }
}
