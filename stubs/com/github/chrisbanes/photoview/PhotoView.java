// Stand-in for the PhotoView library, which no registry here serves: an ImageView that shows its bitmap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's PhotoView, this one adds no pinch-zoom or pan gestures; it only shows its
 * image.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
