// Stand-in for the TakePhoto library's result image (org.devio.takephoto), which no registry serves: the chosen file's path.
package org.devio.takephoto.model;

/**
 * Holds only the original path, without the library's compressed path or source type.
 */
public final class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
