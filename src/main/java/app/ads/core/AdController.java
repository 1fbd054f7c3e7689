/*
 * Collects static helpers for ad code: a bounded wait for an ad server response, launching an ad
 * overlay either directly or through an activity intent, a FIPS check for the crypto setup, and
 * reads from an offline signals SQLite database. The database readers share queryStatistic, which
 * maps a statistic number to a row name in offline_signal_statistics, and each reader closes its
 * cursor before returning. The instance side only forwards a callback to its target. The static
 * fields hold shared single instances and empty collections.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.client.CallbackTarget;
import com.google.android.gms.ads.internal.overlay.AdLauncher;
import com.google.android.gms.ads.internal.overlay.AdLauncherIntentInfoParcel;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.IntentLauncher;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdRequestListener;
import com.google.android.gms.internal.ads.AdServerRequest;
import com.google.android.gms.internal.ads.AdServerResponse;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.CombinedSignal;
import com.google.android.gms.internal.ads.Counter;
import com.google.android.gms.internal.ads.EmptyIterable;
import com.google.android.gms.internal.ads.EmptyIterator;
import com.google.android.gms.internal.ads.Loader;
import com.google.android.gms.internal.ads.Marker;
import com.google.android.gms.internal.ads.OfflineSignal;
import com.google.android.gms.internal.ads.Signal;
import com.google.android.gms.internal.ads.TargetCallback;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AdController implements TargetCallback, Marker {
    public static final int[] ATTRS_NAME_ID_TAG = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] ATTRS_NAME_TAG = {android.R.attr.name, android.R.attr.tag};
    public static AdController primaryInstance;
    public static AdController secondaryInstance;

    public static final Loader sharedLoader = new Loader(1);
    /**
     * The class has no instance fields, so this one object can serve every caller as both
     * TargetCallback and Marker.
     */
    public static final AdController INSTANCE = new AdController();

    public static final Counter sharedCounter = new Counter(0);

    /**
     * Shared empty raw-typed iterator and iterable, returned instead of building new empty
     * collections.
     */
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();

    /**
     * Always builds the request with method 1; timeoutMs goes to the request, while the wait below
     * is fixed. A missing response falls back to AdServerRequest.emptyResponse(), so null is never
     * returned.
     */
    public static AdServerResponse fetchResponse(Context context, int requestMethod, int timeoutMs, String url, String body, AdRequestListener listener) {
        AdServerRequest request = new AdServerRequest(context, 1, timeoutMs, url, body, listener);
        AdServerResponse response;
        try {
            // Waits at most 50000 ms (50 s) for the first queued response; poll returns null on
            // timeout, and that null leads to the empty response below.
            response = request.responses.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // On interruption, event 2009 is logged with the exception and the method carries on
            // as if the wait had timed out.
            request.logEvent(2009, request.startTime, e);
            response = null;
        }
        // Event 3004 is logged on every path once the wait has ended, whether or not a response
        // came.
        request.logEvent(3004, request.startTime, null);
        if (response != null) {
            // AdRequestListener.lastResponseType is static, so this sets it for all callers: 3 when
            // response.type is 7, otherwise 2.
            AdRequestListener.lastResponseType = response.type == 7 ? 3 : 2;
        }
        return response == null ? AdServerRequest.emptyResponse() : response;
    }

    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened) {
        // Overlay type 4 without an existing overlay opens the click target directly
        if (adOverlayInfoParcel.overlayType == 4 && adOverlayInfoParcel.overlay == null) {
            // Each listener is optional and fires only when present, and both fire before the
            // launch.
            AdClickListener clickListener = adOverlayInfoParcel.clickListener;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            AdEventListener eventListener = adOverlayInfoParcel.eventListener;
            if (eventListener != null) {
                eventListener.onAdEvent();
            }
            Activity activity = adOverlayInfoParcel.adHost.getActivity();
            AdLauncherIntentInfoParcel launchInfo = adOverlayInfoParcel.launchInfo;
            // The activity replaces the given context only when launchInfo.openOnActivity is set and
            // an activity exists.
            if (launchInfo != null && launchInfo.openOnActivity && activity != null) {
                context = activity;
            }
            // launchInfo may be null here, and then a null intent is passed along with it.
            AdLauncher.launch(context, adOverlayInfoParcel.launchInfo, adOverlayInfoParcel.launchListener, launchInfo != null ? launchInfo.intent : null);
            return;
        }
        // Any other overlay type, or type 4 with an overlay already set, is handed to AdActivity
        // through an intent that carries the parcel.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.versionInfo.useClientJar);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle stored under the same key string as the
        // extra, so the receiver must read the bundle first and then the parcelable, using these
        // exact keys.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // Android throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        IntentLauncher.startActivity(context, intent);
    }

    /**
     * For fipsMode 1, returns true only when TinkFipsUtil.useOnlyFips() is false. For any other
     * value, returns false only when it is true and Conscrypt is not a FIPS build.
     */
    public static boolean isFipsEnabled(int fipsMode) {
        if (fipsMode - 1 != 0) {
            if (TinkFipsUtil.useOnlyFips()) {
                // In FIPS mode Conscrypt has to be a FIPS build of BoringSSL
                Boolean fipsBuild;
                try {
                    // The lookup is reflective, so nothing here depends on Conscrypt at compile
                    // time; a missing class or method, or a failed call, falls into the catch.
                    fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    Logger.getLogger(TinkFipsUtil.class.getName()).logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    // An unavailable check counts as a non-FIPS build, which makes the method
                    // return false in FIPS-only mode.
                    fipsBuild = Boolean.FALSE;
                }
                if (!fipsBuild) {
                    return false;
                }
            }
            return true;
        }
        return !TinkFipsUtil.useOnlyFips();
    }

    /**
     * Expects min <= max. For example clamp(15, 0, 10) gives 10, clamp(-3, 0, 10) gives 0 and
     * clamp(7, 0, 10) gives 7.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Reads the value column of the first matching row as an int, or returns 0 when no row
     * matches; statistic uses queryStatistic's numbering, e.g. 1 reads total_requests.
     */
    public static int getStatisticIntValue(SQLiteDatabase db, int statistic) {
        int value;
        Cursor query = queryStatistic(db, statistic);
        if (query.getCount() > 0) {
            query.moveToNext();
            value = query.getInt(query.getColumnIndexOrThrow("value"));
        } else {
            value = 0;
        }
        query.close();
        return value;
    }

    /**
     * Both signals must be non-null. Arrays.asList makes a fixed-size list that keeps the order,
     * first then second.
     */
    public static Signal combineSignals(Signal first, Signal second) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        List signals = Arrays.asList(first, second);
        return new CombinedSignal(signals);
    }

    @Override
    public void call(Object target) {
        ((CallbackTarget) target).onCallback();
    }

    /**
     * Always asks for statistic 2, which queryStatistic maps to last_successful_request_time, and
     * reads it as a long; returns 0 when the row is missing.
     */
    public static long readLongStatistic(SQLiteDatabase db) {
        long value;
        Cursor query = queryStatistic(db, 2);
        if (query.getCount() > 0) {
            query.moveToNext();
            value = query.getLong(query.getColumnIndexOrThrow("value"));
        } else {
            value = 0;
        }
        query.close();
        return value;
    }

    /**
     * Parses every stored blob as an OfflineSignal. A row that fails to parse is logged and
     * skipped, so the list can be shorter than the table, and it is empty, not null, for an empty
     * table.
     */
    public static ArrayList readOfflineSignals(SQLiteDatabase db) {
        ArrayList arrayList = new ArrayList();
        Cursor query = db.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(OfflineSignal.parseFrom(blob));
            } catch (InvalidProtocolBufferException e) {
                AdsLogger.error("Unable to deserialize proto from offline signals database:");
                AdsLogger.error(e.getMessage());
            }
        }
        query.close();
        return arrayList;
    }

    /**
     * Maps 0 to failed_requests, 1 to total_requests, and any other value, such as 2, to
     * last_successful_request_time, then selects that row's value through a bound argument; the
     * caller must close the returned cursor.
     */
    public static Cursor queryStatistic(SQLiteDatabase db, int statistic) {
        String[] columns = {"value"};
        String name = "last_successful_request_time";
        if (statistic != 0) {
            if (statistic == 1) {
                name = "total_requests";
            }
        } else {
            name = "failed_requests";
        }
        return db.query("offline_signal_statistics", columns, "statistic_name = ?", new String[]{name}, null, null, null);
    }
}
