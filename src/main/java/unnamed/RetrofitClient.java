/*
 * Builds one process-wide OkHttpClient with logging, a network interceptor, 5-second timeouts and
 * a persistent cookie jar. It then turns service interfaces such as ApiService into Retrofit
 * proxies that all share that client. The client is created lazily by the first getInstance call.
 */
package unnamed;

import com.garmevan.common.MyApplication;
import com.garmevan.net.cookie.CookieJarImpl;
import com.garmevan.net.cookie.store.CookieStore;
import com.garmevan.net.cookie.store.PersistentCookieStore;
import com.garmevan.net.helper.okhttp.intercepter.LoggingInterceptor;
import com.garmevan.net.helper.okhttp.intercepter.LoggingLevel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;
    private final OkHttpClient okHttpClient;
    /**
     * Every request uses this store through the cookie jar. If it is assigned before the first
     * getInstance call, the constructor keeps it instead of creating a PersistentCookieStore.
     */
    public static CookieStore cookieStore = null;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        if (cookieStore == null) {
            cookieStore = new PersistentCookieStore(MyApplication.getContext());
        }

        // Application interceptors run before network interceptors, so the logger sees each call
        // once and NetworkCacheInterceptor sees each network request. A connect, read or write
        // that stalls past 5 seconds fails the call.
        this.okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor(LoggingLevel.ALL))
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .cookieJar(new CookieJarImpl(cookieStore))
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Builds a new Retrofit on every call but reuses okHttpClient, so cookies and connections are
     * shared across services. Retrofit rejects a baseUrl whose path does not end in '/'.
     */
    public <T> T createService(String baseUrl, Class<T> serviceClass) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
