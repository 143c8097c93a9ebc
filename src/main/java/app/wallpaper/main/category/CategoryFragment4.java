/*
 * Builds a tab page that lists every image of one asset folder in a two-column staggered grid and
 * shows a blurred picture from that folder behind it. onCreateView first wires the grid to an
 * adapter over the images list, then fills that same list from the assets, shuffles it and
 * notifies the adapter once. Only after loading does it copy the ninth entry through copyBitmap,
 * blur it with RenderScript and set the result as the background. The blur therefore depends on
 * the load having produced enough images.
 */
package app.wallpaper.main.category;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapters.ThumbnailAdapter;
import app.decoration.SpacingDecoration;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.evvenor.anushkasenwallpapers.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the fifth folder under the "category" assets as a two-column grid over a blurred
 * background.
 */
public class CategoryFragment4 extends Fragment {

    /**
     * The folder index is START_INDEX + 4, so 0 selects list[4].
     */
    public static final int START_INDEX = 0;

    public RecyclerView recyclerView;
    public ThumbnailAdapter adapter;
    /**
     * This is the same list object the adapter holds, so filling it and then notifying the adapter
     * is what puts thumbnails on screen.
     */
    public List<Object> images;
    public ImageView background;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay.
     */
    public CategoryFragment4() {
    }

    /**
     * Copies into ARGB_8888 so the allocation matches the U8_4 element the blur uses. The array
     * holds w*h ints: 1080x1920 needs 2,073,600 ints, about 8.3 MB.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) throws Exception {
        // Copy the pixels into a new ARGB_8888 bitmap
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int pixels[] = new int[w * h];
        // A stride equal to the width packs rows back to back, so row y starts at index y*w. For a
        // 4x3 bitmap, pixel (1, 2) lands at 2*4+1 = 9.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap1.setPixels(pixels, 0, bitmap1.getWidth(), 0, 0, bitmap1.getWidth(), bitmap1.getHeight());

        return bitmap1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_cat, container, false);

        recyclerView = view.findViewById(R.id.rvFeature);
        background = view.findViewById(R.id.ivBg);

        images = new ArrayList<>();
        adapter = new ThumbnailAdapter(requireContext(), images);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each item gets 20 px on every side, so two neighbouring thumbnails sit 40 px apart and
        // the grid keeps a 20 px border.
        recyclerView.addItemDecoration(new SpacingDecoration(20));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the grid's scrolling is not passed on to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        try {
            AssetManager assetManager = requireContext().getAssets();
            String[] list = assetManager.list("category");
            // Picks the fifth entry of the listing. Fewer than five folders throws
            // ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
            String[] imagesList = assetManager.list("category" + "/" + list[START_INDEX + 4]);

            for (int i = 0; i < imagesList.length; i++) {
                InputStream inputStream = requireContext().getAssets().open("category" + "/" + list[START_INDEX + 4] + "/" + imagesList[i]);
                // BitmapFactory returns null for data it cannot decode, and that null is added to
                // the list as it is.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                images.add(bitmap);
            }
            // Shuffled once the whole folder is in, so any file can come first or last.
            Collections.shuffle(images);
            adapter.notifyDataSetChanged();
        } catch (IOException e) {
            // An IOException while listing or opening stops the loop. Images already added stay,
            // but the list is neither shuffled nor announced to the adapter.
            e.printStackTrace();
        }

        Context context = requireContext();
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        int blurRadius = 25;
        // Needs at least nine images. Because of the shuffle, the blurred one changes between
        // runs.
        Bitmap bitmap = (Bitmap) images.get(8);

        try {
            Bitmap copy = copyBitmap(bitmap);
            // If copying fails, the original bitmap is blurred as it is.
            bitmap = copy;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The output bitmap takes the input's size because the blur writes one output pixel for
        // each input pixel.
        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(blurRadius);
        // forEach blurs every cell of output, reading from the input allocation set above.
        script.forEach(output);
        // Results must be copied back before destroy releases the RenderScript context.
        output.copyTo(blurredBitmap);
        rs.destroy();
        background.setImageBitmap(blurredBitmap);

        return view;
    }
}
