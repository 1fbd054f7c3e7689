/*
 * Tests the menu activity from a real launch through AppLauncher.launch, with an ad SDK whose
 * answers arrive on the main looper, so tests idle that looper before checking ad state. The
 * static adMode and defaultAdMode are reset before each test and are set only by tests that need
 * ads on. Taps are observed through the intents the activity starts and the static Webview.pageUrl
 * they leave behind.
 */
package com.pritalio.qatarvisacheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity menu;

    @Before
    public void resetModes() {
        // Both the same, so a config error from an earlier test's request changes nothing.
        MainActivity.defaultAdMode = "";
        MainActivity.adMode = "";
    }

    private void launch() throws Exception {
        // The cast holds only while MainActivity is the manifest's launcher activity.
        menu = (MainActivity) AppLauncher.launch();
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call sees the next activity started
        // and gets null when none is left.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startsWithTilesBannerTopicAndFirstInterstitial() throws Exception {
        launch();
        for (int id : new int[]{R.id.visa, R.id.apply, R.id.permitcheck, R.id.permitapply,
                R.id.visarequirment, R.id.faq, R.id.privacypolicy, R.id.contactus}) {
            assertTrue(menu.findViewById(id) instanceof LinearLayout);
        }
        assertEquals(View.VISIBLE, menu.adView.getVisibility());
        assertTrue(FirebaseMessaging.getInstance().topics.contains("Notification"));
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        // InterstitialAd.load posts its answer to the main looper, so interstitialAd is set only
        // once the looper is idled.
        shadowOf(getMainLooper()).idle();
        assertNotNull(menu.interstitialAd);
        // A failed load clears it.
        new InterstitialLoadCallback(new InterstitialHost(menu)).onAdFailedToLoad(new LoadAdError());
        assertNull(menu.interstitialAd);
    }

    @Test
    public void webTileWithNetworkOpensItsPage() throws Exception {
        launch();
        shadowOf(getMainLooper()).idle();
        Set<String> pages = new HashSet<>();
        for (LinearLayout tile : new LinearLayout[]{menu.visaButton, menu.applyButton, menu.permitCheckButton,
                menu.permitApplyButton, menu.visaRequirementButton, menu.faqButton, menu.privacyPolicyButton}) {
            // With both modes empty, a tap starts Webview at once with no interstitial step, so no
            // idling is needed between taps; contact us is left out because it opens mail instead.
            tile.performClick();
            assertEquals(Webview.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(Webview.pageUrl.startsWith("https://"));
            pages.add(Webview.pageUrl);
        }
        // Seven different URLs show that each tile sets its own page.
        assertEquals(7, pages.size());
    }

    @Test
    public void webTileWithoutNetworkShowsNoInternet() throws Exception {
        launch();
        ConnectivityManager connectivity = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info is what the menu takes as being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Kept to show that the tap left pageUrl untouched.
        String before = Webview.pageUrl;
        menu.faqButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet", shadowOf(dialog).getTitle().toString());
        // The negative button only closes the dialog: no activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        assertEquals(before, Webview.pageUrl);
    }

    @Test
    public void contactUsOpensEmailChooser() throws Exception {
        launch();
        menu.contactUsButton.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("contact@mail.example", email.getData().getSchemeSpecificPart());
        assertEquals("Subject", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksToExitAndNoStays() throws Exception {
        launch();
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("EXIT", shadowOf(dialog).getTitle().toString());
        // Answering no closes the dialog and leaves the menu running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void configErrorCopiesDefaultModeAndHidesBanner() throws Exception {
        MainActivity.defaultAdMode = "on";
        launch();
        // The configuration error comes back asynchronously, so the loop alternates short sleeps
        // with draining the main looper until adMode copies defaultAdMode or 20000 ms pass; the
        // assertions below then report a timeout.
        long end = System.currentTimeMillis() + 20000;
        while (!MainActivity.adMode.equals("on") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("on", MainActivity.adMode);
        assertEquals(View.GONE, menu.adView.getVisibility());
    }

    @Test
    public void evenDrawShowsInterstitialThenOpensPage() throws Exception {
        MainActivity.defaultAdMode = "on";
        MainActivity.adMode = "on";
        launch();
        shadowOf(getMainLooper()).idle();
        // With adMode on, a tap draws a number: on an odd draw the page opens at once and the loop
        // taps again; on an even draw the interstitial is shown, it is reported shown and
        // dismissed on the main looper, and only after that does the page open.
        for (int tries = 0; tries < 100; tries++) {
            menu.applyButton.performClick();
            if (nextStarted() != null) {
                continue; // odd draw: the page opened at once
            }
            shadowOf(getMainLooper()).idle();
            assertEquals(Webview.class.getName(), nextStarted().getComponent().getClassName());
            assertNotNull(menu.interstitialAd);
            return;
        }
        throw new AssertionError("no even draw in 100 taps");
    }

    @Test
    public void dismissClickListenerClosesItsDialog() throws Exception {
        launch();
        AlertDialog dialog = new AlertDialog.Builder(menu)
                .setPositiveButton("OK", new DismissClickListener(new InterstitialHost(menu))).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
