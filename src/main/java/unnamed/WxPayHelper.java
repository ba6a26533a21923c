/*
 * Starts an in-app WeChat Pay request through the WeChat Open SDK, using order fields gathered in
 * a Builder. Callers fill the Builder, call build, then call either pay, which sends the fields as
 * given, or payWithKey, which replaces the package value and the signature with an MD5 signature
 * computed locally from the request fields and a key. Both methods create and register an IWXAPI
 * on the calling thread, then send the PayReq from a new background thread. The call therefore
 * returns before the request is sent.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class WxPayHelper {

    /**
     * This is the same Builder the caller filled, not a copy, so setters called on it after build
     * still change what a later pay sends.
     */
    private Builder params;
    private IWXAPI api;

    private WxPayHelper(Builder params) {
        this.params = params;
    }

    public void pay(Context context) {
        // Creates and registers a fresh IWXAPI on each call and stores it in the field that the
        // background runnable reads when it sends.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(params.getAppId());

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = params.getAppId();
                req.partnerId = params.getPartnerId();
                req.prepayId = params.getPrepayId();
                req.packageValue = params.getPackageValue();
                req.nonceStr = params.getNonceStr();
                req.timeStamp = params.getTimeStamp();
                req.sign = params.getSign();
                api.sendReq(req);
            }
        };

        new Thread(runnable).start();
    }

    public void payWithKey(Context context, String appId, final String key) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = params.getAppId();
                req.partnerId = params.getPartnerId();
                req.prepayId = params.getPrepayId();
                // The package value is fixed here whatever the builder holds. The builder's sign
                // is overwritten below once the local signature is computed.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = params.getNonceStr();
                req.timeStamp = params.getTimeStamp();
                req.sign = params.getSign();

                // A LinkedHashMap keeps insertion order, which fixes the order of the signed
                // string. The keys go in ascending alphabetical order, giving
                // appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=Y&timestamp=T&key=K.
                LinkedHashMap<String, String> signParams = new LinkedHashMap<>();
                signParams.put("appid", req.appId);
                signParams.put("noncestr", req.nonceStr);
                signParams.put("package", req.packageValue);
                signParams.put("partnerid", req.partnerId);
                signParams.put("prepayid", req.prepayId);
                signParams.put("timestamp", req.timeStamp);

                req.sign = signParams(signParams, key);

                api.sendReq(req);
            }
        };

        new Thread(runnable).start();
    }

    /**
     * Joins each entry as key=value followed by '&', then appends key= and the key, and returns
     * the uppercase MD5 hex of the result. A null value is appended as the text "null".
     */
    private String signParams(LinkedHashMap<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey());

            sb.append('=');

            sb.append(entry.getValue());

            sb.append('&');
        }

        sb.append("key=");

        sb.append(key);

        String string = sb.toString();

        // getBytes uses the platform default charset, so any non-ASCII values are signed as that
        // charset's bytes.
        return md5Hex(string.getBytes()).toUpperCase();
    }

    /**
     * Returns the 32 lowercase hex characters of the 16-byte MD5 digest, or null if the digest
     * cannot be computed.
     */
    private String md5Hex(byte[] bytes) {
        final char cs[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            char str[] = new char[length * 2];
            int k = 0;
            for (byte digest1 : digest) {
                // The 0xf mask is needed because a byte is sign-extended when widened. For 0xAB
                // (-85 as a byte), (-85 >>> 4) & 0xf is 10, giving 'a', and the low nibble 11
                // gives 'b'.
                str[k++] = cs[digest1 >>> 4 & 0xf];
                str[k++] = cs[digest1 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hashes a random number from 0 to 9999, so it can produce at most 10,000 distinct
     * 32-character hex strings.
     */
    private String generateNonce() {
        int nonce = new Random().nextInt(10000);
        byte[] bytes = String.valueOf(nonce).getBytes();
        return md5Hex(bytes);
    }

    /**
     * Unix time in whole seconds, truncated: 12,999 ms gives 12.
     */
    private long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static class Builder {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;

        /**
         * Passes the builder itself to the helper, so building twice from one builder gives
         * helpers that share the same fields.
         */
        public WxPayHelper build() {
            return new WxPayHelper(this);
        }

        public String getAppId() {
            return appId;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public Builder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public String getSign() {
            return sign;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
