/*
 * Declares the image engine surface that ImageLoaderConfig installs. It has three kinds of
 * request: load, preload and loadThumbnail. Each is offered for a Context, a platform Fragment or
 * a support Fragment, and for either a uri string or a drawable resource id, which gives eighteen
 * overloads. Callers pass whichever owner they hold, and the engine alone decides how the image
 * reaches the view.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

/**
 * Puts an image, from a uri or a drawable resource, into a view, for a context or a fragment.
 * thumbSizeMultiplier is the thumbnail's size in percent of the full image.
 */
public interface ImageLoaderEngine {

    void load(@NonNull Context context, @NonNull ImageView view, String uri);

    void load(android.app.Fragment fragment, @NonNull ImageView view, String uri);

    void load(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri);

    void load(@NonNull Context context, @NonNull ImageView view, @DrawableRes int resDrawable);

    void load(android.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable);

    void load(android.support.v4.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable);

    /**
     * preload takes the same arguments as load, so a target view is required even for a preload.
     */
    void preload(@NonNull Context context, @NonNull ImageView view, String uri);

    void preload(android.app.Fragment fragment, @NonNull ImageView view, String uri);

    void preload(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri);

    void preload(@NonNull Context context, @NonNull ImageView view, @DrawableRes int resDrawable);

    void preload(android.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable);

    void preload(android.support.v4.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable);

    /**
     * The interface sets no bounds on thumbSizeMultiplier, so any range check is left to the
     * implementation.
     */
    void loadThumbnail(@NonNull Context context, @NonNull ImageView view, String uri, float thumbSizeMultiplier);

    void loadThumbnail(android.app.Fragment fragment, @NonNull ImageView view, String uri, float thumbSizeMultiplier);

    void loadThumbnail(android.support.v4.app.Fragment fragment, @NonNull ImageView view, String uri, float thumbSizeMultiplier);

    void loadThumbnail(@NonNull Context context, @NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier);

    void loadThumbnail(android.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier);

    void loadThumbnail(android.support.v4.app.Fragment fragment, @NonNull ImageView view, @DrawableRes int resDrawable, float thumbSizeMultiplier);
}
