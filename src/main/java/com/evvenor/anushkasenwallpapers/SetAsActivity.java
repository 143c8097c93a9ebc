/*
 * Shows one image from the shared application list in a crop view. The cropped result goes to the
 * system's "attach data" chooser so another app can take it. onCreate reads the position extra
 * sent by FullsceenActivity and adds a banner sized to the screen width. setAsWall writes the crop
 * into MediaStore and passes that content URI on. Every back press requests a StartApp ad.
 */
package com.evvenor.anushkasenwallpapers;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.c.a.e_2;
import c.c.b.c.a.f_2;

import app.ads.SetAsAdListener;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.OutputStream;

public class SetAsActivity extends AppCompatActivity {

    public CropImageView cropImageView;
    public WallpapersApplication app;
    public c.c.b.c.a.h adView;
    public FrameLayout adContainer;
    public Banner startAppBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setas);

        app = (WallpapersApplication) getApplication();

        cropImageView = findViewById(R.id.CropImageView);
        // Falls back to index 1 when no position extra is present, matching FullsceenActivity.
        cropImageView.setImageBitmap((Bitmap) app.images.get(getIntent().getIntExtra("position", 1)));

        startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.setVisibility(View.GONE);

        adContainer = findViewById(R.id.adViewContainer);
        // Create the banner ad view.
        adView = new c.c.b.c.a.h(this);
        adView.setAdUnitId(app.bannerId);
        adContainer.addView(adView);

        e_2 adRequest =
                new e_2(new e_2.a_2());

        // Get the ad size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1440 px at density 3.5 gives 411.43, which the cast reduces to 411.
        int adWidth = (int) (widthPixels / density);

        f_2 adSize = f_2.a(this, adWidth);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.a(adRequest);

        adView.setAdListener(new SetAsAdListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Unlike FullsceenActivity, there is no counter here, so every back press requests an ad
        // after the screen finishes.
        StartAppAd.showAd(this);

    }

    public void setAsWall(View view) {
        // Returns only the rectangle the user has currently selected in the crop view.
        Bitmap bitmap = cropImageView.getCroppedImage();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each tap inserts a new row titled "title", so repeated taps leave several copies in the
        // media store.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outstream;
            outstream = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            // On a write failure the chooser is not opened.
            return;
        }

        // ACTION_ATTACH_DATA lets the user choose an app to take the image. setDataAndType
        // replaces the type set on the line before, and the mimeType extra repeats image/jpg.
        Intent intent = new Intent(android.content.Intent.ACTION_ATTACH_DATA);
        intent.setType("image/jpg");
        intent.setDataAndType(uri, "image/jpg");
        intent.putExtra("mimeType", "image/jpg");
        startActivity(Intent.createChooser(intent, "Set Image As"));
    }
}
