/*
 * Routes image requests through one static engine that a configuration chooses. init stores the
 * configuration, asks it for its engine, and then lets the configuration set itself up with the
 * application and that engine. Every later call reads these two static fields, so init must run
 * first; otherwise each call dereferences null and throws NullPointerException. The load, preload
 * and loadThumbnail families each take a string uri or a drawable resource id, along with a
 * Context, a framework Fragment, a support Fragment or only the ImageView. The view-only forms
 * borrow the view's context, and all others pass straight to the engine.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

public final class ImageLoader {

    /**
     * Set by init and used only by clearMemory; a second init call replaces it wholesale.
     */
    private static ImageLoaderConfig config;
    /**
     * Taken from config during init, so it stays paired with the configuration that produced it
     * until the next init.
     */
    private static ImageLoaderEngine engine;

    /**
     * Falls back to DefaultImageLoaderConfig, whose engine then serves every load, preload and
     * thumbnail call.
     */
    public static void init(Application context) {
        init(context, new DefaultImageLoaderConfig());
    }

    public static void init(@NonNull Application context, @NonNull ImageLoaderConfig config) {
        ImageLoader.config = config;
        // The engine is fetched before config.init, so the configuration is handed the same
        // instance the facade will dispatch to.
        ImageLoader.engine = config.getEngine();
        ImageLoader.config.init(context, engine);
    }

    /**
     * Goes through the configuration rather than the engine, so clearing follows whatever the
     * configuration set up in init.
     */
    public static void clearMemory(@NonNull Context context) {
        config.clearMemory(context);
    }

    //加载图片
    public static void load(@NonNull ImageView view, String uri) {
        // The context comes from the view, so callers without a Context or Fragment at hand can
        // still load.
        load(view.getContext(), view, uri);
    }

    public static void load(@NonNull Context context, @NonNull ImageView view, String uri) {
        engine.load(context, view, uri);
    }

    public static void load(android.app.Fragment fragment, @NonNull ImageView view, String uri) {
        engine.load(fragment, view, uri);
    }

    public static void load(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri) {
        engine.load(fragment, view, uri);
    }

    /**
     * Resource-id twin of the uri overloads; the int is meant to be a drawable resource, as the
     * annotation marks.
     */
    public static void load(@NonNull ImageView view, @DrawableRes int resDrawable) {
        load(view.getContext(), view, resDrawable);
    }

    public static void load(@NonNull Context context, @NonNull ImageView view, @DrawableRes int resDrawable) {
        engine.load(context, view, resDrawable);
    }

    public static void load(android.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable) {
        engine.load(fragment, view, resDrawable);
    }

    public static void load(android.support.v4.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable) {
        engine.load(fragment, view, resDrawable);
    }

    //预加载
    public static void preload(@NonNull ImageView view, String uri) {
        preload(view.getContext(), view, uri);
    }

    public static void preload(@NonNull Context context, @NonNull ImageView view, String uri) {
        engine.preload(context, view, uri);
    }

    public static void preload(android.app.Fragment fragment, @NonNull ImageView view, String uri) {
        engine.preload(fragment, view, uri);
    }

    public static void preload(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri) {
        engine.preload(fragment, view, uri);
    }

    public static void preload(@NonNull ImageView view, @DrawableRes int resDrawable) {
        preload(view.getContext(), view, resDrawable);
    }

    public static void preload(@NonNull Context context, @NonNull ImageView view, @DrawableRes int resDrawable) {
        engine.preload(context, view, resDrawable);
    }

    public static void preload(android.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable) {
        engine.preload(fragment, view, resDrawable);
    }

    public static void preload(android.support.v4.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable) {
        engine.preload(fragment, view, resDrawable);
    }

    /**
     * thumbSizeMultiplier is forwarded unchanged and no range is checked here, so any validation
     * is left to the engine.
     */
    public static void loadThumbnail(@NonNull ImageView view, String uri, float thumbSizeMultiplier) {
        loadThumbnail(view.getContext(), view, uri, thumbSizeMultiplier);
    }

    public static void loadThumbnail(@NonNull Context context, @NonNull ImageView view, String uri, float thumbSizeMultiplier) {
        engine.loadThumbnail(context, view, uri, thumbSizeMultiplier);
    }

    public static void loadThumbnail(android.app.Fragment fragment, @NonNull ImageView view, String uri, float thumbSizeMultiplier) {
        engine.loadThumbnail(fragment, view, uri, thumbSizeMultiplier);
    }

    public static void loadThumbnail(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri, float thumbSizeMultiplier) {
        engine.loadThumbnail(fragment, view, uri, thumbSizeMultiplier);
    }

    /**
     * Follows the same four-way routing as the uri thumbnail overloads, keyed by a drawable
     * resource id instead.
     */
    public static void loadThumbnail(@NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier) {
        loadThumbnail(view.getContext(), view, resDrawable, thumbSizeMultiplier);
    }

    public static void loadThumbnail(@NonNull Context context, @NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier) {
        engine.loadThumbnail(context, view, resDrawable, thumbSizeMultiplier);
    }

    public static void loadThumbnail(android.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier) {
        engine.loadThumbnail(fragment, view, resDrawable, thumbSizeMultiplier);
    }

    public static void loadThumbnail(android.support.v4.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier) {
        engine.loadThumbnail(fragment, view, resDrawable, thumbSizeMultiplier);
    }
}
