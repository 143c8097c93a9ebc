package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.z.a.a_2;

import com.github.chrisbanes.photoview.PhotoView;
import com.evvenor.anushkasenwallpapers.R;

import java.util.List;

/**
 * Pages over a list in which every element must be a Bitmap.
 */
public class FullscreenPagerAdapter extends a_2 {

    public Context context;
    public List<Object> images;

    public FullscreenPagerAdapter(Context context, List<Object> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Removes the page view that e returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int c() {
        return images.size();
    }

    @Override
    public Object e(ViewGroup container, int position) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        ViewGroup viewGroup = (ViewGroup) mLayoutInflater.inflate(R.layout.item_fullscreen, container, false);
        PhotoView imageView = viewGroup.findViewById(R.id.ivFullScreen);
        imageView.setImageBitmap((Bitmap) images.get(position));
        // The page root itself is returned as the key, so f can match it with equals.
        container.addView(viewGroup, 0);
        return viewGroup;
    }

    @Override
    public boolean f(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void g(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable h() {
        return null;
    }
}
