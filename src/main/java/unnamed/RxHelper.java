/*
 * Supplies an RxJava transformer that, applied with compose, runs a stream's work on io threads
 * and hands every result to the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads and hands its results to the main thread.
 */
public final class RxHelper {

    private RxHelper() {
    }

    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the subscription, and so the request itself, onto the io pool;
                // observeOn then delivers each item, error and completion on the main thread,
                // where views can be touched.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same transformer under a second name; each call builds a new instance.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMainTransformer();
    }
}
