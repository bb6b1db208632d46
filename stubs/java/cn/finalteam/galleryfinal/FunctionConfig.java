/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not served here: the members the app
 * calls. Opening the gallery lists the pictures on the device (the Pictures and DCIM folders) in a
 * dialog, lets the user pick up to the given number, and reports their paths.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    final int maxSize;

    private FunctionConfig(Builder b) {
        maxSize = b.maxSize;
    }

    public static class Builder {
        private int maxSize = 9;

        public Builder setMutiSelectMaxSize(int size) {
            maxSize = size;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean square) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
