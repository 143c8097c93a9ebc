/*
 * Shows the application's shared image list full screen in a swipeable pager and lets the user
 * save, share or open SetAsActivity for the current page. onCreate builds the pager from
 * app.images and opens it at the "position" extra. It then adds a banner sized to the screen width
 * and starts loading an interstitial, handing its callback this activity. onClick reads the bitmap
 * at the pager's current index, so the pager and app.images must keep the same order.
 * onBackPressed uses adCounter, which is shared through the application object, to decide when an
 * interstitial or a StartApp ad appears.
 */
package com.evvenor.anushkasenwallpapers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.c.a.e_2;
import c.c.b.c.a.f_2;
import c.c.b.c.a.y.b.l0;
import c.c.b.c.d.l;
import c.c.b.c.g.a.co2;
import c.c.b.c.g.a.fo2;
import c.c.b.c.g.a.l8;
import c.c.b.c.g.a.rk2;
import c.c.b.c.g.a.vk2;

import app.adapters.FullscreenPagerAdapter;
import app.ads.FullscreenAdCallback;
import app.ads.FullscreenAdListener;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FullsceenActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application-wide state: the image list, the ad unit ids and the back-press counter shared
     * with other screens.
     */
    public WallpapersApplication app;
    public ViewPager viewPager;
    public FullscreenPagerAdapter pagerAdapter;
    public ImageView saveButton, shareButton, setButton;
    public c.c.b.c.a.h adView;
    public FrameLayout adContainer;
    public Banner startAppBanner;
    /**
     * onBackPressed treats null as not ready and shows a StartApp ad instead; it is set to null
     * below when the load request cannot be sent.
     */
    public c.c.b.c.a.z.a_2 interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        app = (WallpapersApplication) getApplication();

        pagerAdapter = new FullscreenPagerAdapter(this, app.images);
        viewPager = findViewById(R.id.vpFullScreen);
        viewPager.setAdapter(pagerAdapter);
        // Falls back to index 1, the second image, when the launching intent carries no position
        // extra.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 1));

        saveButton = findViewById(R.id.ivSave);
        shareButton = findViewById(R.id.ivShare);
        setButton = findViewById(R.id.ivSet);

        startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.setVisibility(View.GONE);

        adContainer = findViewById(R.id.adViewContainer);
        // Create the banner ad view.
        adView = new c.c.b.c.a.h(this);
        adView.setAdUnitId(app.bannerId);
        adContainer.addView(adView);

        e_2 adRequest = new e_2(new e_2.a_2());

        // Get the ad size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent pixels: for example, 1080 px at density 2.625 gives 411.43,
        // which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        f_2 adSize = f_2.a(this, adWidth);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.a(adRequest);

        adView.setAdListener(new FullscreenAdListener(this));

        // Load the interstitial ad.
        String adUnitId = app.interstitialId;
        fo2 requestBuilder = new fo2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        co2 request = new co2(requestBuilder);
        FullscreenAdCallback loadCallback = new FullscreenAdCallback(this);
        l0.j(this, "Context cannot be null.");
        l0.j(adUnitId, "AdUnitId cannot be null.");
        l0.j(loadCallback, "LoadCallback cannot be null.");
        l8 loader = new l8(this, adUnitId);
        try {
            loader.b.J2(vk2.a(this, request), new rk2<>(loadCallback, loader));
        } catch (RemoteException e) {
            l.X1("#007 Could not call remote method.", e);
            Log.i("applog", "Internal Error.");
            // A failed remote call clears interstitialAd through the callback's activity
            // reference, which is this activity, so the next ad turn on back press falls back to
            // StartApp.
            loadCallback.activity.interstitialAd = null;
        }

        // Listeners are attached last, and all three buttons are routed to onClick below by view
        // id.
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        setButton.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // ads_interval is parsed on every back press, and while adCounter is below it the counter
        // only rises. With an interval of 3 and a counter of 1, the first two presses raise it to
        // 2 and 3, and the third shows an ad and resets it. A non-numeric string makes parseInt
        // throw NumberFormatException.
        if (app.adCounter < Integer.parseInt(getString(R.string.ads_interval))) {
            app.adCounter += 1;
        } else {
            if (interstitialAd != null) {
                interstitialAd.a(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                StartAppAd.showAd(this);
            }
            // Resetting to 1, the same start value MenuActivity sets, keeps the gap between ads
            // equal to ads_interval back presses.
            app.adCounter = 1;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // The cast requires the entry at the current pager index of app.images to be a
                // Bitmap.
                Bitmap bitmap = (Bitmap) app.images.get(viewPager.getCurrentItem());
                // The name holds the day, month, year, hours, minutes and seconds, so two saves
                // within the same second get the same display name.
                String fileName = "Photo_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg";
                // From Android 10 the image is written through MediaStore into DCIM/<app_name>
                // with no file path. Older versions write a file under external storage and then
                // ask the media scanner to index it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = getContentResolver();

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + getString(R.string.app_name));

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    OutputStream fos = null;
                    try {
                        // If the insert or opening the stream fails, fos stays null and nothing
                        // is written.
                        fos = resolver.openOutputStream(imageUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (fos == null) {
                        Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                        // break leaves the whole switch, so the success toast is skipped.
                        break;
                    }
                    // Quality 100 is the highest JPEG setting, trading file size for no extra
                    // loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                }
                // Previous Way
                else {
                    File path = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                    if (!path.exists()) {
                        // If the directory still does not exist afterwards, opening the stream
                        // below throws, and the catch reports the image as not saved.
                        path.mkdir();
                    }
                    File saved = new File(path, fileName);
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(saved);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Passing the path and MIME type lets the media index pick up the new file. No
                    // completion callback is given, so the toast appears without waiting for the
                    // scan.
                    MediaScannerConnection.scanFile(this, new String[]{saved.getPath()}, new String[]{"image/jpeg"}, null);
                    Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivShare:
                Bitmap image = (Bitmap) app.images.get(viewPager.getCurrentItem());
                // Each share inserts a new MediaStore row titled "title" and writes the image into
                // it, so repeated shares add further copies.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "title");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try {
                    OutputStream outstream;
                    outstream = getContentResolver().openOutputStream(uri);
                    image.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                    outstream.close();
                } catch (Exception e) {
                    System.err.println(e.toString());
                    // On a write failure neither the chooser nor the StartApp ad is shown.
                    break;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                // The text extra carries a store link built from this app's package name.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Edit with https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                // The ad is requested right after the chooser is launched, on every successful
                // share.
                StartAppAd.showAd(this);
                break;
            case R.id.ivSet:
                Intent setButtonIntent = new Intent(this, SetAsActivity.class);
                // SetAsActivity reads this index from the same app.images list, so it shows the
                // page currently on screen.
                setButtonIntent.putExtra("position", viewPager.getCurrentItem());
                startActivity(setButtonIntent);
                break;
            default:
                break;
        }
    }
}
