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

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import v2.f_2;
import v3.go;
import v3.nq1;
import v3.vs1;
import v3.ws1;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean logged(String text) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void fetchResponseAnswersOrFallsBackWhenInterrupted() {
        nq1.e = 0;
        assertNotNull(AdController.fetchResponse(app, 0, 1000, "https://ads.example", "", new nq1()));
        assertEquals(2, nq1.e);
        assertTrue(logged("code 3004"));

        nq1.e = 0;
        Thread.currentThread().interrupt();
        assertNotNull(AdController.fetchResponse(app, 0, 1000, "https://ads.example", "", new nq1()));
        assertTrue(logged("code 2009"));
        assertEquals(0, nq1.e);
    }

    @Test
    public void launchAdOverlayOpensClickTargetOnActivityForType4WithoutOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        int[] told = new int[2];
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.r = 4;
        info.i = () -> told[0]++;
        info.F = () -> told[1]++;
        info.k = () -> activity;
        info.h = new f_2();
        info.h.q = true;
        info.h.p = new Intent(Intent.ACTION_VIEW, Uri.parse("https://click.example"));

        AdController.launchAdOverlay(app, info, false);
        assertEquals(1, told[0]);
        assertEquals(1, told[1]);
        assertSame(info.h.p, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchAdOverlayStartsAdActivityWithOverlayInBundle() {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel();
        info.r = 1;
        info.t = new AdOverlayInfoParcel.VersionInfo();
        AdController.launchAdOverlay(app, info, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        assertSame(info, intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo")
                .getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdController.launchAdOverlay(activity, info, false);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void fipsAndClamp() {
        assertTrue(AdController.isFipsEnabled(1));
        assertTrue(AdController.isFipsEnabled(2));
        assertEquals(0, AdController.clamp(-3, 0, 10));
        assertEquals(10, AdController.clamp(12, 0, 10));
        assertEquals(4, AdController.clamp(4, 0, 10));
    }

    @Test
    public void offlineSignalStatistics() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        assertEquals(0, AdController.getStatisticIntValue(db, 0));
        assertEquals(0L, AdController.readLongStatistic(db));
        String insert = "INSERT INTO offline_signal_statistics VALUES (?, ?)";
        db.execSQL(insert, new Object[]{"failed_requests", 3});
        db.execSQL(insert, new Object[]{"total_requests", 7});
        db.execSQL(insert, new Object[]{"last_successful_request_time", 1700000000000L});
        assertEquals(3, AdController.getStatisticIntValue(db, 0));
        assertEquals(7, AdController.getStatisticIntValue(db, 1));
        android.database.Cursor fallThrough = AdController.queryStatistic(db, 9);
        assertEquals(1, fallThrough.getCount());
        fallThrough.close();
        assertEquals(1700000000000L, AdController.readLongStatistic(db));
        db.close();
    }

    @Test
    public void readOfflineSignalsSkipsBrokenRows() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_contents (serialized_proto_data BLOB)");
        db.execSQL("INSERT INTO offline_signal_contents VALUES (?)", new Object[]{new byte[]{0x08, (byte) 0x96, 0x01}});
        db.execSQL("INSERT INTO offline_signal_contents VALUES (?)", new Object[]{new byte[]{0x08}});
        ArrayList signals = AdController.readOfflineSignals(db);
        assertEquals(1, signals.size());
        assertEquals(Arrays.asList(150L), ((go) signals.get(0)).a.getField(1).getVarintList());
        assertTrue(logged("Unable to deserialize proto"));
        db.close();
    }

    @Test
    public void combineSignalsKeepsOrderAndRefusesNull() {
        vs1 first = new vs1();
        vs1 second = new vs1();
        assertEquals(Arrays.asList(first, second), ((ws1) AdController.combineSignals(first, second)).a);
        assertThrows(NullPointerException.class, () -> AdController.combineSignals(first, null));
    }

    @Test
    public void dCallsTargetC() {
        boolean[] called = new boolean[1];
        AdController.INSTANCE.d((u2.t_2) () -> called[0] = true);
        assertTrue(called[0]);
    }
}
