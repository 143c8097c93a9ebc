package app.adapters;

import android.content.Intent;
import android.view.View;

import com.evvenor.anushkasenwallpapers.FullsceenActivity;

public class ThumbnailClickListener implements View.OnClickListener {
    public final int position;
    public final ThumbnailAdapter adapter;

    public ThumbnailClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FullsceenActivity.class);
        // Puts the adapter's list on the application object, and position indexes into that list.
        // Throws if app is still null, since it is only set in onCreateViewHolder.
        adapter.app.images = adapter.images;
        intent.putExtra("position", position);
        intent.putExtra("from", "all");
        // Extras are keyed by name, so this replaces "all" and "from" always arrives as "cat".
        intent.putExtra("from", "cat");
        adapter.context.startActivity(intent);
    }
}
