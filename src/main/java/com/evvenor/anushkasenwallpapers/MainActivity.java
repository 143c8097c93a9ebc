/*
 * Hosts the category browser: a tabbed pager of five category fragments titled from the asset
 * folder names, with a banner ad and storage permission prompts at start. onCreate asks for read
 * and write storage separately, and onRequestPermissionsResult repeats only the read request.
 * Pressing back asks for confirmation before finishing and showing a StartApp ad. TabPagerAdapter
 * serves fragments and titles from two parallel lists that onCreate fills in step.
 */
package com.evvenor.anushkasenwallpapers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import c.c.b.c.a.e_2;
import c.c.b.c.a.f_2;

import app.ads.MainAdListener;
import app.category.CategoryFragment0;
import app.category.CategoryFragment1;
import app.category.CategoryFragment2;
import app.category.CategoryFragment3;
import app.wallpaper.main.category.CategoryFragment4;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public WallpapersApplication app;
    public c.c.b.c.a.h adView;
    public FrameLayout adContainer;
    public Banner startAppBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        app = (WallpapersApplication) getApplication();
        startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.setVisibility(View.GONE);

        adContainer = findViewById(R.id.adViewContainer);
        // Create the banner ad view.
        adView = new c.c.b.c.a.h(MainActivity.this);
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

        // For example, a 720 px wide screen at density 2.0 gives an ad width of 360.
        int adWidth = (int) (widthPixels / density);

        f_2 adSize = f_2.a(this, adWidth);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.a(adRequest);

        adView.setAdListener(new MainAdListener(this));

        // Request storage permissions before accessing files
        if(ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Read uses request code 101, the only code onRequestPermissionsResult acts on; write
            // uses 102.
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        }
        if(ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    102);
        }

        viewPager = findViewById(R.id.view_pager);
        try {
            // Tab i takes the name at index i of this listing of the assets/category folder.
            String[] categoryNames = getAssets().list("category");
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            // category fragment 0
            Bundle category_0_args = new Bundle();
            Fragment category_0_Fragment0 = new CategoryFragment0();
            category_0_Fragment0.setArguments(category_0_args);
            String category_0_title = categoryNames[0].toString();
            adapter.fragments.add(category_0_Fragment0);
            adapter.titles.add(category_0_title);
            // category fragment 1
            Bundle category_1_args = new Bundle();
            Fragment category_1_Fragment1 = new CategoryFragment1();
            category_1_Fragment1.setArguments(category_1_args);
            String category_1_title = categoryNames[1].toString();
            adapter.fragments.add(category_1_Fragment1);
            adapter.titles.add(category_1_title);
            // category fragment 2
            Bundle category_2_args = new Bundle();
            Fragment category_2_Fragment2 = new CategoryFragment2();
            category_2_Fragment2.setArguments(category_2_args);
            String category_2_title = categoryNames[2].toString();
            adapter.fragments.add(category_2_Fragment2);
            adapter.titles.add(category_2_title);
            // category fragment 3
            Bundle category_3_args = new Bundle();
            Fragment category_3_Fragment3 = new CategoryFragment3();
            category_3_Fragment3.setArguments(category_3_args);
            String category_3_title = categoryNames[3].toString();
            adapter.fragments.add(category_3_Fragment3);
            adapter.titles.add(category_3_title);
            // category fragment 4
            Bundle category_4_args = new Bundle();
            Fragment category_4_Fragment4 = new CategoryFragment4();
            category_4_Fragment4.setArguments(category_4_args);
            String category_4_title = categoryNames[4].toString();
            adapter.fragments.add(category_4_Fragment4);
            adapter.titles.add(category_4_title);

            viewPager.setAdapter(adapter);
            // Leaves a 40-pixel gap between pages, painted with the resource passed on the next
            // line.
            viewPager.setPageMargin(40);
            viewPager.setPageMarginDrawable(R.color.colorPrimaryLight);
            // Keeps two pages on each side of the current one alive, so from the middle tab all
            // five fragments stay created.
            viewPager.setOffscreenPageLimit(2);

        } catch (IOException e) {
            e.printStackTrace();
        }

        tabLayout = findViewById(R.id.tablayout);
        // Tabs take their titles from the adapter's getPageTitle(). If the asset listing threw, the pager has
        // no adapter at this point.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // Asks again while read permission is denied and the platform would still show the
        // prompt, so it repeats until granted or refused for good. Results for code 102 are ignored.
        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            }
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle("EXIT APP?");
        alertDialog.setMessage("Do you want to exit?");
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finish is called before the ad request, so the ad is launched with this activity
                // as context while it is finishing.
                finish();
                StartAppAd.showAd(MainActivity.this);
            }
        };
        alertDialog.setPositiveButton("Yes", yesListener);
        DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        alertDialog.setNegativeButton("Later", laterListener);
        alertDialog.create().show();
    }

    /**
     * The fragment and title lists are public and filled by the caller. They must be equal in
     * length and order, since getCount counts only fragments.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles having an entry at every index that fragments has; a shorter titles
            // list throws here.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
