/*
 * Hosts a WebView that loads the static pageUrl and drives a progress bar from page start, finish
 * and progress events. When a page asks for a file, the chrome client opens a chooser offering
 * image pickers and, if a target file can be prepared, a camera capture. The pending ValueCallback
 * and the camera path are kept in fields until onActivityResult hands the result back. Back
 * presses step through the WebView history before leaving the activity.
 */
package com.pritalio.qatarvisacheck;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

/**
 * Shows the page named by the static pageUrl, which openUrl assigns before each opening.
 */
public class Webview extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Holds at most one pending file request from the page; it is cleared once a result is
     * delivered.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * A "file:" Uri string for the latest camera target, set while the chooser is being built.
     */
    public String cameraPhotoPath;
    /**
     * Used only when no openUrl call has assigned a page yet.
     */
    public static String pageUrl = "https://previews.123rf.com/images/artist/artist1505/artist150500570/39872765-stamp-please-wait-in-red-over-white-background.jpg";

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while history exists; only with no history does the
        // activity close.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The chooser's result (request code 1): the picked item, else the photo taken at
     * cameraPhotoPath; null when cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                results = new Uri[]{data.getData()};
            } else if (cameraPhotoPath != null) {
                results = new Uri[]{Uri.parse(cameraPhotoPath)};
            }
        }
        // The callback gets exactly one value, null when cancelled, and the field is then cleared
        // so the next file request can be tracked.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        webView = findViewById(R.id.webview);
        // These first clients are replaced by the ones set after loadUrl, and only the later ones
        // report progress.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webViewSetting = webView.getSettings();
        webViewSetting.setJavaScriptEnabled(true);
        webViewSetting.setAllowFileAccess(true);
        webViewSetting.setPluginState(WebSettings.PluginState.ON);
        webViewSetting.setDomStorageEnabled(true);
        webViewSetting.setAllowContentAccess(true);
        webViewSetting.setLoadsImagesAutomatically(true);
        webViewSetting.setAllowFileAccessFromFileURLs(true);
        webViewSetting.setAllowUniversalAccessFromFileURLs(true);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance();
        webView.getSettings().setAppCachePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/cache");
        webView.getSettings().setDatabasePath(getApplicationContext().getFilesDir().getAbsolutePath() + "/databases");

        webView.getSettings().setUserAgentString("Online shopping singapore");
        CookieManager.getInstance().setAcceptCookie(true);

        // The listeners are attached after this call, but page events arrive later on the main
        // thread, so they still see the first page.
        webView.loadUrl(pageUrl);
        // Looked up after loadUrl, which is fine because the callbacks that use progressBar run
        // only after onCreate returns.
        progressBar = findViewById(R.id.pb);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    progressBar.setVisibility(View.VISIBLE);
                }

            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    progressBar.setProgress(progress);
                    // At 100 the bar is hidden here as well as in onPageFinished.
                    if (progress==100){
                        progressBar.setVisibility(View.GONE);
                    }
                }
                @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,

	                                         FileChooserParams fileChooserParams) {

	                // Double check that we don't have any existing callbacks

	                if (Webview.this.filePathCallback != null) {

	                    Webview.this.filePathCallback.onReceiveValue(null);

	                }

	                // The new callback stays pending until onActivityResult delivers a result to
	                // it.
	                Webview.this.filePathCallback = filePathCallback;

	                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

	                // The camera option is offered only when some app handles image capture and a
	                // target file could be prepared.
	                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

	                    // Create the File where the photo should go

	                    File photoFile = null;

	                    try {

	                        photoFile = createImageFile();

	                        // This stores the earlier cameraPhotoPath, because the field is
	                        // updated only after this line.
	                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);

	                    } catch (IOException ex) {

	                        // Error occurred while creating the File

	                        Log.e("Webview", "Unable to create Image File", ex);

	                    }

	                    // Continue only if the File was successfully created

	                    if (photoFile != null) {

	                        cameraPhotoPath = "file:" + photoFile.getAbsolutePath();

	                        // EXTRA_OUTPUT tells the camera to write into photoFile; the result
	                        // then usually carries no data Uri, so onActivityResult falls back to
	                        // cameraPhotoPath.
	                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

	                    } else {

	                        takePictureIntent = null;

	                    }

	                }

	                // The base picker accepts any openable image, and the camera intent, if
	                // present, is added as an extra initial choice.
	                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);

	                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);

	                contentSelectionIntent.setType("image/*");

	                Intent[] intentArray;

	                if (takePictureIntent != null) {

	                    intentArray = new Intent[]{takePictureIntent};

	                } else {

	                    intentArray = new Intent[0];

	                }

	                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

	                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);

	                chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.image_chooser));

	                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

	                // Request code 1 is the code that onActivityResult checks for.
	                startActivityForResult(chooserIntent, 1);

	                // Returning true tells the WebView that this code handles the request and will
	                // answer through the callback.
	                return true;

	            }

	            // Only builds a timestamped path, IMG_<millis>.jpg, under public
	            // Pictures/DirectoryNameHere, creating the folder if it is missing; the file
	            // itself is not created here.
	            private File createImageFile() throws IOException {

	                File imageStorageDir = new File(

	                        Environment.getExternalStoragePublicDirectory(

	                                Environment.DIRECTORY_PICTURES)

	                        , "DirectoryNameHere");

	                if (!imageStorageDir.exists()) {

	                    // Create the picture directory if it is missing

	                    imageStorageDir.mkdirs();

	                }

	                // Create camera captured image file path and name

	                File file = new File(

	                        imageStorageDir + File.separator + "IMG_"

	                                + String.valueOf(System.currentTimeMillis())

	                                + ".jpg");

	                return file;

	            }

		});
        // Tints the bar's progress drawable red.
        progressBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

    }
}
