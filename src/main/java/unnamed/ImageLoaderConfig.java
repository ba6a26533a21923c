/*
 * Declares how an image-loading engine is installed at application start, fetched for loads, and
 * told to free memory for a context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Chooses and sets up the engine behind ImageLoader.
 */
public interface ImageLoaderConfig {

    ImageLoaderEngine getEngine();

    void init(@NonNull Application context, @NonNull ImageLoaderEngine engine);

    void clearMemory(@NonNull Context context);
}
