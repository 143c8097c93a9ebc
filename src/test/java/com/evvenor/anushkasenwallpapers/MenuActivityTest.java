/*
 * Clicks the menu's buttons by their place in the layout root, then reads the intents, shared
 * preferences and dialogs they produce. The rate tests cover both the store-app intent and the web
 * page used when only a browser can open the link. The privacy test follows the dialog's WebView
 * through page start, finish and a link click.
 */
package com.evvenor.anushkasenwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The menu's buttons, clicked as the layout joins them to MenuActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    MenuActivity menu;

    @Before
    public void setUp() {
        menu = Robolectric.setupActivity(MenuActivity.class);
    }

    void click(int button) {
        // Buttons are addressed by index among the children of the content root's first view: 0
        // start, 1 rate, 2 privacy policy, as the tests below use them.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(button).performClick();
    }

    @Test
    public void startOpensMainActivity() {
        click(0);
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensStoreAppAndStoresFlag() {
        click(1);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.evvenor.anushkasenwallpapers"), intent.getData());
        assertEquals("com.android.vending", intent.getPackage());
        // Choosing rate writes the flag as false; reading it with a default of true shows that
        // something was written.
        assertFalse(menu.getSharedPreferences("showrating", 0).getBoolean("showrating", true));
    }

    @Test
    public void rateFallsBackToWebPageWithoutStoreApp() {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=com.evvenor.anushkasenwallpapers");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page has a resolving activity, and checkActivities makes starting an
        // unresolvable intent fail. The store intent therefore cannot start, and the web intent
        // must.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        shadowOf(menu.getApplication()).checkActivities(true);
        click(1);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(page, intent.getData());
        // The web intent names no package, so any browser may take it.
        assertNull(intent.getPackage());
    }

    @Test
    public void privacyPolicyDialogLoadsShippedPage() throws Exception {
        click(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.wvPrivacy);
        View progressBar = dialog.findViewById(R.id.progressBar);
        Rect frame = new Rect();
        menu.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        View dialogView = (View) webView.getParent();
        // The dialog's view is sized to at least the window's visible frame.
        assertTrue(dialogView.getMinimumWidth() >= frame.width() && dialogView.getMinimumHeight() >= frame.height());

        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(menu.getString(R.string.privacy_policy), url);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Opening the asset behind the file URL checks that the page is shipped; a missing file
        // would throw here.
        menu.getAssets().open(url.replace("file:///android_asset/", "")).close();

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, progressBar.getVisibility());
        // Links open in place: the client claims the URL and loads it into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/terms"));
        assertEquals("https://example.org/terms", shadowOf(webView).getLastLoadedUrl());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
