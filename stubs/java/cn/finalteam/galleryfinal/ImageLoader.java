/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not served here: the members the app
 * calls. Opening the gallery lists the pictures on the device (the Pictures and DCIM folders) in a
 * dialog, lets the user pick up to the given number, and reports their paths.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
