/*
 * Supplies ImageLoader with an engine backed by Glide. getEngine returns the single GlideEngine
 * built with the config, init gets Glide's singleton ready, and clearMemory empties Glide's memory
 * cache. Each engine overload builds a request from a Context or from either Fragment type, adds
 * disk options for preload, and ends in show or thumbnail, which attach the request to the
 * ImageView.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * ImageLoader's default set-up: Glide does the loading.
 */
public class DefaultImageLoaderConfig implements ImageLoaderConfig {

    /**
     * Built once per config and returned by every getEngine call. GlideEngine holds only a static
     * options constant.
     */
    private final ImageLoaderEngine engine = new GlideEngine();

    @Override
    public ImageLoaderEngine getEngine() {
        return engine;
    }

    @Override
    public void init(@NonNull Application context, @NonNull ImageLoaderEngine engine) {
        // Glide.get creates Glide's singleton on its first call, so setup happens here instead of
        // at the first image load.
        Glide.get(context);
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        // Only the memory cache is cleared and disk-cached images stay. Glide expects this call on
        // the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * load shows the image at once; preload also keeps the source on disk for the next time;
     * loadThumbnail shows a smaller copy first.
     */
    private static final class GlideEngine implements ImageLoaderEngine {

        /**
         * DiskCacheStrategy.ALL stores both the original data and the transformed result. All six
         * preload overloads share this one instance and only read it.
         */
        private static final RequestOptions PRELOAD = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);

        /**
         * into starts the request for this view and replaces any request Glide had already bound
         * to it.
         */
        private static void show(RequestBuilder<?> request, ImageView view) {
            request.into(view);
        }

        /**
         * The value is read as a percentage: 25 becomes a size multiplier of 0.25, so a
         * quarter-size copy shows first. Values outside 0 to 100 give a multiplier that Glide
         * rejects.
         */
        private static void thumbnail(RequestBuilder<?> request, ImageView view, float percent) {
            request.thumbnail(percent / 100f).into(view);
        }

        @Override
        public void load(@NonNull Context context, @NonNull ImageView view, String uri) {
            // Glide.with(context) ties the request to the lifecycle that Glide finds for that
            // context.
            show(Glide.with(context).load(uri), view);
        }

        @Override
        public void load(android.app.Fragment fragment, @NonNull ImageView view, String uri) {
            // With a framework Fragment, the request pauses and clears along with that fragment.
            show(Glide.with(fragment).load(uri), view);
        }

        @Override
        public void load(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri) {
            show(Glide.with(fragment).load(uri), view);
        }

        @Override
        public void load(@NonNull Context context, @NonNull ImageView view, int resDrawable) {
            // Glide loads an int model as a drawable resource id.
            show(Glide.with(context).load(resDrawable), view);
        }

        @Override
        public void load(android.app.Fragment fragment, @NonNull ImageView view, int resDrawable) {
            show(Glide.with(fragment).load(resDrawable), view);
        }

        @Override
        public void load(android.support.v4.app.Fragment fragment, @NonNull ImageView view, int resDrawable) {
            show(Glide.with(fragment).load(resDrawable), view);
        }

        @Override
        public void preload(@NonNull Context context, @NonNull ImageView view, String uri) {
            // PRELOAD also keeps the fetched data on disk, so later loads of the same uri can read
            // it from there.
            show(Glide.with(context).load(uri).apply(PRELOAD), view);
        }

        @Override
        public void preload(android.app.Fragment fragment, @NonNull ImageView view, String uri) {
            show(Glide.with(fragment).load(uri).apply(PRELOAD), view);
        }

        @Override
        public void preload(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri) {
            show(Glide.with(fragment).load(uri).apply(PRELOAD), view);
        }

        @Override
        public void preload(@NonNull Context context, @NonNull ImageView view, int resDrawable) {
            show(Glide.with(context).load(resDrawable).apply(PRELOAD), view);
        }

        @Override
        public void preload(android.app.Fragment fragment, @NonNull ImageView view, int resDrawable) {
            show(Glide.with(fragment).load(resDrawable).apply(PRELOAD), view);
        }

        @Override
        public void preload(android.support.v4.app.Fragment fragment, @NonNull ImageView view, int resDrawable) {
            show(Glide.with(fragment).load(resDrawable).apply(PRELOAD), view);
        }

        @Override
        public void loadThumbnail(@NonNull Context context, @NonNull ImageView view, String uri, float thumbSizeMultiplier) {
            // Pass 50 for half size, not 0.5, because thumbnail divides the value by 100.
            thumbnail(Glide.with(context).load(uri), view, thumbSizeMultiplier);
        }

        @Override
        public void loadThumbnail(android.app.Fragment fragment, @NonNull ImageView view, String uri, float thumbSizeMultiplier) {
            thumbnail(Glide.with(fragment).load(uri), view, thumbSizeMultiplier);
        }

        @Override
        public void loadThumbnail(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri, float thumbSizeMultiplier) {
            thumbnail(Glide.with(fragment).load(uri), view, thumbSizeMultiplier);
        }

        @Override
        public void loadThumbnail(@NonNull Context context, @NonNull ImageView view, int resDrawable, float thumbSizeMultiplier) {
            thumbnail(Glide.with(context).load(resDrawable), view, thumbSizeMultiplier);
        }

        @Override
        public void loadThumbnail(android.app.Fragment fragment, @NonNull ImageView view, int resDrawable, float thumbSizeMultiplier) {
            thumbnail(Glide.with(fragment).load(resDrawable), view, thumbSizeMultiplier);
        }

        @Override
        public void loadThumbnail(android.support.v4.app.Fragment fragment, @NonNull ImageView view, int resDrawable, float thumbSizeMultiplier) {
            thumbnail(Glide.with(fragment).load(resDrawable), view, thumbSizeMultiplier);
        }
    }
}
