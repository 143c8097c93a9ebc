// Stand-in for the StartApp ads SDK's banner: a plain view that layouts can hold.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the StartApp banner, this view loads and shows no ad; it stays an empty layout.
 */
public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
