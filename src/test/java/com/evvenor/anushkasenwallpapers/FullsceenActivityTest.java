/*
 * Tests the full-screen pager and its buttons against four small solid-colour bitmaps placed in
 * the application's shared image list. Saving, sharing and set-as all write into one content URI
 * whose output is captured in a byte stream. Each test therefore checks that the bytes form a
 * JPEG, then reads the intent, toast or media-store values that follow. Ad behaviour is observed
 * through the application's back-press counter and the number of ad log entries.
 */
package com.evvenor.anushkasenwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The full-screen pager and its save, share and set-as buttons, as a thumbnail tap opens them. */
@RunWith(RobolectricTestRunner.class)
public class FullsceenActivityTest {

    WallpapersApplication app;
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    final Uri inserted = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");

    @Before
    public void setUp() {
        app = (WallpapersApplication) RuntimeEnvironment.getApplication();
        // The counter starts at 1 so that the back-press test can trace it up to 3 and back.
        app.adCounter = 1;
        app.images = new ArrayList<>();
        // Distinct colours give each page its own bitmap object, and pages are matched by identity
        // rather than by content.
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}) {
            Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            app.images.add(bitmap);
        }
        // Each activity's resolver numbers its inserts from 1; what is written there lands in written.
        shadowOf(app.getContentResolver()).registerOutputStream(inserted, written);
    }

    FullsceenActivity open(int position) {
        Intent intent = new Intent(app, FullsceenActivity.class).putExtra("position", position);
        // setup takes the activity to resumed, and idling then runs whatever it posted to the main
        // looper along the way.
        FullsceenActivity activity = Robolectric.buildActivity(FullsceenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Bitmap shownAt(ViewGroup pager, Bitmap expected) {
        // Only pages the pager has already created are children, so a bitmap on a page outside
        // that window gives null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = pager.getChildAt(i).findViewById(R.id.ivFullScreen);
            Bitmap shown = ((BitmapDrawable) page.getDrawable()).getBitmap();
            if (shown == expected) {
                return shown;
            }
        }
        return null;
    }

    static ContentValues lastInsert(Activity activity) {
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // Takes the newest insert. With none recorded the index is -1, and get throws.
        return inserts.get(inserts.size() - 1).getContentValues();
    }

    static void assertJpeg(byte[] bytes) {
        assertTrue(bytes.length > 2);
        // Every JPEG stream begins with the two-byte start-of-image marker checked here.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }

    @Test
    public void pagerShowsImagesFromPosition() {
        FullsceenActivity activity = open(2);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(app.images.get(2), shownAt(activity.viewPager, (Bitmap) app.images.get(2)));
        // Moving to page 3 and idling must leave that page's bitmap among the pager's children.
        activity.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.images.get(3), shownAt(activity.viewPager, (Bitmap) app.images.get(3)));

        // Without a position extra the pager opens on item 1, not 0.
        FullsceenActivity noExtra = Robolectric.setupActivity(FullsceenActivity.class);
        assertEquals(1, noExtra.viewPager.getCurrentItem());
    }

    @Test
    public void saveWritesJpegToMediaStore() {
        FullsceenActivity activity = open(0);
        activity.saveButton.performClick();
        ContentValues values = lastInsert(activity);
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("Photo_\\d{8}_\\d{6}\\.jpg"));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // At the default SDK level the save goes through the media store into a DCIM sub-folder
        // named after the app.
        assertEquals("DCIM/" + app.getString(R.string.app_name), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertJpeg(written.toByteArray());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());

        // The media store takes no new entry.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            // insert returning null is the case that the second click must report with the failure
            // toast.
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        activity.saveButton.performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveBeforeAndroidQWritesFileAndScansIt() throws Exception {
        FullsceenActivity activity = open(0);
        // Lowering SDK_INT to P makes the save write a file and scan it. The finally block sets
        // the level to VANILLA_ICE_CREAM so the lower value cannot leak into other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            // A plain file where the folder should be: nothing can be written.
            File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
            // A plain file where the folder should be makes the first save fail before any scan.
            assertTrue(folder.createNewFile());
            activity.saveButton.performClick();
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
            assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
            folder.delete();
            // With the file removed, the same click must write the image and scan it.
            activity.saveButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        // The first scanned path belongs to the second click, since the first click produced none.
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(path.matches(".*/" + app.getString(R.string.app_name) + "/Photo_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(new File(path).length() > 0);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheCurrentImage() {
        FullsceenActivity activity = open(1);
        activity.shareButton.performClick();
        assertJpeg(written.toByteArray());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared stream is the same insert URI that the JPEG bytes were written to.
        assertEquals(inserted, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        // Sharing also leaves exactly one ad log entry.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void setAsCropsAndAttachesTheSameImage() {
        FullsceenActivity activity = open(3);
        activity.setButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The set-as intent carries the current page index, here 3.
        assertEquals(3, intent.getIntExtra("position", -1));
        // The set-as activity is built from the very intent that the button started.
        SetAsActivity setAs = Robolectric.buildActivity(SetAsActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) setAs.cropImageView.getDrawable()).getBitmap();
        // The crop view shows the same bitmap object that the shared list holds at that index.
        assertEquals(app.images.get(3), shown);

        ViewGroup root = (ViewGroup) ((ViewGroup) setAs.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the layout root is the control that writes the JPEG and opens the chooser.
        root.getChildAt(1).performClick();
        assertJpeg(written.toByteArray());
        Intent chooser = shadowOf(setAs).getNextStartedActivity();
        assertEquals("Set Image As", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(inserted, attach.getData());
        // The attach intent is typed image/jpg, unlike the image/jpeg of the share intent.
        assertEquals("image/jpg", attach.getType());

        setAs.onBackPressed();
        assertTrue(setAs.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void everyThirdBackShowsAnAd() {
        FullsceenActivity activity = open(0);
        // Trace from adCounter 1: the first back finishes the activity and raises the counter to
        // 2, and the second raises it to 3, with no ad logged. The third back, at 3, logs one ad
        // and resets the counter to 1.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(Integer.valueOf(3), app.adCounter);
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        activity.onBackPressed();
        assertEquals(Integer.valueOf(1), app.adCounter);
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());

        final List<Activity> shownOn = new ArrayList<>();
        // The override records its argument, showing which path the next ad takes once
        // interstitialAd is set.
        activity.interstitialAd = new c.c.b.c.a.z.a_2() {
            @Override
            public void a(Activity on) {
                shownOn.add(on);
            }
        };
        // At 3, with interstitialAd set, the back press calls the override's a once and adds no
        // log entry.
        app.adCounter = 3;
        activity.onBackPressed();
        assertEquals(1, shownOn.size());
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void startAppBannersShowWhenBannersFail() {
        Intent intent = new Intent(app, SetAsActivity.class).putExtra("position", 0);
        // The full-screen activity is built without extras and the set-as one with position 0, so
        // both reach their banners through different starts.
        ActivityController<FullsceenActivity> full = Robolectric.buildActivity(FullsceenActivity.class).setup();
        ActivityController<SetAsActivity> setAs = Robolectric.buildActivity(SetAsActivity.class, intent).setup();
        // Idling runs what both activities posted during setup before their banner visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, full.get().startAppBanner.getVisibility());
        assertEquals(View.VISIBLE, setAs.get().startAppBanner.getVisibility());
    }
}
