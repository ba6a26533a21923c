/*
 * intercept forwards the unchanged request down the chain and returns the response it gets, adding
 * no headers; any IOException from proceed propagates to the caller.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: hands each request on and returns the server's answer as it is; the client
 * keeps no HTTP cache.
 */
public class NetworkCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
