// Stand-in for the TakePhoto library's crop settings (org.devio.takephoto), which no registry serves: the output size of the crop.
package org.devio.takephoto.model;

import java.io.Serializable;

public final class CropOptions implements Serializable {

    private int outputX;
    private int outputY;
    /**
     * This is stored but never read. The library switches to its own crop screen when it is set.
     */
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static final class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
