// Stand-in for the TakePhoto library's result (org.devio.takephoto), which no registry serves: the image that was taken or picked.
package org.devio.takephoto.model;

/**
 * Holds one image, unlike the library's, which also carries a list of images.
 */
public final class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    /** The image, or null when the call failed. */
    public TImage getImage() {
        return image;
    }
}
