/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not served here: the members the app
 * calls. Opening the gallery lists the pictures on the device (the Pictures and DCIM folders) in a
 * dialog, lets the user pick up to the given number, and reports their paths.
 */
package cn.finalteam.galleryfinal;

import android.graphics.Color;

public class ThemeConfig {
    final int titleBarBgColor;
    final int titleBarTextColor;

    private ThemeConfig(Builder b) {
        titleBarBgColor = b.titleBarBgColor;
        titleBarTextColor = b.titleBarTextColor;
    }

    public static class Builder {
        private int titleBarBgColor = Color.BLACK;
        private int titleBarTextColor = Color.WHITE;

        public Builder setTitleBarBgColor(int color) {
            titleBarBgColor = color;
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            titleBarTextColor = color;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
