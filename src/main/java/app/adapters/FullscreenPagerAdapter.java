/*
 * Supplies ViewPager pages that each show one bitmap from a list in a PhotoView. instantiateItem
 * inflates a page, adds it to the container and returns that page itself as its key.
 * isViewFromObject matches pages to keys by equality, and destroyItem removes that same view.
 * saveState returns null and restoreState does nothing, so the adapter keeps no state across
 * recreation.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.evvenor.anushkasenwallpapers.R;

import java.util.List;

public class FullscreenPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Each element is cast to Bitmap in instantiateItem, so the list must hold only bitmaps; it is
     * stored as passed, not copied.
     */
    public List<Object> images;

    public FullscreenPagerAdapter(Context context, List<Object> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the page is added to the container by the addView call
        // below, at index 0.
        ViewGroup viewGroup = (ViewGroup) mLayoutInflater.inflate(R.layout.item_fullscreen, container, false);
        PhotoView imageView = viewGroup.findViewById(R.id.ivFullScreen);
        imageView.setImageBitmap((Bitmap) images.get(position));
        // The page root itself is returned as the key, so isViewFromObject can match it with equals.
        container.addView(viewGroup, 0);
        return viewGroup;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
