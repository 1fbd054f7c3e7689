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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

import adcallback.InterstitialEventListener;

import java.util.Objects;
import java.util.Random;

import u2.i2_2;
import u2.j2_2;
import u2.l2_2;
import u2.m;
import u2.m2_2;

import v3.fr;
import v3.h70;
import v3.iz;
import v3.q70;
import v3.vp;

/**
 * Main menu. Each tile opens its page in Webview, sometimes with an interstitial shown first.
 */
public class MainActivity extends AppCompatActivity {
    public LinearLayout permitApplyButton, permitCheckButton, applyButton, visaButton, visaRequirementButton, faqButton, privacyPolicyButton, contactUsButton;
    /**
     * Both start empty, so contains("on") is false until a non-empty mode is assigned.
     */
    public static String defaultAdMode = "";
    public static String adMode = "";
    public AdView adView;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public RequestQueue queue;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.warning);
        builder.setTitle("EXIT").setMessage("Are you sure you want to exit")
                .setPositiveButton("YES", (dialog, which) -> {
                    finish();
                    // System.exit ends the whole process, not just this activity.
                    System.exit(0);
                })
                .setNegativeButton("NO", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * One ad request is built here and reused for every interstitial load.
     */
    public MainActivity() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        this.adRequest = new AdRequest(adRequestBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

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

        OnInitializationCompleteListener onInitializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };

        // Initialize the Mobile Ads SDK
        m2_2 mobileAdsManager = m2_2.c();
        // Runs under the lock on b. If d is already set, the listener is only queued. Otherwise,
        // if e is set, b() runs. Otherwise d is set before any work, so a later call takes the
        // first branch.
        synchronized (mobileAdsManager.b) {
            if (mobileAdsManager.d) {
                m2_2.c().a.add(onInitializationCompleteListener);
            } else if (mobileAdsManager.e) {
                mobileAdsManager.b();
            } else {
                mobileAdsManager.d = true;
                m2_2.c().a.add(onInitializationCompleteListener);
                try {
                    mobileAdsManager.f(this);
                    mobileAdsManager.c.l3(new l2_2(mobileAdsManager, 0));
                    mobileAdsManager.c.v3(new iz());
                    Objects.requireNonNull(mobileAdsManager.f);
                    Objects.requireNonNull(mobileAdsManager.f);
                } catch (RemoteException e) {
                    // A RemoteException is logged, and initialization still continues below.
                    q70.h("MobileAdsSettingManager initialization failed", e);
                }
                vp.c(this);
                // Moving to another thread needs both the fr flag and vp.D7; otherwise
                // initialization runs on this thread inside the lock.
                if (((Boolean) fr.a.e()).booleanValue() && ((Boolean) m.d.c.a(vp.D7)).booleanValue()) {
                    q70.b("Initializing on bg thread");
                    h70.a.execute(new i2_2(mobileAdsManager, this, onInitializationCompleteListener, 0));
                } else if (((Boolean) fr.b.e()).booleanValue() && ((Boolean) m.d.c.a(vp.D7)).booleanValue()) {
                    h70.b.execute(new j2_2(mobileAdsManager, this, onInitializationCompleteListener, 0));
                } else {
                    q70.b("Initializing on calling thread");
                    mobileAdsManager.e(this, null, onInitializationCompleteListener);
                }
            }
        }
        loadInterstitialAd();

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


        // The success listener ignores the body. Only an error copies defaultAdMode into adMode
        // and hides the banner when it contains "on".
        queue = Volley.newRequestQueue(this);
        String url = "https://config.example/qatar_visa_check.json";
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
     * With no active connected network, only a dialog is shown; Webview.placeholderUrl and the screen
     * stay unchanged.
     */
    public void openUrl(String url){
        Intent intent = new Intent(MainActivity.this, Webview.class);
        NetworkInfo networkInfo = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            // Offer the interstitial on roughly every second visit
            final int random = new Random().nextInt((99 - 5) + 1) + 5;
            // This path needs an already loaded ad. If none is loaded, navigation always goes
            // straight to the Webview.
            if (interstitialAd != null && random%2 ==0) {
                if(adMode.contains("on")) {
                    // The load finishes later through the listener, so the ad shown next is the
                    // one loaded earlier.
                    loadInterstitialAd();
                    if (interstitialAd != null) {
                        // This branch does not start the Webview itself.
                        interstitialAd.show(MainActivity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                else{
                    adMode.contains("of");
                    startActivity(intent);
                }
                interstitialAd.setFullScreenContentCallback(new InterstitialEventListener(this));

            }else{
                startActivity(intent);
            }
            // Set after startActivity, which is still in time: the new activity's onCreate runs
            // later on this same main thread.
            Webview.placeholderUrl = url;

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
        InterstitialAd.load(this,adUnitId, adRequest, new InterstitialLoadCallback(new InterstitialHost(this)));
    }
}
