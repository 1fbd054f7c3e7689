/*
 * Robolectric tests of AdController's static helpers, each checked through its return value, the
 * activities it starts, rows of an in-memory SQLite database or messages logged under the tag Ads.
 * What a fetch reported is read from the static AdRequestListener.lastResponseType, so it is
 * zeroed before each call. The overlay tests build AdOverlayInfoParcel by hand, with lambdas for
 * its listeners and host.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.CallbackTarget;
import com.google.android.gms.ads.internal.overlay.AdLauncherIntentInfoParcel;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.AdRequestListener;
import com.google.android.gms.internal.ads.CombinedSignal;
import com.google.android.gms.internal.ads.OfflineSignal;
import com.google.android.gms.internal.ads.Signal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Matches any message logged under Ads so far in this test, so a text can come from any
     * earlier call in the same method.
     */
    private boolean logged(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void fetchResponseAnswersOrFallsBackWhenInterrupted() {
        AdRequestListener.lastResponseType = 0;
        assertNotNull(AdController.fetchResponse(app, 0, 1000, "https://ads.example", "", new AdRequestListener()));
        assertEquals(2, AdRequestListener.lastResponseType);
        assertTrue(logged("code 3004"));

        AdRequestListener.lastResponseType = 0;
        // A pending interrupt on the calling thread sends fetchResponse down its interrupted path:
        // it still returns a response and logs code 2009, but lastResponseType stays 0, so the
        // listener was never told.
        Thread.currentThread().interrupt();
        assertNotNull(AdController.fetchResponse(app, 0, 1000, "https://ads.example", "", new AdRequestListener()));
        assertTrue(logged("code 2009"));
        assertEquals(0, AdRequestListener.lastResponseType);
    }

    @Test
    public void launchAdOverlayOpensClickTargetOnActivityForType4WithoutOverlay() {
        // Overlay type 4 with openOnActivity and no overlay open makes launchAdOverlay tell the
        // click and event listeners once each and start the click intent itself, on the host's
        // activity rather than on the app context it was given.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        int[] told = new int[2];
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.overlayType = 4;
        info.clickListener = () -> told[0]++;
        info.eventListener = () -> told[1]++;
        info.adHost = () -> activity;
        info.launchInfo = new AdLauncherIntentInfoParcel();
        info.launchInfo.openOnActivity = true;
        info.launchInfo.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://click.example"));

        AdController.launchAdOverlay(app, info, false);
        assertEquals(1, told[0]);
        assertEquals(1, told[1]);
        assertSame(info.launchInfo.intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchAdOverlayStartsAdActivityWithOverlayInBundle() {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.overlayType = 1;
        info.versionInfo = new AdOverlayInfoParcel.VersionInfo();
        // The third argument, true here, comes out as the shouldCallOnOverlayOpened extra; the
        // info rides in a bundle stored under the same key as the extra's name.
        AdController.launchAdOverlay(app, info, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        assertSame(info, intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo")
                .getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
        // Launched from the application context, the intent gains FLAG_ACTIVITY_NEW_TASK, which
        // Android needs to start an activity from outside an activity; launched from an activity,
        // the flag is left off.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdController.launchAdOverlay(activity, info, false);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void fipsAndClamp() {
        assertTrue(AdController.isFipsEnabled(1));
        assertTrue(AdController.isFipsEnabled(2));
        // clamp keeps both bounds inclusive: -3 rises to 0, 12 falls to 10 and 4 stays.
        assertEquals(0, AdController.clamp(-3, 0, 10));
        assertEquals(10, AdController.clamp(12, 0, 10));
        assertEquals(4, AdController.clamp(4, 0, 10));
    }

    @Test
    public void offlineSignalStatistics() {
        // A null path gives an in-memory database that holds only the name/value table the readers
        // query.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        // With no rows both readers answer 0 instead of failing.
        assertEquals(0, AdController.getStatisticIntValue(db, 0));
        assertEquals(0L, AdController.readLongStatistic(db));
        String insert = "INSERT INTO offline_signal_statistics VALUES (?, ?)";
        db.execSQL(insert, new Object[]{"failed_requests", 3});
        db.execSQL(insert, new Object[]{"total_requests", 7});
        db.execSQL(insert, new Object[]{"last_successful_request_time", 1700000000000L});
        assertEquals(3, AdController.getStatisticIntValue(db, 0));
        assertEquals(7, AdController.getStatisticIntValue(db, 1));
        // An unknown index still yields a cursor with one row rather than null or an empty one;
        // the caller owns it and must close it.
        android.database.Cursor fallThrough = AdController.queryStatistic(db, 9);
        assertEquals(1, fallThrough.getCount());
        fallThrough.close();
        // readLongStatistic returns last_successful_request_time as a long; 1700000000000 is far
        // above the int limit of 2147483647, so an int read could not hold it.
        assertEquals(1700000000000L, AdController.readLongStatistic(db));
        db.close();
    }

    @Test
    public void readOfflineSignalsSkipsBrokenRows() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_contents (serialized_proto_data BLOB)");
        // The first blob parses to field 1 holding 150, as the assertion below shows; the second
        // stops after one byte, so it fails to deserialize, is logged and is skipped without
        // ending the read.
        db.execSQL("INSERT INTO offline_signal_contents VALUES (?)", new Object[]{new byte[]{0x08, (byte) 0x96, 0x01}});
        db.execSQL("INSERT INTO offline_signal_contents VALUES (?)", new Object[]{new byte[]{0x08}});
        ArrayList signals = AdController.readOfflineSignals(db);
        assertEquals(1, signals.size());
        assertEquals(Arrays.asList(150L), ((OfflineSignal) signals.get(0)).fields.getField(1).getVarintList());
        assertTrue(logged("Unable to deserialize proto"));
        db.close();
    }

    @Test
    public void combineSignalsKeepsOrderAndRefusesNull() {
        Signal first = new Signal();
        Signal second = new Signal();
        // The combined signal keeps its arguments in call order; a null argument throws
        // NullPointerException.
        assertEquals(Arrays.asList(first, second), ((CombinedSignal) AdController.combineSignals(first, second)).signals);
        assertThrows(NullPointerException.class, () -> AdController.combineSignals(first, null));
    }

    @Test
    public void callTellsTarget() {
        boolean[] called = new boolean[1];
        // call reaches onCallback before it returns, since the flag is checked right after on the
        // same thread.
        AdController.INSTANCE.call((CallbackTarget) () -> called[0] = true);
        assertTrue(called[0]);
    }
}
