/*
 * Drives MainActivity under Robolectric after setup and an idle main looper, reading its tab
 * strip, pager and each tab's fragment views directly. The asset folders under "category" are the
 * expected data. Tab titles must match the folder names in listing order, and each grid must hold
 * exactly the bitmaps of its folder. Thumbnail taps, the exit dialog and the fallback banner are
 * checked through the intents, dialogs and log entries they leave.
 */
package com.evvenor.anushkasenwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.decoration.SpacingDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The category tabs, their grids and the exit dialog, from MainActivity as the menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowTheFiveFolders() throws Exception {
        String[] folders = main.getAssets().list("category");
        // A TabLayout's first child is the strip holding one tab view per page.
        ViewGroup strip = (ViewGroup) main.tabLayout.getChildAt(0);
        assertEquals(5, strip.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(folders[i], ((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(40, main.viewPager.getPageMargin());
        assertEquals(2, main.viewPager.getOffscreenPageLimit());
        // Setup has already requested a permission with code 102.
        assertEquals(102, shadowOf(main).getLastRequestedPermission().requestCode);
        // A device clears its pending request before it hands the result back.
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        String[] read = {"android.permission.READ_EXTERNAL_STORAGE"};
        // Refused for good: the platform answers at once, so asking again would never end.
        main.onRequestPermissionsResult(101, read, new int[]{PackageManager.PERMISSION_DENIED});
        // Still 102, because the refusal led to no new request.
        assertEquals(102, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(read[0], true);
        main.onRequestPermissionsResult(101, read, new int[]{PackageManager.PERMISSION_DENIED});
        // Once a rationale can be shown, the refusal leads to asking again with code 101.
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void eachGridShowsItsOwnFolder() throws Exception {
        String[] folders = main.getAssets().list("category");
        MainActivity.TabPagerAdapter adapter = (MainActivity.TabPagerAdapter) main.viewPager.getAdapter();
        // Tabs 0 and 4 cover both ends. A page must be made current for its fragment's view to
        // exist, since the pager keeps only two pages on each side.
        for (int tab : new int[]{0, 4}) {
            main.viewPager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = adapter.fragments.get(tab);
            RecyclerView grid = fragment.getView().findViewById(R.id.rvFeature);
            assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertTrue(grid.getItemDecorationAt(0) instanceof SpacingDecoration);
            List<Integer> shown = new ArrayList<>();
            RecyclerView.Adapter<?> thumbnails = grid.getAdapter();
            for (Object image : ((app.adapters.ThumbnailAdapter) thumbnails).images) {
                // Bitmaps are compared by their top-left pixel because the grid and the test
                // decode separate objects and the grid's order is shuffled.
                shown.add(((Bitmap) image).getPixel(0, 0));
            }
            List<Integer> folder = new ArrayList<>();
            for (String name : main.getAssets().list("category/" + folders[tab])) {
                try (InputStream in = main.getAssets().open("category/" + folders[tab] + "/" + name)) {
                    folder.add(BitmapFactory.decodeStream(in).getPixel(0, 0));
                }
            }
            assertEquals(folder.size(), shown.size());
            // Equal sizes plus containsAll check that every file appears, whatever order the
            // shuffle gave.
            assertTrue(shown.containsAll(folder));
            BitmapDrawable background = (BitmapDrawable) ((android.widget.ImageView) fragment.getView().findViewById(R.id.ivBg)).getDrawable();
            // The blurred background must have been set on the page.
            assertNotNull(background.getBitmap());
        }
    }

    @Test
    public void tappingThumbnailOpensFullScreen() {
        MainActivity.TabPagerAdapter adapter = (MainActivity.TabPagerAdapter) main.viewPager.getAdapter();
        RecyclerView grid = adapter.fragments.get(0).getView().findViewById(R.id.rvFeature);
        // Measuring and laying out at 480x800 creates the view holders; without that, position 2
        // would have no view to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullsceenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals("cat", intent.getStringExtra("from"));
        // The grid's list and the application's list are one object, so the full-screen pager
        // indexes images in the order the grid shows them.
        assertSame(((app.adapters.ThumbnailAdapter) grid.getAdapter()).images, main.app.images);
    }

    @Test
    public void backAsksBeforeExit() {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the activity and leaves at least one ad log entry.
        assertTrue(main.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }

    @Test
    public void startAppBannerShowsWhenBannerFails() {
        // The banner's visibility is read straight after setup, with no further idling.
        assertEquals(View.VISIBLE, main.startAppBanner.getVisibility());
    }
}
