// Stand-in for the TakePhoto library's compression settings (org.devio.takephoto), which no registry serves: keeps the size limits it is given.
package org.devio.takephoto.compress;

public final class CompressConfig {

    /**
     * Unlike the library's config, this one has no getters, so these limits are never read.
     */
    private int maxSize;
    private int maxPixel;

    private CompressConfig() {
    }

    public static final class Builder {

        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
