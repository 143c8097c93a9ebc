/*
 * Start screen: it initializes the StartApp SDK and the mobile ads SDK, resets the shared ad
 * counter, and handles clicks that open the category browser, the store rating page and the
 * privacy policy dialog. The ads setup runs under a lock on the settings singleton and takes one
 * of three branches based on the flags d and e. Only the last branch sets d and runs the setup
 * calls, so any later call with d still true just adds its listener. The privacy dialog and
 * PrivacyWebViewClient share the progressBar field.
 */
package com.evvenor.anushkasenwallpapers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.c.d.l;
import c.c.b.c.g.a.b0;
import c.c.b.c.g.a.cn2;
import c.c.b.c.g.a.db;
import c.c.b.c.g.a.hl;
import c.c.b.c.g.a.io2;
import c.c.b.c.g.a.jo2;
import c.c.b.c.g.a.ko2;
import c.c.b.c.g.a.l0;
import c.c.b.c.g.a.lo2;
import c.c.b.c.g.a.tl2;
import c.c.b.c.g.a.xa;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Objects;

public class MenuActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public WallpapersApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getString(R.string.startapp_id), false);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_menu);

        app = (WallpapersApplication) getApplication();

        // The callback body is empty, so nothing here waits for ads initialization to finish.
        c.c.b.c.a.x.c_2 initListener = new c.c.b.c.a.x.c_2() {
            @Override
            public void a(c.c.b.c.a.x.b_2 initializationStatus) {
            }
        };

        // Initialize the Mobile Ads SDK
        jo2 adsSettings = jo2.e();
        synchronized (adsSettings.b) {
            if (adsSettings.d) {
                jo2.e().a.add(initListener);
            } else if (adsSettings.e) {
                adsSettings.a();
            } else {
                adsSettings.d = true;
                jo2.e().a.add(initListener);
                try {
                    if (xa.b == null) {
                        xa.b = new xa();
                    }
                    xa.b.a(this, null);
                    adsSettings.d(this);
                    adsSettings.c_4.p1(adsSettings.new a_2(null));
                    adsSettings.c_4.H2(new db());
                    adsSettings.c_4.y0();
                    cn2 adsService = adsSettings.c_4;
                    io2 initCallback = new io2(adsSettings, this);
                    adsService.E6(null, new c.c.b.c.e.b_2<>(initCallback));
                    Objects.requireNonNull(adsSettings.g);
                    Objects.requireNonNull(adsSettings.g);
                    l0.a(this);
                    b0<Boolean> initFlag = l0.a3;
                    if (!tl2.j.f.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        l.b2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.h = new ko2(adsSettings);
                        hl.b.post(new lo2(adsSettings, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged. d stays true, so later calls take the
                    // first branch and do not run setup again.
                    l.S1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Each time this screen is created, the back-press ad cycle in FullsceenActivity restarts
        // from 1.
        app.adCounter = 1;

    }

    public void goCLick(View view) {
        startActivity(new Intent(MenuActivity.this, MainActivity.class));
    }

    public void ratingClick(View view) {

        SharedPreferences pref;
        // Saves showrating as false in a private preference file of the same name, and commit
        // writes it synchronously before the store is opened.
        pref = app.getSharedPreferences("showrating", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("showrating", false);
        editor.commit();
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        try {
            marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            // Pinning the package to the store app keeps other handlers from taking the market
            // link. If the store app is missing, startActivity throws ActivityNotFoundException.
            marketIntent.setPackage("com.android.vending");
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // Fall back to the web page when the store app is not installed
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            // Clearing the pinned package lets any app that handles https links open the page.
            marketIntent.setPackage(null);
            startActivity(marketIntent);
        }

    }

    public void dialogPrivacy(View view) {
        final Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        AlertDialog.Builder alert = new AlertDialog.Builder(MenuActivity.this, R.style
                .CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .dialog_privacy, viewGroup, false);
        // The minimum size is the visible window area measured above; the 1f factor leaves it
        // unchanged.
        dialogView.setMinimumWidth((int) (rect.width() * 1f));
        dialogView.setMinimumHeight((int) (rect.height() * 1f));
        alert.setView(dialogView);

        DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        };
        alert.setPositiveButton("CLOSE", closeListener);
        Dialog dialog = alert.create();
        // progressBar must be assigned before loadUrl, because the client's page callbacks update
        // this field.
        progressBar = dialogView.findViewById(R.id.progressBar);
        WebView webView = dialogView.findViewById(R.id.wvPrivacy);

        webView.setWebViewClient(new PrivacyWebViewClient());

        // We are enabling JavaScript support here
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);

        // Loads the URL held in the privacy_policy string resource.
        webView.loadUrl(getString(R.string.privacy_policy));

        dialog.show();
    }


    public class PrivacyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true after loading the URL here keeps every followed link inside this same
            // WebView.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            progressBar.setVisibility(View.GONE);
        }

    }
}
