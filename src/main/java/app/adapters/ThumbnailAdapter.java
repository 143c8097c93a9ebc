/*
 * Binds a list of bitmaps into RecyclerView cells, one RoundedImageView per cell.
 * onCreateViewHolder inflates a cell and stores the application object in app. onBindViewHolder
 * sets the bitmap and attaches a ThumbnailClickListener, which reads context, images and app back
 * from this adapter when the cell is clicked.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.anushkasenwallpapers.R;
import com.evvenor.anushkasenwallpapers.WallpapersApplication;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Every element of images must be a Bitmap, or the cast in binding fails.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Object> images;
    /**
     * Null until the first onCreateViewHolder call; each later call assigns the same application
     * object again.
     */
    public WallpapersApplication app;

    public ThumbnailAdapter(Context context, List<Object> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ImageViewHolder instances, for
        // any viewType.
        ImageViewHolder holder1 = (ImageViewHolder) holder;
        holder1.image.setImageBitmap((Bitmap) images.get(position));
        // A fresh listener per bind captures the current position, so a holder recycled from item
        // 3 to item 10 opens item 10.
        holder1.image.setOnClickListener(new ThumbnailClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpapers, parent, false);
        app = (WallpapersApplication) context.getApplicationContext();
        return new ImageViewHolder(layout);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;

        public ImageViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.ivFeature);
        }
    }
}
