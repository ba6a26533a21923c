/*
 * Turns Umeng authorization callbacks into the app's AuthCallback, reporting the app's Platform
 * value and, on success, a UserInfo read from the SDK's result map. Only QQ, WEIXIN and SINA can
 * be used, and the listener maps the medium once in its constructor.
 */
package com.garmevan.umeng;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public final class UmengAuth {

    public static final class UserInfo {
        private String name;
        private String gender;
        private String iconUrl;
        private String uid;
        private String accessToken;


        /**
         * Each field is read by a fixed key. A key absent from the map leaves that field null, and
         * a null map throws NullPointerException.
         */
        UserInfo(Map<String, String> map) {
            name = map.get("name");
            gender = map.get("gender");
            iconUrl = map.get("iconurl");
            uid = map.get("uid");
            accessToken = map.get("accessToken");
        }


        public String getName() {
            return name;
        }


        public String getGender() {
            return gender;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getUid() {
            return uid;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

    public interface AuthCallback {
        void onSuccess(Platform platform, UserInfo info);

        void onError(Platform platform, Throwable throwable);

        void onCancel(Platform platform);
    }


    public static final class AuthListener implements UMAuthListener {

        private Platform platform;
        private AuthCallback callback;

        AuthListener(SHARE_MEDIA platform, AuthCallback callback) {

            this.callback = callback;
            // QZONE and WEIXIN_CIRCLE, which ShareHelper's listener accepts, throw here like any
            // other unlisted medium.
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

                default:
                    throw new IllegalStateException("are you ok?");
            }
        }

        /**
         * Nothing is forwarded at start; the callback hears only the outcome.
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * The action code is ignored, so every completed action is reported as a success with user
         * info.
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            callback.onSuccess(this.platform, new UserInfo(map));

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            callback.onError(this.platform, t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            callback.onCancel(this.platform);
        }


    }

}
