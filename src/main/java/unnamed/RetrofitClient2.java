/*
 * Lazily builds one Retrofit for ApiConstants.BASE_URL with RxJava2 call adapters and Gson
 * conversion, reusing RetrofitClient's OkHttp client, and creates ApiService proxies from it.
 * getResultMessage turns a response into the text that presenters compare against the success
 * constant.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on ApiConstants.BASE_URL over RetrofitClient's OkHttp client, built on first use.
 */
public class RetrofitClient2 {

    /** The message getResultMessage gives for status "1". */
    private static final String SUCCESS = "请求成功";

    /**
     * instance and retrofit are kept apart: getRetrofit is static and never touches instance.
     */
    private static RetrofitClient2 instance;
    private static Retrofit retrofit;

    public static synchronized RetrofitClient2 getInstance() {
        if (instance == null) {
            instance = new RetrofitClient2();
        }
        return instance;
    }

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(RetrofitClient.getInstance().getOkHttpClient())
                    .baseUrl(ApiConstants.BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Builds a new service proxy on every call from the shared Retrofit.
     */
    public <T> T create(Class<T> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

    /**
     * "请求成功" when the answer's status is "1"; otherwise the server's own message, or "" when it
     * sent none.
     */
    public static String getResultMessage(BaseResBean bean) {
        if (bean == null) {
            return "";
        }
        // For example, status "0" with a null msg gives "", while status "1" gives SUCCESS
        // whatever msg holds.
        if ("1".equals(bean.getStatus())) {
            return SUCCESS;
        }
        return bean.getMsg() == null ? "" : bean.getMsg();
    }
}
