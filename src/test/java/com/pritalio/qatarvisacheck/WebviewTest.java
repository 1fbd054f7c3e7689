/*
 * Tests the Webview screen, built fresh before each test from the static pageUrl, by driving its
 * WebViewClient and WebChromeClient callbacks directly through Robolectric's shadows. It checks
 * the loaded URL and settings, the progress bar, back navigation through history, and the file
 * chooser's round trip from chooser intent to the page's callback.
 */
package com.pritalio.qatarvisacheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
    private static final String PAGE = "https://page.example/visa";
    private Webview screen;

    @Before
    public void open() {
        // pageUrl is static and is read while the screen is created, so it must be set before
        // setup().
        Webview.pageUrl = PAGE;
        screen = Robolectric.buildActivity(Webview.class,
                new Intent(RuntimeEnvironment.getApplication(), Webview.class)).setup().get();
    }

    @Test
    public void loadsPageWithSettingsAndHidesProgressWhenDone() {
        assertEquals(PAGE, shadowOf(screen.webView).getLastLoadedUrl());
        WebSettings settings = screen.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(CookieManager.getInstance().acceptCookie());

        // onPageStarted comes first so each check starts from a loading page: progress 40 keeps
        // the bar shown, 100 hides it, and onPageFinished hides it too without any progress call.
        shadowOf(screen.webView).getWebViewClient().onPageStarted(screen.webView, PAGE, null);
        WebChromeClient chrome = shadowOf(screen.webView).getWebChromeClient();
        chrome.onProgressChanged(screen.webView, 40);
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        chrome.onProgressChanged(screen.webView, 100);
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        shadowOf(screen.webView).getWebViewClient().onPageStarted(screen.webView, PAGE, null);
        shadowOf(screen.webView).getWebViewClient().onPageFinished(screen.webView, PAGE);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        // Two entries let the first back press step back within the web view; with one entry left
        // there is no history, so the second press finishes the screen.
        shadowOf(screen.webView).pushEntryToHistory(PAGE);
        shadowOf(screen.webView).pushEntryToHistory("https://page.example/next");
        screen.onBackPressed();
        assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fileChooserResultReachesThePage() {
        // Registering one camera app gives the chooser exactly one initial intent, for image
        // capture.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "Camera";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        List<Uri[]> received = new ArrayList<>();
        WebChromeClient chrome = shadowOf(screen.webView).getWebChromeClient();

        assertTrue(chrome.onShowFileChooser(screen.webView, received::add, null));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(screen.getString(R.string.image_chooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(1, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
        // Opening the chooser prepared a file: URI for the camera's photo before any result
        // arrives.
        assertTrue(screen.cameraPhotoPath.startsWith("file:"));
        // RESULT_OK with no data means the camera answered, so the page receives the photo path.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{Uri.parse(screen.cameraPhotoPath)}, received.get(0));

        Uri picked = Uri.parse("content://media/external/images/1");
        chrome.onShowFileChooser(screen.webView, received::add, null);
        // Data carrying a URI means a picked file, which is passed on instead of the photo path.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received.get(1));

        chrome.onShowFileChooser(screen.webView, received::add, null);
        // A cancel answers the page with null and drops the stored callback, so the next chooser
        // starts clean.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(received.get(2));
        assertNull(screen.filePathCallback);
    }
}
