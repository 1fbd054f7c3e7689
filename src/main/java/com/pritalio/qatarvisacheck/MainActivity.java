/*
 * Main screen of link buttons. Each button opens a fixed page in Webview through openUrl, except
 * contact, which opens an email chooser. onCreate starts Mobile Ads initialization under the
 * manager's lock, starts an interstitial load whose result arrives later in interstitialAd, and
 * sends a config request through Volley whose error path sets the static adMode. openUrl checks
 * connectivity, may show the interstitial depending on a random draw and adMode, and sets
 * Webview.pageUrl for the page to open.
 */
package com.pritalio.qatarvisacheck;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.BackgroundInitialization;
import com.google.android.gms.ads.internal.client.ClientSingleton;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.SecondBackgroundInitialization;
import com.google.android.gms.ads.internal.client.SettingManagerListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.firebase.messaging.FirebaseMessaging;

import adcallback.InterstitialEventListener;

import java.util.Objects;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    public LinearLayout permitApplyButton, permitCheckButton, applyButton, visaButton, visaRequirementButton, faqButton, privacyPolicyButton, contactUsButton;
    /**
     * adMode is static and starts empty. Only the config request's error listener assigns it,
     * copying defaultAdMode, and openUrl tests whether it contains "on".
     */
    public static String defaultAdMode = "";
    public static String adMode = "";
    public AdView adView;
    /**
     * Null until a load succeeds, and set back to null after a failed load; openUrl reads it, so
     * it can still be null just after onCreate.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built once per activity instance and reused for every interstitial load.
     */
    public AdRequest adRequest;
    /**
     * Created in onCreate and stopped in onDestroy.
     */
    public RequestQueue queue;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.warning);
        builder.setTitle("EXIT").setMessage("Are you sure you want to exit")
                .setPositiveButton("YES", (dialog, which) -> {
                    // finish() followed by System.exit(0) ends the whole process, not just this
                    // activity.
                    finish();
                    System.exit(0);
                })
                .setNegativeButton("NO", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public MainActivity() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        this.adRequest = new AdRequest(adRequestBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Subscribes to the "Notification" messaging topic on every creation; the returned task is
        // not waited on.
        FirebaseMessaging.getInstance().subscribeToTopic("Notification");
        adView = findViewById(R.id.adView);

        visaButton = findViewById(R.id.visa);
        applyButton = findViewById(R.id.apply);
        permitCheckButton = findViewById(R.id.permitcheck);
        permitApplyButton = findViewById(R.id.permitapply);

        visaRequirementButton = findViewById(R.id.visarequirment);
        faqButton = findViewById(R.id.faq);
        privacyPolicyButton = findViewById(R.id.privacypolicy);
        contactUsButton = findViewById(R.id.contactus);

        // The listener does nothing, but the manager still needs one to queue or notify.
        OnInitializationCompleteListener onInitializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };

        // Initialize the Mobile Ads SDK
        MobileAdsSettingManager mobileAdsManager = MobileAdsSettingManager.getInstance();
        // Runs under the manager's lock. If initializing is already set, the listener is only
        // queued. Otherwise, if initialized is set, notifyListeners() runs. Otherwise initializing
        // is set before any work, so a later call takes the first branch.
        synchronized (mobileAdsManager.lock) {
            if (mobileAdsManager.initializing) {
                MobileAdsSettingManager.getInstance().listeners.add(onInitializationCompleteListener);
            } else if (mobileAdsManager.initialized) {
                mobileAdsManager.notifyListeners();
            } else {
                mobileAdsManager.initializing = true;
                MobileAdsSettingManager.getInstance().listeners.add(onInitializationCompleteListener);
                try {
                    // loadSettingManager fills settingManager, which the next two calls use. A
                    // RemoteException from these calls is only logged, and initialization still
                    // continues with Flags.initialize.
                    mobileAdsManager.loadSettingManager(this);
                    mobileAdsManager.settingManager.setListener(new SettingManagerListener(mobileAdsManager, 0));
                    mobileAdsManager.settingManager.setAdapterCreator(new AdapterCreator());
                    Objects.requireNonNull(mobileAdsManager.applicationContext);
                    Objects.requireNonNull(mobileAdsManager.applicationContext);
                } catch (RemoteException e) {
                    AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                // Flags are initialized here because the thread choice below reads them.
                Flags.initialize(this);
                // Moving to another thread needs both such a Flag and INITIALIZE_OFF_CALLING_THREAD;
                // otherwise initialization runs on this thread inside the lock.
                if (((Boolean) Flag.INITIALIZE_ON_BACKGROUND_THREAD.get()).booleanValue() && ((Boolean) ClientSingleton.INSTANCE.flags.read(Flags.INITIALIZE_OFF_CALLING_THREAD)).booleanValue()) {
                    AdsLogger.debug("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new BackgroundInitialization(mobileAdsManager, this, onInitializationCompleteListener, 0));
                } else if (((Boolean) Flag.INITIALIZE_ON_SECOND_BACKGROUND_THREAD.get()).booleanValue() && ((Boolean) ClientSingleton.INSTANCE.flags.read(Flags.INITIALIZE_OFF_CALLING_THREAD)).booleanValue()) {
                    AdExecutors.SECOND_BACKGROUND.execute(new SecondBackgroundInitialization(mobileAdsManager, this, onInitializationCompleteListener, 0));
                } else {
                    AdsLogger.debug("Initializing on calling thread");
                    // On this path initialization finishes before the lock is released.
                    mobileAdsManager.initialize(this, null, onInitializationCompleteListener);
                }
            }
        }
        // Runs as soon as initialization has been started, so the load can begin before completion
        // is reported; its result sets interstitialAd later.
        loadInterstitialAd();

        // Each link button below passes one fixed page address to openUrl, which handles the
        // connectivity check and the ad.
        visaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://portal.moi.gov.qa/wps/portal/MOIInternet/services/inquiries/visaservices/enquiryandprinting/");
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://portal.moi.gov.qa/wps/portal/MOIInternet/services/inquiries/visaservices/");

            }
        });

        permitCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://portal.moi.gov.qa/wps/portal/MOIInternet/services/inquiries/residencypermits/rpapplicationtracking");

            }
        });


        permitApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://portal.moi.gov.qa/wps/portal/MOIInternet/services/inquiries/residencypermits/rprenewaltracking");

            }
        });



        visaRequirementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://www.visitqatar.qa/intl-en/plan-your-trip/visas");

            }
        });

        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://portal.moi.gov.qa/wps/portal/MOIInternet/aboutministry/history");


            }
        });

        contactUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto Uri limits the chooser to email apps, with subject
                // and body filled in.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","contact@mail.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://privacy.example/qatar-visa-check-privacy-policy.html");

            }
        });


        // Volley starts its worker threads here, and onDestroy stops them.
        queue = Volley.newRequestQueue(this);
        String url = "https://config.example/qatar_visa_check.json";
        // The success listener ignores the body, so a response leaves adMode unchanged. A failure
        // copies defaultAdMode into adMode and hides the banner only if the result contains "on".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                adMode = defaultAdMode;
                if(adMode.contains("on")){
                    adView.setVisibility(View.GONE);
                }
            }
        });

        queue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the config queue's worker threads started in onCreate.
        queue.stop();
        super.onDestroy();
    }
    /**
     * With no active connected network, only a dialog is shown; Webview.pageUrl and the screen
     * stay unchanged.
     */
    public void openUrl(String url){
        Intent intent = new Intent(MainActivity.this, Webview.class);
        NetworkInfo networkInfo = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which counts as not connected.
        final boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            // Offer the interstitial on roughly every second visit
            final int random = new Random().nextInt((99 - 5) + 1) + 5;
            // Both an ad in hand and an even draw are needed. If adMode contains "on", the ad is
            // shown and the Webview is not started here; otherwise the Webview opens directly.
            if (interstitialAd != null && random%2 ==0) {
                if(adMode.contains("on")) {
                    // loadInterstitialAd only starts an asynchronous load, so the check below
                    // still sees the ad that was held before this call.
                    loadInterstitialAd();
                    if (interstitialAd != null) {
                        interstitialAd.show(MainActivity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                else{
                    adMode.contains("of");
                    startActivity(intent);
                }
                // The full-screen callback is attached in both branches, after show() in the "on"
                // branch.
                interstitialAd.setFullScreenContentCallback(new InterstitialEventListener(this));

            }else{
                startActivity(intent);
            }
            // Assigned after startActivity, yet still ahead of Webview.onCreate, which runs later
            // on the main thread and reads this value.
            Webview.pageUrl = url;

        }else {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(MainActivity.this);
            builder.setIcon(R.drawable.warning);
            builder.setTitle("No Internet").setMessage("please connect with internet")
                    .setNegativeButton("OK", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        }
    }
    /**
     * The result arrives asynchronously in InterstitialLoadCallback, which sets or clears
     * interstitialAd.
     */
    public void loadInterstitialAd(){
        // Each call passes a new callback that wraps a new InterstitialHost for this activity.
        InterstitialAd.load(this,adUnitId, adRequest, new InterstitialLoadCallback(new InterstitialHost(this)));
    }
}
